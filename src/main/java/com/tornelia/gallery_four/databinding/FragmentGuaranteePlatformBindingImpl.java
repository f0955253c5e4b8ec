/*
 * Pushes two variables, isEmpty and click, into a layout with an image view, a text view and three
 * id views held by the superclass. Each setter stores its value, sets a dirty bit under the lock
 * and requests a rebind. executeBindings later takes and clears all bits, then updates only the
 * views whose bits were set. Taps on the two views come back through _internalCallbackOnClick,
 * which reads click at tap time.
 */
package com.tornelia.gallery_four.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class FragmentGuaranteePlatformBindingImpl extends FragmentGuaranteePlatformBinding implements com.tornelia.gallery_four.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 are the root and the two views handled here. The three id views take slots
        // 3 to 5 and are passed to the superclass as the edit text, the refresh layout and the
        // list.
        sViewsWithIds.put(R.id.etKeyword, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;

    public FragmentGuaranteePlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuaranteePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on. mCallback1 carries 2 (onSearch) and mCallback2 carries 1 (onClearSearch),
        // so the field names do not match the ids.
        mCallback2 = new com.tornelia.gallery_four.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It falls inside the 0x5 mask as well as the
                // listener check, so a full rebind also recomputes visibility from isEmpty.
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
        // 6 and 4 are the same property ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (6 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClick((com.tornelia.gallery_four.mvp.ui.fragment.discountssum.GuaranteePlatformFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable com.tornelia.gallery_four.mvp.ui.fragment.discountssum.GuaranteePlatformFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the listeners read mClick when tapped.
            // A new click takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsEmpty = false;

        // 0x5 covers isEmpty (0x1) and a full rebind (0x4). safeUnbox turns a null isEmpty into
        // false, so null shows the image view (VISIBLE) and true hides it (GONE).
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isEmpty)
                safeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which branch was taken, 0x10 for true and 0x8 for false, in the local
                // copy only. mDirtyFlags is not changed here.
                dirtyFlags |= (safeUnboxIsEmpty) ? (0x10L) : (0x8L);
            }

                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((safeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, since they are fixed objects that depend
        // on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tornelia.gallery_four.mvp.ui.fragment.discountssum.GuaranteePlatformFragment.ProxyClick click = mClick;
        boolean callbackArg_0JavaLangObjectNull = false;

        // Source 1 is the image view's listener and calls onClearSearch. Source 2 is the text
        // view's listener and calls onSearch. A null click makes either tap do nothing.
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
