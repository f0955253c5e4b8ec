/*
 * Declares the binding for activity_forum_report. Final fields for the three views with ids are
 * set once by the subclass constructor. Two @Bindable variables are stored here but set through
 * the abstract setters the subclass implements, so each change can mark its dirty bit and request
 * a rebind. The getters return the stored values. The inflate and bind overloads without a
 * component pass DataBindingUtil's default one on.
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
import com.tornelia.gallery_four.mvp.ui.activity.report.ForumReportActivity;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_forum_report: text field, picture grid and title bar, the word counter
 * (currentWordCount) and the submit button (click).
 */
public abstract class ActivityForumReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Text shown in the word counter; it is null until setCurrentWordCount is called.
   */
  @Bindable
  protected String mCurrentWordCount;

  /**
   * Handler whose clickComment runs when the submit button is tapped; while it is null, taps do
   * nothing.
   */
  @Bindable
  protected ForumReportActivity.ProxyClick mClick;

  protected ActivityForumReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentContent, RecyclerView mRecyclerView, TitleBar mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentContent = etCommentContent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setCurrentWordCount(@Nullable String CurrentWordCount);

  @Nullable
  public String getCurrentWordCount() {
    return mCurrentWordCount;
  }

  public abstract void setClick(@Nullable ForumReportActivity.ProxyClick Click);

  @Nullable
  public ForumReportActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a root uses it only for layout
    // parameters.
    return ViewDataBinding.<ActivityForumReportBinding>inflateInternal(inflater, R.layout.activity_forum_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached.
    return ViewDataBinding.<ActivityForumReportBinding>inflateInternal(inflater, R.layout.activity_forum_report, null, false, component);
  }

  public static ActivityForumReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_forum_report tree for the cast to hold.
    return (ActivityForumReportBinding)bind(component, view, R.layout.activity_forum_report);
  }
}
