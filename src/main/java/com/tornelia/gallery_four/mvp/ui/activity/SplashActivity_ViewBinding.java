/*
 * Connects SplashActivity's view fields to views found under a root view and later releases them.
 * The constructor looks up each required view by id and assigns it. unbind clears those fields and
 * the click listener, and may run only once per binding.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.CircleTextProgressbar;

/**
 * Binds the start picture, the countdown ring and the root of SplashActivity. A tap on the ring
 * skips the countdown through onViewClicked.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's field is
   * cleared.
   */
  private View viewTvCount;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // A required lookup throws when the id is absent, so a layout without these views fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tvCount, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tvCount, "field 'tvCount'", CircleTextProgressbar.class);
    viewTvCount = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.splashRoot = Utils.findRequiredViewAsType(source, R.id.splashRoot, "field 'splashRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvCount = null;
    target.splashRoot = null;

    viewTvCount.setOnClickListener(null);
    viewTvCount = null;
  }
}
