/*
 * Abstract binding for the activity_withdraw_option_details layout. It exposes an amount input, an
 * option image, a title bar and two option text views as public final fields. It holds one
 * bindable value, a WithdrawOptionDetailsActivity.ProxyClick, set through the abstract setClick
 * and read back through getClick. The static inflate overloads build the tree from
 * R.layout.activity_withdraw_option_details, and the bind overloads wrap an existing root view.
 * Each overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity;
import com.hjq.bar.TitleBar;

public abstract class ActivityWithdrawOptionDetailsBinding extends ViewDataBinding {
  /**
   * Plain EditText rather than an AppCompat type, matching the widget type declared for this view.
   */
  @NonNull
  public final EditText etInputMonry;

  @NonNull
  public final AppCompatImageView ivWithdrawOptionDetails;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView tvWithdrawOptionDetails;

  @NonNull
  public final AppCompatTextView tvWithdrawOptionDetailsAddr;

  /**
   * Click handler holder for the layout; it is null until setClick is called, and getClick returns
   * it unchanged.
   */
  @Bindable
  protected WithdrawOptionDetailsActivity.ProxyClick mClick;

  /**
   * The five views arrive already looked up and cast by the concrete subclass; _localFieldCount
   * goes to ViewDataBinding for tracking observed fields.
   */
  protected ActivityWithdrawOptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMonry, AppCompatImageView ivWithdrawOptionDetails,
      TitleBar mTitleBar, AppCompatTextView tvWithdrawOptionDetails,
      AppCompatTextView tvWithdrawOptionDetailsAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMonry = etInputMonry;
    this.ivWithdrawOptionDetails = ivWithdrawOptionDetails;
    this.mTitleBar = mTitleBar;
    this.tvWithdrawOptionDetails = tvWithdrawOptionDetails;
    this.tvWithdrawOptionDetailsAddr = tvWithdrawOptionDetailsAddr;
  }

  /**
   * Abstract so the concrete subclass controls how a new handler is recorded and when the views
   * are rebound.
   */
  public abstract void setClick(@Nullable WithdrawOptionDetailsActivity.ProxyClick Click);

  @Nullable
  public WithdrawOptionDetailsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the app's default binding adapters handle this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the withdraw layout under root, adding the tree only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityWithdrawOptionDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_option_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment; the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityWithdrawOptionDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_option_details, null, false, component);
  }

  public static ActivityWithdrawOptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawOptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns; view must be the root of a tree
    // inflated from activity_withdraw_option_details.
    return (ActivityWithdrawOptionDetailsBinding)bind(component, view, R.layout.activity_withdraw_option_details);
  }
}
