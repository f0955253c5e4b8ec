/*
 * Fills in FragmentDaqoBinding. It maps the inflated views into fields and turns the isEmpty flag
 * and the ProxyClick handler into view state on each rebind. When isEmpty is true, mboundView1 is
 * hidden. Two OnClickListener objects send clicks from mboundView1 and mboundView2 to
 * onClearSearch and onSearch. Setters mark bits in mDirtyFlags, and executeBindings takes and
 * clears those bits under the lock, then applies only the changes they select.
 */
package com.tornelia.gallery_four.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class FragmentDaqoBindingImpl extends FragmentDaqoBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three public views have ids but no expressions, so they take slots 3 to 5, after
        // root slot 0 and tagged slots 1 and 2.
        sViewsWithIds.put(R.id.etKeyword, 3);
        sViewsWithIds.put(R.id.tbWebsiteDirectory, 4);
        sViewsWithIds.put(R.id.vpWebsiteDirectory, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;

    public FragmentDaqoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the view tree, matching the indexes cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDaqoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit, and it is the only bit that installs the click
                // listeners. Both masks in executeBindings include it.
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
        // Id 6 passes to setIsEmpty and id 4 to setClick. Other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so that the next pass recomputes the visibility of mboundView1. setClick sets
     * 0x2, which no mask tests, so clicks pick up the new handler only through the live read of
     * mClick.
     */
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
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
        // Copying and clearing in one locked step keeps any change made during binding for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment.ProxyClick click = mClick;

        int isEmptyViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isEmpty)
                safeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (safeUnboxIsEmpty) ? (0x10L) : (0x8L);
            }

                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((safeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 gets id 1, which calls onClearSearch, and mboundView2 gets id 2, which
            // calls onSearch.
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The visibility is applied after the listeners. In a full bind both blocks run,
            // because 0x4 is in both masks.
            this.mboundView1.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment.ProxyClick click = mClick;
        // This records whether the local copy of mClick is non-null; clicks are dropped while no
        // handler is set.
        boolean callbackArg_0JavaLangObjectNull = false;



        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.onClearSearch();
                }
                break;
            }
            case 2: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.onSearch();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty is false
        flag 4 (0x10L): isEmpty is true
    flag mapping end*/
}
