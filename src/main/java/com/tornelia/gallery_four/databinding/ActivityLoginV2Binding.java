/*
 * Abstract binding for the login screen that holds the three views with ids and the two bindable
 * variables; the concrete instance comes from its static inflate and bind methods. The overloads
 * without a component, and bind(View), pass the default component to the overloads that take one.
 * Those call inflateInternal or bind with R.layout.activity_login_v2. Subclasses implement
 * setIsPassword and setClick, which store the value and schedule a rebind, while the getters here
 * only read the protected fields.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_login_v2: the phone and password fields, the title bar, whether the
 * password is hidden (isPassword) and the buttons (click).
 */
public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Boxed, so it can be null; the implementation reads it through safeUnbox, where null counts as
   * false.
   */
  @Bindable
  protected Boolean mIsPassword;

  @Bindable
  protected LoginV2Activity.ProxyClick mClick;

  /**
   * The implementation passes 0 for _localFieldCount because no observed field is bound.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, AppCompatEditText etPhone, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setIsPassword(@Nullable Boolean IsPassword);

  @Nullable
  public Boolean getIsPassword() {
    return mIsPassword;
  }

  public abstract void setClick(@Nullable LoginV2Activity.ProxyClick Click);

  @Nullable
  public LoginV2Activity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for view against this layout id and casts the result to this type.
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }
}
