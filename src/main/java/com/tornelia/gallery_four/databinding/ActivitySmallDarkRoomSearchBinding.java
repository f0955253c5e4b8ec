/*
 * Abstract binding for the activity_small_dark_room_search layout. It exposes five views as public
 * final fields: a name input, a search text view, a title bar, a refresh layout and a recycler
 * view. It holds a single bindable ViolationBean. The inflate overloads build the tree from
 * R.layout.activity_small_dark_room_search, and the bind overloads wrap a root view that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setBean is abstract so the concrete subclass decides what a change triggers, while getBean
 * returns the stored field.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySmallDarkRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final AppCompatTextView tvUserNameSearch;

  /**
   * The only bindable value in this layout; it is null until setBean is called.
   */
  @Bindable
  protected ViolationBean mBean;

  /**
   * The views come already cast from the subclass's bindings array, in the order the parameters
   * list them. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivitySmallDarkRoomSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etUserName, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TitleBar tbTitleBar,
      AppCompatTextView tvUserNameSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tbTitleBar = tbTitleBar;
    this.tvUserNameSearch = tvUserNameSearch;
  }

  public abstract void setBean(@Nullable ViolationBean Bean);

  @Nullable
  public ViolationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySmallDarkRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the app's default binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout under root, attaching the tree only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ActivitySmallDarkRoomSearchBinding>inflateInternal(inflater, R.layout.activity_small_dark_room_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallDarkRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySmallDarkRoomSearchBinding>inflateInternal(inflater, R.layout.activity_small_dark_room_search, null, false, component);
  }

  public static ActivitySmallDarkRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallDarkRoomSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind; view must be the root of a tree built
    // from the search layout.
    return (ActivitySmallDarkRoomSearchBinding)bind(component, view, R.layout.activity_small_dark_room_search);
  }
}
