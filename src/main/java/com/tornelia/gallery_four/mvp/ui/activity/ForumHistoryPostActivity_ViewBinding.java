/*
 * Binds ForumHistoryPostActivity's title bar views, RecyclerView and SmartRefreshLayout into its
 * public fields by id. Only title_back gets a click listener, which forwards to onViewClicked, and
 * that method finishes the activity. unbind nulls every field and removes the listener, and
 * calling it a second time throws IllegalStateException.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumHistoryPostActivity_ViewBinding implements Unbinder {
  private ForumHistoryPostActivity target;

  /**
   * This holds the title_back view so that unbind can still remove its listener after the activity
   * field has been cleared.
   */
  private View view7f0a0735;

  public ForumHistoryPostActivity_ViewBinding(ForumHistoryPostActivity target) {
    // The decor view is the search root, so each id must be present in
    // activity_forum_history_post.
    this(target, target.getWindow().getDecorView());
  }

  public ForumHistoryPostActivity_ViewBinding(final ForumHistoryPostActivity target, View source) {
    this.target = target;

    View view;
    // This throws if title_back is missing from the layout. The text only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    view7f0a0735 = view;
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The layout id refreshLayout is bound to the field refreshLayouts, which showLoading and
    // hideLoading read.
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayouts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumHistoryPostActivity target = this.target;
    // A null target means unbind already ran, and going on would fail on the cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.title_name = null;
    target.title_img = null;
    target.title_right_text = null;
    target.title_right_img = null;
    target.title_right_img2 = null;
    target.rlTitleLayout = null;
    target.recycler = null;
    target.refreshLayouts = null;

    // Removing the listener releases the anonymous class, which holds the activity.
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
  }
}
