/*
 * Abstract binding for the record item layout. It exposes five views as public final fields: a
 * LinearLayoutCompat holding the end time and four text views. The inflate overloads all lead to
 * inflateInternal with R.layout.item_small_dark_room_record, and the bind overloads lead to the
 * superclass bind with the same layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

/**
 * 小黑屋记录资料
 */
public abstract class ItemSmallDarkRoomRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvPunish;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass tracks. The view arguments are stored unchanged.
   */
  protected ItemSmallDarkRoomRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEndTime, AppCompatTextView tvEndTime, AppCompatTextView tvPunish,
      AppCompatTextView tvReason, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndTime = llEndTime;
    this.tvEndTime = tvEndTime;
    this.tvPunish = tvPunish;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by going through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemSmallDarkRoomRecordBinding>inflateInternal(inflater, R.layout.item_small_dark_room_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallDarkRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemSmallDarkRoomRecordBinding>inflateInternal(inflater, R.layout.item_small_dark_room_record, null, false, component);
  }

  public static ItemSmallDarkRoomRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallDarkRoomRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_small_dark_room_record, because that layout id
    // is what the superclass bind is given.
    return (ItemSmallDarkRoomRecordBinding)bind(component, view, R.layout.item_small_dark_room_record);
  }
}
