/*
 * Gives typed access to the views of activity_register_v2, the phone field, the code field and the
 * title bar, and holds the tap handler. An instance comes from an inflate overload, which builds
 * the views from the layout resource, or from bind, which wraps an existing view; both go through
 * the data binding library, which returns this layout's concrete subclass. The handler passed to
 * setClick is kept in mClick, and the subclass reads it there when a text is tapped.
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
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_register_v2: the phone and SMS code fields, the title bar and the buttons
 * (click).
 */
public abstract class ActivityRegisterV2Binding extends ViewDataBinding {
  /**
   * Found by id at construction and final afterwards, so callers can read the entered text
   * straight from these fields.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Handler for both tappable texts. It may be null, and taps are then dropped. Only the
   * subclass's setClick writes it.
   */
  @Bindable
  protected RegisterV2Activity.ProxyClick mClick;

  /**
   * The subclass passes the views it found in the layout, and 0 for the count of observable
   * fields.
   */
  protected ActivityRegisterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mTitleBar = mTitleBar;
  }

  /**
   * Implemented by the subclass so that a change of handler also sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable RegisterV2Activity.ProxyClick Click);

  @Nullable
  public RegisterV2Activity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterV2Binding>inflateInternal(inflater, R.layout.activity_register_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a view
   * tree.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterV2Binding>inflateInternal(inflater, R.layout.activity_register_v2, null, false, component);
  }

  public static ActivityRegisterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from activity_register_v2; the cast expects the library to have made a
   * binding of this type for it.
   */
  @Deprecated
  public static ActivityRegisterV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterV2Binding)bind(component, view, R.layout.activity_register_v2);
  }
}
