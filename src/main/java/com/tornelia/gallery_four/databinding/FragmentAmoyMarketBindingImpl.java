/*
 * Binds the market fragment's layout to five bindable values: three number strings, a notice
 * string and a ProxyClick handler. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only to the views whose bits are set. Five OnClickListener objects carry source ids back into
 * _internalCallbackOnClick, which uses the id to choose the ProxyClick method to run.
 */
package com.tornelia.gallery_four.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.generated.callback.OnClickListener;

/**
 * The class implements the OnClickListener.Listener interface so that each OnClickListener built
 * in the constructor can pass its clicks back to _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentAmoyMarketBindingImpl extends FragmentAmoyMarketBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title bar and recycler view have ids but no binding expressions, so they are placed in
     * slots 10 and 11 of the bindings array, after root slot 0 and tagged slots 1 to 9. These slot
     * numbers must match the casts in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitleBar, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private OnClickListener mCallback5;
    /**
     * Field names do not follow source ids: mCallback5 carries id 4, mCallback6 id 5, mCallback7
     * id 2, mCallback8 id 3 and mCallback9 id 1. The id, not the field name, decides which
     * ProxyClick method runs.
     */
    private OnClickListener mCallback6;
    private OnClickListener mCallback7;
    private OnClickListener mCallback8;
    private OnClickListener mCallback9;

    /**
     * mapBindings walks the view tree from root and fills a 12-slot array, one slot for each view
     * this binding needs.
     */
    public FragmentAmoyMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAmoyMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.tornelia.gallery_four.view.MarqueeTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view, once the view is stored in a
        // field.
        this.mMarqueeTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer has already run at this point, so this call replaces the
        // all-ones value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it. A full
                // invalidation therefore refreshes every view, and it is the only path that
                // installs the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags, and any setter call makes it
            // true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 11, 10, 4 and 2 pass to the matching setter. Any other id returns false with
        // nothing stored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLhNum((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setLsgsNum((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setLsNum((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClick((com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setAmoyNoticContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first and bit 0x1 is set under the lock, then observers of id 9 are
     * notified. No view is touched here; mboundView5 changes only in the next executeBindings.
     */
    public void setLhNum(@Nullable java.lang.String LhNum) {
        this.mLhNum = LhNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLsgsNum(@Nullable java.lang.String LsgsNum) {
        this.mLsgsNum = LsgsNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setLsNum(@Nullable java.lang.String LsNum) {
        this.mLsNum = LsNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no mask in executeBindings, so this setter changes no view. Clicks
     * still reach the new handler, because _internalCallbackOnClick reads mClick at the moment of
     * each click.
     */
    public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAmoyNoticContent(@Nullable java.lang.String AmoyNoticContent) {
        this.mAmoyNoticContent = AmoyNoticContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during binding
        // marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so every view in this pass gets the same values even if
        // a setter runs meanwhile.
        java.lang.String lhNum = mLhNum;
        java.lang.String lsgsNum = mLsgsNum;
        java.lang.String lsNum = mLsNum;
        com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
        java.lang.String amoyNoticContent = mAmoyNoticContent;

        // Worked case: after setLhNum("12") alone the flags are 0x1. 0x1 & 0x30 = 0 skips the
        // marquee, 0x1 & 0x20 = 0 skips the listeners, and 0x1 & 0x21 = 0x1 puts "12" into
        // mboundView5. The masks 0x24 and 0x22 give 0, so only that one view changes.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMarqueeTextView, amoyNoticContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Views and their ids: mboundView2 gets id 1, mboundView3 id 2, mboundView4 id 3,
            // mboundView8 id 4 and mboundView9 id 5.
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        // The view order does not follow the setter order: lhNum goes to mboundView5, lsNum to
        // mboundView6 and lsgsNum to mboundView7.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lhNum);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lsNum);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lsgsNum);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment.ProxyClick click = mClick;
        // Despite its name, this flag only records whether the local copy of click is non-null.
        boolean callbackArg_0JavaLangObjectNull = false;



        // Each id calls one ProxyClick method: 1 calls clickLH, 2 clickLSB, 3 clickLSGJ, 4
        // clickSQZJ and 5 clickFBXS. A null handler or an unknown id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.clickLH();
                }
                break;
            }
            case 2: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.clickLSB();
                }
                break;
            }
            case 3: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.clickLSGJ();
                }
                break;
            }
            case 4: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.clickSQZJ();
                }
                break;
            }
            case 5: {
                // click != null
                callbackArg_0JavaLangObjectNull = (click) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    click.clickFBXS();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lhNum
        flag 1 (0x2L): lsgsNum
        flag 2 (0x4L): lsNum
        flag 3 (0x8L): click
        flag 4 (0x10L): amoyNoticContent
        flag 5 (0x20L): null
    flag mapping end*/
}
