/*
 * Wires one ForumSearchActivity to its layout. The constructor finds each required view under the
 * source view, checks its type and stores it in the activity's field. It also gives the two
 * clickable views a listener that forwards to the activity. Those two views are kept here so that
 * unbind, which may run only once, can detach their listeners after nulling every field it set.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ForumSearchActivity's views to its fields. The back arrow and the search button send their
 * clicks to onViewClicked, which tells them apart by view id.
 */
public class ForumSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ForumSearchActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View titleBackView;

  /**
   * Kept only so unbind can remove the search button's listener.
   */
  private View searchBtnView;

  public ForumSearchActivity_ViewBinding(ForumSearchActivity target) {
    // Binding searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ForumSearchActivity_ViewBinding(final ForumSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this text, when the layout has no
    // such id; castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    // Taps are debounced, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", ImageView.class);
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    target.title_right_img2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'title_right_img2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    // These are two different ids: _search is the typed search text, bound to the field Search,
    // while search below is the search button.
    target.Search = Utils.findRequiredViewAsType(source, R.id._search, "field 'Search'", ClearableEditText.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The layout id refreshLayout is stored in the field refreshLayouts.
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayouts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumSearchActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.title_back = null;
    target.title_name = null;
    target.title_img = null;
    target.title_right_text = null;
    target.title_right_img = null;
    target.title_right_img2 = null;
    target.rlTitleLayout = null;
    target.Search = null;
    target.search_ll = null;
    target.search = null;
    target.recycler = null;
    target.refreshLayouts = null;

    // Listeners are removed so the views stop holding them, since each listener points at the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
