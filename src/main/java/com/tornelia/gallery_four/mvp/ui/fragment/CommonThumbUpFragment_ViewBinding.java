/*
 * Binds the fragment's recycler and refreshLayout fields to views in the given root, and clears
 * them again. The constructor finds each view by id and type, and throws if either is absent or of
 * another class. unbind nulls both fields and the target, and a second unbind throws.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonThumbUpFragment_ViewBinding implements Unbinder {
  private CommonThumbUpFragment target;

  @UiThread
  public CommonThumbUpFragment_ViewBinding(CommonThumbUpFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonThumbUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
