/*
 * Screens hold this abstract type, and the concrete binding passes the root and the four views it
 * found to the constructor. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_alternate_url. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for the activity_alternate_url layout, the alternate URL screen: the title bar and the
 * lists of permanent domains, spare domains and e-mail addresses. The public fields are its views
 * with ids.
 */
public abstract class ActivityAlternateUrlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final RecyclerView rv03;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityAlternateUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv01,
      RecyclerView rv02,
      RecyclerView rv03,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.rv03 = rv03;
    this.tbTitleBar = tbTitleBar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityAlternateUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlternateUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlternateUrlBinding>inflateInternal(inflater, R.layout.activity_alternate_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlternateUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlternateUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAlternateUrlBinding>inflateInternal(inflater, R.layout.activity_alternate_url, null, false, component);
  }

  public static ActivityAlternateUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlternateUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when that view came from
    // activity_alternate_url.
    return (ActivityAlternateUrlBinding)bind(component, view, R.layout.activity_alternate_url);
  }
}
