/*
 * Keeps the promotion layout in step with its two variables through dirty bits. setBean and
 * setClick store the value, set bit 0x1 or 0x2 under the lock, notify the property change and
 * request a rebind. executeBindings then swaps the bits out and recomputes the count texts when
 * bean or a full rebind is dirty. click is never pushed into a view; the single listener attached
 * on a full rebind reads mClick only when a tap arrives.
 */
package com.tornelia.gallery_four.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.generated.callback.OnClickListener;

/**
 * Binds fragment_my_v2_promotion: bean.inviteCount and bean.totalCount go to two text views, and a
 * tap on the third calls click.clickFriends().
 */
@SuppressWarnings("unchecked")
public class FragmentMyV2PromotionBindingImpl extends FragmentMyV2PromotionBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the tagged views, 4 to 6 the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_titleBar, 4);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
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
    // listeners
    private OnClickListener mCallback1;

    public FragmentMyV2PromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be the highest slot in sViewsWithIds plus one, here 6 + 1 = 7.
        // Adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyV2PromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared after mapping. setRootTag then attaches this binding to
        // the root so bind(view) can return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, which still falls inside the 0x5 mask. The first
                // executeBindings therefore applies both counts as well as the listener.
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
        boolean variableSet = true;
        // 3: bean, 4: click
        if (3 == variableId) {
            setBean((com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean) variable);
        }
        else if (4 == variableId) {
            setClick((com.tornelia.gallery_four.mvp.ui.fragment.my_promote.MyV2PromoteFragment.ProxyClick) variable);
        }
        else {
            // Unknown ids return false without changing any state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 3 changed. The view update itself waits
        // for the rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.fragment.my_promote.MyV2PromoteFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new click updates no view. It takes
            // effect on the next tap.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the bits in one locked step means a setter that runs during the
        // rebind leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean bean = mBean;
        int beanInviteCount = 0;
        int beanTotalCount = 0;
        java.lang.String stringValueOfBeanInviteCount = null;
        java.lang.String stringValueOfBeanTotalCount = null;

        // 0x5 is bean (0x1) or full rebind (0x4). A null bean reads as 0 for both counts.
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: inviteCount 12 and totalCount 30 become the strings "12" and "30" for
                // the first two text views.
                if (bean != null) {
                    // read bean.inviteCount
                    beanInviteCount = bean.getInviteCount();
                    // read bean.totalCount
                    beanTotalCount = bean.getTotalCount();
                }
                // read String.valueOf(bean.inviteCount)
                stringValueOfBeanInviteCount = java.lang.String.valueOf(beanInviteCount);
                // read String.valueOf(bean.totalCount)
                stringValueOfBeanTotalCount = java.lang.String.valueOf(beanTotalCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so an
            // unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfBeanInviteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanTotalCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, because the listener object never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tornelia.gallery_four.mvp.ui.fragment.my_promote.MyV2PromoteFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // The source id is not checked because this binding has only one listener. A null click
        // turns the tap into a no-op instead of throwing.
        if (clickJavaLangObjectNull) {
            click.clickFriends();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
