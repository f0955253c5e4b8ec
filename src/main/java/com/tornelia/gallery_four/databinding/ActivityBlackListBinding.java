/*
 * Offers two ways to get this binding. The inflate overloads build a new view tree from
 * activity_black_list, and the bind overloads wrap a root view that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its counterpart, so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for the activity_black_list layout, the block list: only the title bar. The public
 * fields are its views with ids.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbTitleBar;

  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With a root but false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_black_list tree.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
