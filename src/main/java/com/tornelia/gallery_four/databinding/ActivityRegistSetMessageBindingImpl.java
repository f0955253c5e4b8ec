/*
 * Binds the registration profile layout's seven views and routes taps on the avatar and the
 * complete button to a click handler set through setClick or setVariable. The two click listeners
 * are built once in the constructor and attached by the first executeBindings, which runs because
 * invalidateAll marks flag 0x2. Each listener carries a source id (1 or 2), and
 * _internalCallbackOnClick reads mClick at tap time and switches on that id. So the handler can be
 * set or replaced after binding without rebinding any view, and taps before it is set do nothing.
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
 * Sends taps on the avatar to click.clickBottomIosSelectDialog() and taps on the complete button
 * to click.clickComplete().
 */
public class ActivityRegistSetMessageBindingImpl extends ActivityRegistSetMessageBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 is the avatar (id header, tagged because it has a click expression); slot 2 the
    // complete button; the views with ids only follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 3);
    sViewsWithIds.put(R.id.etNickname, 4);
    sViewsWithIds.put(R.id.etInviteCode, 5);
    sViewsWithIds.put(R.id.mWebView, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityRegistSetMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 the avatar, 2 the complete button, and 3 to 6 the views listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRegistSetMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in its own order, not by slot: invite code (5), nickname (4),
    // avatar (1), title bar (3), web view (6).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.hjq.bar.TitleBar) bindings[3]
        , (android.webkit.WebView) bindings[6]
        );
    this.header.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x2 attaches the listeners; setClick raises 0x1 alone, so a new handler leaves
        // the attached listeners in place.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4: click
    if (4 == variableId) {
      // A variable of any other type makes this cast throw ClassCastException.
      setClick((com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick) variable);
    }
    else {
      // Unknown ids return false so the caller knows the variable was not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // The handler is read at tap time, so no view changes with it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setClick during this pass marks a fresh pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.header.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetMessageActivity.ProxyClick click = mClick;
    // Source 1 is the avatar and 2 the complete button; with no handler set, either tap is
    // ignored.
    switch(sourceId) {
        case 1: {
            if ((click) != (null)) {
                click.clickBottomIosSelectDialog();
            }
            break;
        }
        case 2: {
            if ((click) != (null)) {
                click.clickComplete();
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
