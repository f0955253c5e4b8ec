/*
 * Gives typed access to the views of activity_register_set_password and holds the tap handler that
 * the layout uses. A caller gets an instance from an inflate overload, which builds the view tree
 * from the layout resource, or from bind, which wraps a view already inflated from it. Both paths
 * go through the data binding library, which returns the concrete subclass for this layout. The
 * caller then hands a handler to setClick; the subclass stores it in mClick and reads it each time
 * the view is tapped.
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
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetPasswordActivity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_register_set_password: the two password fields, the title bar and the next
 * button (click).
 */
public abstract class ActivityRegisterSetPasswordBinding extends ViewDataBinding {
  /**
   * Found by id when the binding is built. Final, so the field points at the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordAgain;

  @NonNull
  public final TitleBar mTitleBar;

  @Bindable
  protected RegisterSetPasswordActivity.ProxyClick mClick;

  /**
   * The subclass passes in the views it found in the layout; _localFieldCount is the number of
   * observable fields watched, which the subclass gives as 0.
   */
  protected ActivityRegisterSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, AppCompatEditText etPasswordAgain, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.mTitleBar = mTitleBar;
  }

  /**
   * Abstract so that the layout's subclass can also mark its state dirty and schedule a rebind
   * when the handler changes.
   */
  public abstract void setClick(@Nullable RegisterSetPasswordActivity.ProxyClick Click);

  @Nullable
  public RegisterSetPasswordActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.activity_register_set_password, root, attachToRoot, component);
  }

  /**
   * Passes null and false on, so the inflated view has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.activity_register_set_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast expects the binding the library made
   * for it to be of this type.
   */
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterSetPasswordBinding)bind(component, view, R.layout.activity_register_set_password);
  }
}
