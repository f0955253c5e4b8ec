/*
 * Connects UserHomeItemPageFragment's view fields to views in the inflated layout and sends
 * search-button clicks to onViewClicked. The constructor runs when ButterKnife.bind is called in
 * initView. unbind undoes all of this and may be called only once.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomeItemPageFragment_ViewBinding implements Unbinder {
  private UserHomeItemPageFragment target;

  private View tvSearchView;

  @UiThread
  public UserHomeItemPageFragment_ViewBinding(final UserHomeItemPageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // Kept so that unbind can remove the click listener after the fragment's field has been
    // cleared.
    tvSearchView = view;
    // The debouncing listener keeps rapid repeat taps from each starting a search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeItemPageFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Removing the listener drops its reference to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
