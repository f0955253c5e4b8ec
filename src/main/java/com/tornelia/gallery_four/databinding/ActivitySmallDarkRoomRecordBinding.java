/*
 * Abstract binding for the activity_small_dark_room_record layout. It exposes its title bar,
 * refresh layout and recycler view as public final fields, and holds a violation record string and
 * a ViolationBean as bindable values. The inflate overloads build the view tree from
 * R.layout.activity_small_dark_room_record, and the bind overloads wrap an existing root view. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). Setters are abstract and
 * implemented by the concrete subclass; getters return the stored fields unchanged.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySmallDarkRoomRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Bindable string, read back by getViolationRecord exactly as the last setter call left it, and
   * null before any call.
   */
  @Bindable
  protected String mViolationRecord;

  @Bindable
  protected ViolationBean mBean;

  /**
   * The view arguments arrive already cast from the subclass's bindings array; _localFieldCount
   * goes to ViewDataBinding for tracking observed fields.
   */
  protected ActivitySmallDarkRoomRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tbTitleBar = tbTitleBar;
  }

  public abstract void setViolationRecord(@Nullable String ViolationRecord);

  @Nullable
  public String getViolationRecord() {
    return mViolationRecord;
  }

  public abstract void setBean(@Nullable ViolationBean Bean);

  @Nullable
  public ViolationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the app's default binding adapters are used for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the record layout under root, attaching the tree only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivitySmallDarkRoomRecordBinding>inflateInternal(inflater, R.layout.activity_small_dark_room_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivitySmallDarkRoomRecordBinding>inflateInternal(inflater, R.layout.activity_small_dark_room_record, null, false, component);
  }

  public static ActivitySmallDarkRoomRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallDarkRoomRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns; view must be the root of a tree
    // inflated from this same layout.
    return (ActivitySmallDarkRoomRecordBinding)bind(component, view, R.layout.activity_small_dark_room_record);
  }
}
