/*
 * Binds CommonReleaseFragment's recycler and refreshLayout fields to views in an inflated layout,
 * and clears them again on unbind.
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

public class CommonReleaseFragment_ViewBinding implements Unbinder {
  private CommonReleaseFragment target;

  @UiThread
  public CommonReleaseFragment_ViewBinding(CommonReleaseFragment target, View source) {
    this.target = target;

    // Each id is looked up in source, and the lookup throws if the view is missing or of another
    // type, so the layout must contain both views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonReleaseFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
