package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

/**
 * Binding for activity_register_set_password: only its root is known, with no views with ids and no variables.
 */
public abstract class ActivityRegisterSetPasswordBinding extends ViewDataBinding {
  protected ActivityRegisterSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterSetPasswordBinding)bind(component, view, R.layout.activity_register_set_password);
  }
}
