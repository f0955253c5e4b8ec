/*
 * Concrete binding for activity_small_dark_room_search. It looks up five views by id and keeps a
 * dirty mask in which 0x1 stands for the bean and 0x2 for a full refresh. setBean stores the value
 * for getBean without touching the mask. executeBindings writes to no view; it only clears the
 * mask inside synchronized(this). Because of this, hasPendingBindings is true only between
 * invalidateAll and the next pass.
 */
package com.tornelia.gallery_four.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

public class ActivitySmallDarkRoomSearchBindingImpl extends ActivitySmallDarkRoomSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the views found by id, and slot 0 holds the root layout; each number is
    // that view's index in the bindings array.
    sViewsWithIds.put(R.id.tb_titleBar, 1);
    sViewsWithIds.put(R.id.etUserName, 2);
    sViewsWithIds.put(R.id.tvUserNameSearch, 3);
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 4);
    sViewsWithIds.put(R.id.mRecyclerView, 5);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivitySmallDarkRoomSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, covering indices 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySmallDarkRoomSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 is the full-refresh bit, because this layout has a single variable and bit 0x1
        // already belongs to the bean.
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
    // Only id 3, the bean, is accepted here; any other id, including one that other layouts use
    // for violationRecord, returns false.
    boolean variableSet = true;
    // 3: bean
    if (3 == variableId) {
      setBean((com.tornelia.gallery_four.mvp.model.bean.ViolationBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.tornelia.gallery_four.mvp.model.bean.ViolationBean Bean) {
    // Stores the reference only; no flag is set and no rebind is scheduled.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the lock, so hasPendingBindings returns false once a pass finishes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
