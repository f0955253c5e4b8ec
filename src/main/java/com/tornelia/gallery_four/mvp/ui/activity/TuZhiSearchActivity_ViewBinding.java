/*
 * Connects a TuZhiSearchActivity to the views of its layout. The constructor looks up each
 * required view by id in the source tree and stores it in the activity's public fields. It hooks
 * three clickable views to the activity's onViewClicked and the _search text field to its
 * afterTextChanged. The views that carry listeners are also kept here, so unbind can detach
 * exactly those listeners later; unbind may run once, and a second call throws.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class TuZhiSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private TuZhiSearchActivity target;

  /**
   * Only views that received a listener are kept, so unbind can detach those listeners; the other
   * views need nothing beyond clearing the activity's field.
   */
  private View titleBackView;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so it is held here.
   */
  private TextWatcher searchTextWatcher;

  private View searchView;

  private View searchBtnView;

  private View tvColorView;

  public TuZhiSearchActivity_ViewBinding(TuZhiSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TuZhiSearchActivity_ViewBinding(final TuZhiSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a repeated click that arrives in quick succession and passes
    // the view to onViewClicked, which tells the sources apart by id.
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
    view = Utils.findRequiredView(source, R.id._search, "field 'Search' and method 'afterTextChanged'");
    target.Search = Utils.castView(view, R.id._search, "field 'Search'", ClearableEditText.class);
    searchView = view;
    // Only afterTextChanged is forwarded, and it runs after every edit to the field, including
    // text set from code; the other two callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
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
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayouts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tv_color' and method 'onViewClicked'");
    target.tv_color = Utils.castView(view, R.id.tv_color, "field 'tv_color'", TextView.class);
    tvColorView = view;
    // tv_color shares the same onViewClicked handler as the back and search views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuZhiSearchActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it no longer holds the views after unbind.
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
    target.tv_color = null;

    // Listeners are removed through the stored views, because the activity fields were just
    // cleared.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
  }
}
