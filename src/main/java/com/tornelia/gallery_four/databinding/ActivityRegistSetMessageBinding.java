/*
 * Abstract binding for the registration-details screen. It holds its two text fields, the header
 * image, the title bar and the WebView as final fields, plus one bindable click handler.
 * Subclasses supply setClick, and the getter reads the stored field. The static inflate and bind
 * methods resolve R.layout.activity_regist_set_message, and the overloads without a component pass
 * the default component to the deprecated ones.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetMessageActivity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_regist_set_message: the nickname and invite-code fields, the avatar, the
 * captcha WebView and the title bar, with the avatar and complete taps going to click.
 */
public abstract class ActivityRegistSetMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInviteCode;

  @NonNull
  public final AppCompatEditText etNickname;

  /**
   * Besides being exposed here, this view receives the implementation's first click listener, so
   * it is mapped from a tagged slot.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final WebView mWebView;

  /**
   * Read at tap time, so it can be set after inflation; it is the only handler this layout uses.
   */
  @Bindable
  protected RegisterSetMessageActivity.ProxyClick mClick;

  /**
   * The implementation passes 0 for _localFieldCount because no observed field is bound.
   */
  protected ActivityRegistSetMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInviteCode, AppCompatEditText etNickname,
      ImageView header, TitleBar mTitleBar, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.etNickname = etNickname;
    this.header = header;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  /**
   * The implementation stores the handler and requests a rebind but changes no view, because the
   * listeners are attached once on the first pass.
   */
  public abstract void setClick(@Nullable RegisterSetMessageActivity.ProxyClick Click);

  @Nullable
  public RegisterSetMessageActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityRegistSetMessageBinding>inflateInternal(inflater, R.layout.activity_regist_set_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistSetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityRegistSetMessageBinding>inflateInternal(inflater, R.layout.activity_regist_set_message, null, false, component);
  }

  public static ActivityRegistSetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistSetMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for view against this layout id and casts it to this type.
    return (ActivityRegistSetMessageBinding)bind(component, view, R.layout.activity_regist_set_message);
  }
}
