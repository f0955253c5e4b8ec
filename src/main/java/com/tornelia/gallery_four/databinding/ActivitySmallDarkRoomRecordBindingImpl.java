/*
 * Concrete binding for activity_small_dark_room_record. It looks up the title bar, refresh layout
 * and recycler view, and keeps the dirty-flag bookkeeping of ViewDataBinding. setBean and
 * setViolationRecord store their values for the getters and touch neither the flags nor the rebind
 * queue. executeBindings writes to no view; it only resets mDirtyFlags to zero under the lock.
 * After construction, the only flag that can be set is the full-refresh bit 0x4 from
 * invalidateAll.
 */
package com.tornelia.gallery_four.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

public class ActivitySmallDarkRoomRecordBindingImpl extends ActivitySmallDarkRoomRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the views found by id; slot 0 holds the root layout.
    sViewsWithIds.put(R.id.tb_titleBar, 1);
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivitySmallDarkRoomRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the bindings array length, for indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySmallDarkRoomRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag now that it has been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, so hasPendingBindings reports true until the next
        // executeBindings pass.
        mDirtyFlags = 0x4L;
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
    // Id 3 routes to setBean and id 13 to setViolationRecord; any other id returns false and
    // leaves both fields alone.
    boolean variableSet = true;
    // 3: bean
    if (3 == variableId) {
      setBean((com.tornelia.gallery_four.mvp.model.bean.ViolationBean) variable);
    }
    // 13: violationRecord
    else if (13 == variableId) {
      setViolationRecord((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.tornelia.gallery_four.mvp.model.bean.ViolationBean Bean) {
    // Only stores the field; mDirtyFlags does not change, so hasPendingBindings gives the same
    // answer as before.
    this.mBean = Bean;
  }
  public void setViolationRecord(@Nullable String ViolationRecord) {
    this.mViolationRecord = ViolationRecord;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the only effect of a pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): violationRecord
      flag 2 (0x4L): null
    flag mapping end*/
}
