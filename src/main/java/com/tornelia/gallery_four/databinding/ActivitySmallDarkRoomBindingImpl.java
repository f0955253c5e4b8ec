/*
 * Concrete binding for activity_small_dark_room. It writes the ViolationBean's nickname and
 * description, and the violation record string, into three text views. Each setter stores its
 * value, ORs a bit into mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose bits were
 * set. Bit 0x1 stands for the bean, 0x2 for the record and 0x4 for a full refresh set by
 * invalidateAll. Every read and write of mDirtyFlags happens inside synchronized(this), so a
 * setter running during a rebind pass leaves its bit in place for the next pass.
 */
package com.tornelia.gallery_four.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

public class ActivitySmallDarkRoomBindingImpl extends ActivitySmallDarkRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 7 of the bindings array hold views found by id. Slots 0 to 3 hold the root and
    // the three text views that receive data.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_titleBar, 4);
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 5);
    sViewsWithIds.put(R.id.ivUserImg, 6);
    sViewsWithIds.put(R.id.mRecyclerView, 7);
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

  public ActivitySmallDarkRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array, one slot for each index from 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySmallDarkRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag once the view has been located, so no placeholder tag stays on the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first executeBindings fills all three text
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough here, because the masks 0x5 and 0x6 in executeBindings both
        // contain 0x4, so this one bit refreshes every view.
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
    // Maps layout variable ids to setters: 3 is bean and 13 is violationRecord. An unknown id
    // returns false and changes nothing.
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
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Only schedules the rebind; the text views change later, when executeBindings runs.
    super.requestRebind();
  }
  public void setViolationRecord(@Nullable String ViolationRecord) {
    this.mViolationRecord = ViolationRecord;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock. A setter that runs after this block ORs its bit
    // into a fresh mask and is handled on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tornelia.gallery_four.mvp.model.bean.ViolationBean bean = mBean;
    java.lang.String beanDescription = null;
    java.lang.String violationRecord = mViolationRecord;
    java.lang.String beanNickname = null;

    // 0x5 combines the bean bit with the full-refresh bit. For example, after only
    // setViolationRecord the mask is 0x2, and 0x2 & 0x5 = 0, so both bean-driven views keep their
    // current text.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null bean both strings stay null, and the two text views are set to null text.
        if (bean != null) {
            // read bean.description
            beanDescription = bean.getDescription();
            // read bean.nickname
            beanNickname = bean.getNickname();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescription);
    }
    // 0x6 combines the record bit with the full-refresh bit; a mask of 0x1 from setBean alone
    // skips this view.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, violationRecord);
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
