/*
 * Concrete login binding whose constructor maps the inflated tree into an eight-slot array. It
 * keeps the root and four text views (slots 0-4) and hands slots 5-7, the views with ids, to the
 * base class. Setters record a dirty bit and request a rebind, and executeBindings later takes and
 * clears those bits under the lock and updates only the views the bits cover. All four text views
 * share one callback path: each listener carries a source id 1-4, and _internalCallbackOnClick
 * maps that id to a click method at tap time.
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
 * Shows the password hidden or in clear from isPassword (with the toggle's text) and sends taps
 * on the toggle, login, register and forgot-password texts to click.
 */
public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slots 0-4 are taken by the
    // root and the four tagged text views, so the id-only views start at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 5);
    sViewsWithIds.put(R.id.etPhone, 6);
    sViewsWithIds.put(R.id.etPassword, 7);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityLoginV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, covering slots 0-7 as the casts in the next constructor use them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (com.hjq.bar.TitleBar) bindings[5]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The tags were only needed to find these views while mapping, so each is cleared once the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 4);
    // Sets the 0x4 bit, so the first executeBindings sets the toggle text, the password
    // transformation and all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask and equals the listener mask, so this one bit redoes every
        // view update; it is assigned rather than OR-ed because it already covers any pending
        // bits.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit counts as pending, including a click change (0x2) that updates no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8: isPassword, 4: click
    if (8 == variableId) {
      setIsPassword((java.lang.Boolean) variable);
    }
    else if (4 == variableId) {
      setClick((com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity.ProxyClick) variable);
    }
    else {
      // Unknown ids return false so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsPassword(@Nullable java.lang.Boolean IsPassword) {
    this.mIsPassword = IsPassword;
    synchronized(this) {
      // 0x1 falls inside the 0x5 mask, so the next pass refreshes the toggle text and the password
      // transformation.
      mDirtyFlags |= 0x1L;
    }
    // Observers get property id 8, the same id setVariable maps to isPassword.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x2 is outside both masks in executeBindings, so changing click updates no view; the new
      // handler is read when a tap arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are bound (local field count 0), so there is never a field change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter running meanwhile sets its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null mIsPassword gives false here, so with no value set the password is shown in clear and
    // the toggle reads the hide-password string.
    boolean hidden = safeUnbox(mIsPassword);

    if ((dirtyFlags & 0x5L) != 0) {
        // Example: isPassword true gives the show-password string and masked input; false gives
        // the hide-password string and HideReturnsTransformationMethod, which leaves the text
        // readable.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(hidden ? R.string.login_v2_show_password : R.string.login_v2_hide_password));
        this.etPassword.setTransformationMethod(hidden ? android.text.method.PasswordTransformationMethod.getInstance() : android.text.method.HideReturnsTransformationMethod.getInstance());
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listeners never change after construction, so they are attached only on a full pass.
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView3.setOnClickListener(mCallback3);
        this.mboundView4.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity.ProxyClick click = mClick;
    // A tap while click is null does nothing.
    if ((click) == (null)) {
      return;
    }
    // A sourceId outside 1-4 matches no case and nothing happens.
    switch(sourceId) {
      case 1:
        click.clickShowPassword();
        break;
      case 2:
        click.clickLogin();
        break;
      case 3:
        click.clickRegister();
        break;
      case 4:
        click.clickForget();
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isPassword
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
