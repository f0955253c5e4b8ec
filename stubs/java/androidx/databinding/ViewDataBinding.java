// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): only the members this app's generated bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings. It owns the root view, finds the bound views in the inflated
 * tree, and runs the subclass's {@link #executeBindings()} on the main thread after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** Tag prefix the layouts give to views set by binding expressions: "binding_N". */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Key of the tag that ties a root view to its binding. View.setTag(int, Object) only rejects
     * keys of the framework package (0x01); package 0x7e is not used by this app, so no app id
     * equals this key.
     */
    static final int BINDING_TAG_KEY = 0x7e000001;

    private final View mRoot;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The bindings of this app observe no fields ({@code localFieldCount} is always 0) and use no
     * component adapters, so only the root is kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True while some expression has changed and its views are not updated yet. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with BR id {@code variableId}; false if the layout has none. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observed field changes; true if a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Ties {@code view} to this binding, so {@link DataBindingUtil#getBinding(View)} finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Updates the views now if anything changed. Call on the main thread. */
    public void executePendingBindings() {
        if (!hasPendingBindings()) {
            return;
        }
        executeBindings();
    }

    /** Schedules one {@link #executePendingBindings()} on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Unboxes a nullable layout value; null reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under {@code root} and returns an array of {@code numBindings} views: the
     * root (tag "layout/name_N") and every view tagged "binding_N" go to slot N; an untagged view
     * whose id is a key of {@code viewsWithIds} goes to the mapped slot. The subtrees of views that
     * already have a binding are skipped. This app's layouts include no bound layouts, so
     * {@code includes} is always null and unused.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Describes the bound layouts included in a layout. This app's layouts have none, so the
     * generated bindings only pass null of this type.
     */
    protected static class IncludedLayouts {
    }
}
