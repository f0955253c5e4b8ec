/*
 * Keeps its views as final fields, set once from the views the subclass maps by id. Instances come
 * from inflating activity_help_description anew or from binding an existing root. Overloads
 * without a component pass DataBindingUtil's default one to the deprecated forms, which call
 * inflateInternal or ViewDataBinding.bind with this layout's id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_help_description layout, the help list: the title bar, the refresh
 * layout and the list it holds. The public fields are its views with ids.
 */
public abstract class ActivityHelpDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Parameter order is list, refresh layout, title bar, the reverse of their slots 3, 2 and 1 in
   * the subclass's array.
   */
  protected ActivityHelpDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a root uses it only for layout
    // parameters.
    return ViewDataBinding.<ActivityHelpDescriptionBinding>inflateInternal(inflater, R.layout.activity_help_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached.
    return ViewDataBinding.<ActivityHelpDescriptionBinding>inflateInternal(inflater, R.layout.activity_help_description, null, false, component);
  }

  public static ActivityHelpDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of an activity_help_description tree fits the cast.
    return (ActivityHelpDescriptionBinding)bind(component, view, R.layout.activity_help_description);
  }
}
