/*
 * Binds a layout with a root LinearLayoutCompat, two text views and a RecyclerView to two
 * variables, isMore and click. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * applies only the parts they cover. isMore decides which of the two text views is shown. Two
 * click listeners, built once in the constructor with source ids 1 and 2, send taps through
 * _internalCallbackOnClick to whatever click object is current. invalidateAll sets the one bit
 * that both attaches those listeners and applies visibility, so the first pass does both.
 */
package com.tornelia.gallery_four.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects created below can
 * report taps back here, tagged with the source id each was given.
 */
public class FragmentWebsiteDirectoryBindingImpl extends FragmentWebsiteDirectoryBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array from mapBindings puts the view with id mRvWebsiteDirectory in slot 3,
        // which the constructor hands to the superclass as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRvWebsiteDirectory, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;

    public FragmentWebsiteDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, so slots 0 to 3 are filled; slots 0 to 2 are kept
        // here and slot 3 goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebsiteDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first binding pass attaches mCallback27 and
        // mCallback28 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x4 passes both
                // masks in executeBindings: 0x4 & 0x5 is nonzero, so visibility is applied, and
                // 0x4 & 0x4 is nonzero, so the listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 7 = isMore, 4 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled here return false, so a caller can tell that this layout
        // has no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setIsMore((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMore(@Nullable java.lang.Boolean IsMore) {
        this.mIsMore = IsMore;
        synchronized(this) {
            // The bit is ORed in so that bits already pending from other setters are kept until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x2 is set. executeBindings has no branch on it, because each tap reads
            // mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a new bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsMore = mIsMore;
        int isMoreViewVISIBLEViewGONE = 0;
        com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment.ProxyClick click = mClick;
        int isMoreViewGONEViewVISIBLE = 0;

        // The mask 0x5 covers the isMore bit 0x1 and the full-invalidation bit 0x4, so visibility
        // is recomputed after either one.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isMore)
                boolean safeUnboxIsMore = androidx.databinding.ViewDataBinding.safeUnbox(IsMore);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxIsMore) {
                        // These extra bits change only the local copy and record which branch was
                        // taken; mDirtyFlags is not affected.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read isMore ? View.VISIBLE : View.GONE
                isMoreViewVISIBLEViewGONE = ((safeUnboxIsMore) ? (View.VISIBLE) : (View.GONE));
                // read isMore ? View.GONE : View.VISIBLE
                isMoreViewGONEViewVISIBLE = ((safeUnboxIsMore) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isMore true makes mboundView1 VISIBLE and mboundView2 GONE. false or null gives
        // the reverse, because safeUnbox turns null into false. The two views always end up in
        // opposite states.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isMoreViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isMoreViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation. setClick does not need to reattach
        // them, because the callbacks look up mClick when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, so 1 means
        // mboundView1 was tapped and 2 means mboundView2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is read at tap time. A tap before any click object is set, or after it is
                // set to null, does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setMoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Same null check as case 1, but a tap on mboundView2 calls setMoreNotClick.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setMoreNotClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMore
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): isMore ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isMore ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isMore ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isMore ? View.GONE : View.VISIBLE
    flag mapping end*/
}
