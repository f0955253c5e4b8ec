/*
 * Connects the fragment's `recycler` and `refreshLayout` fields to views in its inflated layout
 * and clears them afterwards. The constructor requires both ids to exist with the right view
 * types. `unbind` nulls the fields and may only run once, which is why the fragment's
 * `hideLoading` checks `refreshLayout` for null.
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

public class CommonConcernBrowseFragment_ViewBinding implements Unbinder {
  private CommonConcernBrowseFragment target;

  @UiThread
  public CommonConcernBrowseFragment_ViewBinding(CommonConcernBrowseFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or of another class, with the field name in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonConcernBrowseFragment target = this.target;
    // Calling `unbind` twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
