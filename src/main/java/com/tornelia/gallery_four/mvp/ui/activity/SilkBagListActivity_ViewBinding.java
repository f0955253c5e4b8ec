/*
 * Connects the activity's layout to its fields and clicks. The constructor finds the back button,
 * empty layout, list and date icon in the given view tree, assigns them to the activity, and
 * routes both clickable views to its OnClick. unbind reverses all of this and may run only once.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class SilkBagListActivity_ViewBinding implements Unbinder {
  private SilkBagListActivity target;

  private View view7f0a0735;

  private View view7f0a015e;

  @UiThread
  public SilkBagListActivity_ViewBinding(SilkBagListActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SilkBagListActivity_ViewBinding(final SilkBagListActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the error raised when a required view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.title_back, "field 'back'", ImageView.class);
    view7f0a0735 = view;
    // The debouncing listener drops clicks that come right after a previous one, so a double tap
    // cannot finish the screen or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'OnClick'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", ImageView.class);
    view7f0a015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SilkBagListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.empty_layout = null;
    target.listView = null;
    target.data = null;

    // Listeners are removed through the view references kept in these fields, which is why the two
    // clickable views are stored.
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
    view7f0a015e.setOnClickListener(null);
    view7f0a015e = null;
  }
}
