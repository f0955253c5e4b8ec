/*
 * Its final fields are set once by the subclass constructor from the views it maps by id. The
 * static inflate overloads build a new tree from activity_card_pack, and the bind overloads attach
 * to an existing root. Overloads without a component pass DataBindingUtil's default component on,
 * so each path ends in inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for the activity_card_pack layout, the card pack: the title bar and the list of cards.
 * The public fields are its views with ids.
 */
public abstract class ActivityCardPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Arguments arrive in this order, list before title bar, which is the reverse of their slots 2
   * and 1 in the subclass.
   */
  protected ActivityCardPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tbTitleBar = tbTitleBar;
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a root uses root only for its layout
    // parameters.
    return ViewDataBinding.<ActivityCardPackBinding>inflateInternal(inflater, R.layout.activity_card_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCardPackBinding>inflateInternal(inflater, R.layout.activity_card_pack, null, false, component);
  }

  public static ActivityCardPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPackBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_card_pack tree, since the result is cast to
    // this type.
    return (ActivityCardPackBinding)bind(component, view, R.layout.activity_card_pack);
  }
}
