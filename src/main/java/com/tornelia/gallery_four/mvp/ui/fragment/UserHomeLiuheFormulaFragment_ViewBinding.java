/*
 * Finds recycler and refreshLayout in the given view and sets them on
 * UserHomeLiuheFormulaFragment. unbind nulls both fields and may be called only once.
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

public class UserHomeLiuheFormulaFragment_ViewBinding implements Unbinder {
  private UserHomeLiuheFormulaFragment target;

  @UiThread
  public UserHomeLiuheFormulaFragment_ViewBinding(UserHomeLiuheFormulaFragment target,
      View source) {
    this.target = target;

    // Throws when either id is missing from the given view or refers to a view of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeLiuheFormulaFragment target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
