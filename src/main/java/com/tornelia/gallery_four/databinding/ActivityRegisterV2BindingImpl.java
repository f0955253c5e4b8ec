/*
 * Concrete binding for the register layout. It places views in numbered slots, gives each of two
 * text views its own numbered callback, and sends taps to the handler in mClick, choosing the
 * handler method by callback id. A bit set guarded by the object's lock records pending work:
 * invalidateAll sets the setup bit, setClick sets the click bit, and executeBindings takes and
 * clears both. The listeners are attached once during setup; changing the handler needs no new
 * attaching, because each tap reads mClick afresh.
 */
package com.tornelia.gallery_four.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

/**
 * Sends taps on the get-code and next texts to click.
 */
public class ActivityRegisterV2BindingImpl extends ActivityRegisterV2Binding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2, the root and the two tappable texts, are found by tag, so the ids take slots 3
    // to 5.
    sViewsWithIds.put(R.id.mTitleBar, 3);
    sViewsWithIds.put(R.id.etPhone, 4);
    sViewsWithIds.put(R.id.etCode, 5);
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
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityRegisterV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: 0 for the root, 1 and 2 for the get-code and next texts, and 3 to 5 for the title
    // bar, phone and code views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order: slot 5 to etCode, 4 to etPhone, 3 to mTitleBar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears each tappable view's marker tag once the view is found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
    // Both callbacks exist before this first rebind is scheduled. Ids 1 and 2 select clickGetCode
    // and clickNext in _internalCallbackOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks the listener setup; the click bit stays clear because the listeners
        // read the handler when tapped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending.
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
      setClick((com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 has no work of its own in executeBindings. The scheduled rebind only clears it.
      mDirtyFlags |= 0x1L;
    }
    // Announces property id 4, the click id also accepted by setVariable.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so every change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the bits and zeroing them under the lock leaves any later setClick with a fresh bit
      // and a rebind of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs only when the setup bit is set. A pass with only 0x1 set, as after setClick, attaches
    // nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity.ProxyClick click = mClick;
    // A tap while click is null does nothing.
    if ((click) == (null)) {
      return;
    }
    // 1 is the get-code text and 2 is the next text; an unknown id calls nothing.
    switch(sourceId) {
      case 1:
        click.clickGetCode();
        break;
      case 2:
        click.clickNext();
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
