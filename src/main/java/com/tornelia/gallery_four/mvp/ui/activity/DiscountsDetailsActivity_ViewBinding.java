/*
 * Looks up the views of a DiscountsDetailsActivity layout by id, stores them in the activity's
 * fields, and sends clicks on the back button to onViewClicked; unbind undoes all of it. The two
 * constructors differ only in which root view is searched. unbind must run at most once, and
 * afterwards the activity's view fields are null.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;

public class DiscountsDetailsActivity_ViewBinding implements Unbinder {
  private DiscountsDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button after the activity field has
   * been nulled.
   */
  private View titleBackView;

  /**
   * Searches the whole window by passing the decor view as the root, so the activity must already
   * have set its content view.
   */
  public DiscountsDetailsActivity_ViewBinding(DiscountsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountsDetailsActivity_ViewBinding(final DiscountsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description names the field and the
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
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
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ivDiscountsImg = Utils.findRequiredViewAsType(source, R.id.ivDiscountsImg, "field 'ivDiscountsImg'", ImageView.class);
    target.webBannertext = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webBannertext'", WebView.class);
  }

  @Override
  public void unbind() {
    DiscountsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.ivDiscountsImg = null;
    target.webBannertext = null;

    // Detaching the listener lets go of the anonymous class, which still holds the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
