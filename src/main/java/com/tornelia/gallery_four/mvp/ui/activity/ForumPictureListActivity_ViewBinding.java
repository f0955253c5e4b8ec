/*
 * Connects ForumPictureListActivity to its layout. The constructor finds each view by id from the
 * window's decor view, casts it and stores it in the activity. Taps on the back button are routed
 * to onViewClicked. A view missing from the layout raises an exception during construction. unbind
 * clears those fields and the back button's listener, and it throws if called again.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.youth.banner.Banner;

public class ForumPictureListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a repeated call is detected.
   */
  private ForumPictureListActivity target;

  /**
   * Kept only so that unbind can detach the back button's click listener.
   */
  private View titleBackView;

  public ForumPictureListActivity_ViewBinding(ForumPictureListActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has filled the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ForumPictureListActivity_ViewBinding(final ForumPictureListActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear in the exception message if the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debounced, so a rapid second tap on back is ignored while the first is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ForumPictureListActivity target = this.target;
    // Calling unbind a second time throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.tvTitle = null;
    target.banner = null;

    // Removing the listener means the button no longer calls back into the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
