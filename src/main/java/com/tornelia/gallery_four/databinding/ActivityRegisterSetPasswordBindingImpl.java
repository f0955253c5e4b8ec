/*
 * Concrete binding for the set-password layout. It places the layout's views in numbered slots,
 * sends taps on one text view through a numbered callback to the handler in mClick, and tracks
 * pending work in a bit set guarded by the object's lock. The constructor finds the views, creates
 * the callback and calls invalidateAll, which sets the setup bit and schedules a rebind;
 * executeBindings later takes and clears the bits and attaches the listener. setClick only stores
 * the handler and sets its own bit, because the callback reads mClick at the moment of the tap.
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
 * Sends taps on the next text to click.
 */
public class ActivityRegisterSetPasswordBindingImpl extends ActivityRegisterSetPasswordBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the tappable text
    // view, are found by tag rather than by id, so the ids start at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 2);
    sViewsWithIds.put(R.id.etPassword, 3);
    sViewsWithIds.put(R.id.etPasswordAgain, 4);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityRegisterSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: slot 0 for the root, slot 1 for the text view and slots 2 to 4 for the
    // three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent in its parameter order: 3 to etPassword, 4 to etPasswordAgain, 2 to
    // mTitleBar. No observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the marker tag that was used to find this view while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
    // The callback already exists when this first rebind is scheduled, so the first pass can
    // attach it. Its source id 1 is the value _internalCallbackOnClick switches on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the one-time setup. The listener never changes, so the click bit is
        // not needed here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from invalidateAll or from setClick, means a rebind is still due.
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
      setClick((com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0x1. executeBindings does nothing for this bit, but the rebind still runs and
      // clears it.
      mDirtyFlags |= 0x1L;
    }
    // 4 is the click id, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setClick that arrives during binding
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The listener is attached only while bit 0x2 is set, that is on the first pass and after
    // invalidateAll. For example, after setClick alone the bits are 0x1 and nothing is attached
    // again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tornelia.gallery_four.mvp.ui.activity.register.RegisterSetPasswordActivity.ProxyClick click = mClick;
    // A tap while click is null does nothing.
    if ((click) == (null)) {
      return;
    }
    // Source id 1 is the next text. Any other id matches no case and calls nothing.
    switch(sourceId) {
      case 1:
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
