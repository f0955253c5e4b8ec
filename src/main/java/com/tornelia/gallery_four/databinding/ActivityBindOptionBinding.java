/*
 * Holds two id views and two bindable variables: addressTitle, a String, and click, a
 * BindOptionActivity.ProxyClick. The setters are abstract and left to the concrete subclass, while
 * the getters return the protected fields. The inflate and bind overloads all resolve to
 * activity_bind_option, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.bind.BindOptionActivity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_bind_option: the address field and title bar, the address label
 * (addressTitle) and the bind button (click).
 */
public abstract class ActivityBindOptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWalletAddress;

  @NonNull
  public final TitleBar mTitleBar;

  @Bindable
  protected String mAddressTitle;

  @Bindable
  protected BindOptionActivity.ProxyClick mClick;

  /**
   * Only the two id views are passed in; both variables start null and are filled through the
   * abstract setters.
   */
  protected ActivityBindOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWalletAddress, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWalletAddress = etWalletAddress;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setAddressTitle(@Nullable String AddressTitle);

  @Nullable
  public String getAddressTitle() {
    return mAddressTitle;
  }

  /**
   * Accepts null, which leaves getClick returning null.
   */
  public abstract void setClick(@Nullable BindOptionActivity.ProxyClick Click);

  @Nullable
  public BindOptionActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityBindOptionBinding>inflateInternal(inflater, R.layout.activity_bind_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityBindOptionBinding>inflateInternal(inflater, R.layout.activity_bind_option, null, false, component);
  }

  public static ActivityBindOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from activity_bind_option.
    return (ActivityBindOptionBinding)bind(component, view, R.layout.activity_bind_option);
  }
}
