/*
 * Finds UserHomePageActivity's views under a root view, assigns them to fields and gives each
 * clickable view a debounced handler. unbind reverses all of this and may run once. Five views get
 * handlers: tv_user_status, rlFSLayout, rlGZLayout, title_back and ivReward. Every one except
 * title_back calls onViewClicked(View) with the tapped view.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds UserHomePageActivity's @BindView fields and its two @OnClick methods. title_back is named
 * by both methods, so a tap on it calls onViewClicked() and then onViewClicked(View).
 */
public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private UserHomePageActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields. unbind clears the
   * activity's fields first and still needs these references to remove the listeners. ivReward has
   * only this reference.
   */
  private View viewTvUserStatus;

  private View viewRlFSLayout;

  private View viewRlGZLayout;

  private View viewTitleBack;

  private View viewIvReward;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // Lookups are rooted at the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message. A layout change therefore surfaces here, at bind time.
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    // Clickable views are found as plain Views and then cast, so one reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_status, "field 'tvUserStatus' and method 'onViewClicked'");
    target.tvUserStatus = Utils.castView(view, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    viewTvUserStatus = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDzCount = Utils.findRequiredViewAsType(source, R.id.tvDzCount, "field 'tvDzCount'", TextView.class);
    target.tvGzdrCount = Utils.findRequiredViewAsType(source, R.id.tvGzdrCount, "field 'tvGzdrCount'", TextView.class);
    target.tvGzfsCount = Utils.findRequiredViewAsType(source, R.id.tvGzfsCount, "field 'tvGzfsCount'", TextView.class);
    target.tvFbtzCount = Utils.findRequiredViewAsType(source, R.id.tvFbtzCount, "field 'tvFbtzCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFSLayout, "field 'rlFSLayout' and method 'onViewClicked'");
    target.rlFSLayout = Utils.castView(view, R.id.rlFSLayout, "field 'rlFSLayout'", LinearLayout.class);
    viewRlFSLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGZLayout, "field 'rlGZLayout' and method 'onViewClicked'");
    target.rlGZLayout = Utils.castView(view, R.id.rlGZLayout, "field 'rlGZLayout'", LinearLayout.class);
    viewRlGZLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSCLayout and rlFTLayout get fields only; taps on them are not routed through this class.
    target.rlSCLayout = Utils.findRequiredViewAsType(source, R.id.rlSCLayout, "field 'rlSCLayout'", LinearLayout.class);
    target.rlFTLayout = Utils.findRequiredViewAsType(source, R.id.rlFTLayout, "field 'rlFTLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and methods 'onViewClicked' and 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters here: any state the no-argument handler changes is already in place when
        // onViewClicked(View) runs.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
    // Bound for its click only. The message names no field, and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ivReward, "method 'onViewClicked'");
    viewIvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty bound fields are nulled, and the activity must not read them after this. ivReward
    // never had a field.
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvUserStatus = null;
    target.tvDzCount = null;
    target.tvGzdrCount = null;
    target.tvGzfsCount = null;
    target.tvFbtzCount = null;
    target.rlFSLayout = null;
    target.rlGZLayout = null;
    target.rlSCLayout = null;
    target.rlFTLayout = null;
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.network = null;

    // Listeners are removed from the held views, ivReward included, so the views no longer
    // reference the activity.
    viewTvUserStatus.setOnClickListener(null);
    viewTvUserStatus = null;
    viewRlFSLayout.setOnClickListener(null);
    viewRlFSLayout = null;
    viewRlGZLayout.setOnClickListener(null);
    viewRlGZLayout = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewIvReward.setOnClickListener(null);
    viewIvReward = null;
  }
}
