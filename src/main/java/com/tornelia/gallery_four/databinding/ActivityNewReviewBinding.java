/*
 * Abstract binding for the new-review screen that exposes the text field, the list and the title
 * bar. It holds the word-count string and the click handler as bindable fields, which subclasses
 * set through setCurrentWordCount and setClick. The static inflate and bind methods resolve
 * R.layout.activity_new_review, and the overloads without a component supply the default one.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_new_review: text field, picture grid and title bar, the word counter
 * (currentWordCount) and the submit button (click).
 */
public abstract class ActivityNewReviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The implementation shows this string as given and computes nothing from etCommentContent, so
   * the caller must set it after each edit for the counter to follow.
   */
  @Bindable
  protected String mCurrentWordCount;

  /**
   * Read at tap time, so it may be set or replaced after inflation; taps while it is null are
   * dropped.
   */
  @Bindable
  protected NewReviewActivity.ProxyClick mClick;

  protected ActivityNewReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentContent, RecyclerView mRecyclerView, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentContent = etCommentContent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view text
   * changes on the next binding pass rather than inside this call.
   */
  public abstract void setCurrentWordCount(@Nullable String CurrentWordCount);

  @Nullable
  public String getCurrentWordCount() {
    return mCurrentWordCount;
  }

  public abstract void setClick(@Nullable NewReviewActivity.ProxyClick Click);

  @Nullable
  public NewReviewActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityNewReviewBinding>inflateInternal(inflater, R.layout.activity_new_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityNewReviewBinding>inflateInternal(inflater, R.layout.activity_new_review, null, false, component);
  }

  public static ActivityNewReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view yields for this layout id.
    return (ActivityNewReviewBinding)bind(component, view, R.layout.activity_new_review);
  }
}
