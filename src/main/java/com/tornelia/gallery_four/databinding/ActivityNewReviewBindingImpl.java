/*
 * Concrete review binding whose constructor maps six slots, keeps the root and two tagged text
 * views (slots 0-2) and gives slots 3-5 to the base fields. It then requests a full pass.
 * setCurrentWordCount and setClick each set a dirty bit and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, writes the word count into slot 1's text and, on a
 * full pass, attaches the single listener to slot 2. That listener carries source id 1 and
 * forwards taps to the current click handler.
 */
package com.tornelia.gallery_four.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.generated.callback.OnClickListener;

/**
 * Shows currentWordCount in the counter and sends taps on the submit button to
 * click.clickComment().
 */
public class ActivityNewReviewBindingImpl extends ActivityNewReviewBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0-2 are the root and the two tagged views; the views with ids follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 3);
    sViewsWithIds.put(R.id.etCommentContent, 4);
    sViewsWithIds.put(R.id.mRecyclerView, 5);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityNewReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, covering slots 0-5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNewReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
    // A full pass is requested at creation, so the first pass sets both the counter text and the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks of executeBindings (0x5 and 0x4), so this one bit redoes
        // every view update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is also true after only a click change, even though that pass updates no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: currentWordCount, 4: click
    if (5 == variableId) {
      setCurrentWordCount((java.lang.String) variable);
    }
    else if (4 == variableId) {
      setClick((com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity.ProxyClick) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setCurrentWordCount(@Nullable java.lang.String CurrentWordCount) {
    this.mCurrentWordCount = CurrentWordCount;
    synchronized(this) {
      // 0x1 is inside the 0x5 mask, so the next pass rewrites the counter text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // The handler is read at tap time, so no view changes with it.
      mDirtyFlags |= 0x2L;
    }
    // Observers get property id 4, the same id setVariable maps to click.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // A setter that runs during the pass sets its bit afresh after this clear and so triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String currentWordCount = mCurrentWordCount;

    // Example: after setCurrentWordCount alone the bits are 0x1; 0x1 & 0x5 is non-zero, so the
    // text is set, and 0x1 & 0x4 is zero, so the listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentWordCount);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener never changes, so it is attached only on a full pass.
        this.mboundView2.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity.ProxyClick click = mClick;
    // A tap while click is null does nothing.
    if ((click) != (null)) {
        // sourceId is not checked, because this layout has a single listener with id 1.
        click.clickComment();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currentWordCount
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
