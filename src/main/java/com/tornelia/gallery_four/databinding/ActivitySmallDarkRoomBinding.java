/*
 * Abstract binding for the activity_small_dark_room layout. It exposes four views of that layout
 * as public final fields and holds two bindable values, a violation record string and a
 * ViolationBean, which a subclass writes into text views. The static inflate overloads build the
 * view tree from R.layout.activity_small_dark_room, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so that the subclass can record
 * each change and schedule a rebind; the getters only return the stored field.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ViolationBean;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySmallDarkRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserImg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Written only through setViolationRecord, so the subclass sees every change; getViolationRecord
   * returns it as stored, null included.
   */
  @Bindable
  protected String mViolationRecord;

  @Bindable
  protected ViolationBean mBean;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The subclass has already looked up each view reference from its bindings array.
   */
  protected ActivitySmallDarkRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserImg, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TitleBar tbTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImg = ivUserImg;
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
  public static ActivitySmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered as the app-wide default apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding the tree to root only when
    // attachToRoot is true, and returns the binding attached to that tree.
    return ViewDataBinding.<ActivitySmallDarkRoomBinding>inflateInternal(inflater, R.layout.activity_small_dark_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySmallDarkRoomBinding>inflateInternal(inflater, R.layout.activity_small_dark_room, null, false, component);
  }

  public static ActivitySmallDarkRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallDarkRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, which is cast here; view should be the root
    // of a tree inflated from this same layout.
    return (ActivitySmallDarkRoomBinding)bind(component, view, R.layout.activity_small_dark_room);
  }
}
