/*
 * Connects the fragment's `recycler` and `refreshLayout` fields to views in its inflated layout,
 * and disconnects them afterwards. The constructor looks up each id and fails if a view is missing
 * or has the wrong type. `unbind` nulls both fields and may run only once per binding.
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

public class CommonCommentsFragment_ViewBinding implements Unbinder {
  private CommonCommentsFragment target;

  @UiThread
  public CommonCommentsFragment_ViewBinding(CommonCommentsFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCommentsFragment target = this.target;
    // A second `unbind` on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that touches them must check for
    // null first.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
