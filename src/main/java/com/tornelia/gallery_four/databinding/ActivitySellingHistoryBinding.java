/*
 * Gives access to the root of activity_selling_history through the data binding library. The
 * layout declares no views with ids and no variables, so this type has only the inflate and bind
 * entry points. Each inflate overload builds the view tree from the layout resource, and bind
 * wraps a view already inflated from it; both return the concrete subclass the library picks for
 * the layout.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornelia.gallery_four.R;

/**
 * Binding for activity_selling_history, known only from the mapper: its root and nothing else.
 */
public abstract class ActivitySellingHistoryBinding extends ViewDataBinding {
    /**
     * No views are passed up, only the component, the root and 0 watched fields.
     */
    protected ActivitySellingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellingHistoryBinding>inflateInternal(inflater, R.layout.activity_selling_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root-less form passes null and false, so the caller must attach the returned view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivitySellingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySellingHistoryBinding>inflateInternal(inflater, R.layout.activity_selling_history, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast expects the library's binding for that view to be
     * this type.
     */
    public static ActivitySellingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySellingHistoryBinding)bind(component, view, R.layout.activity_selling_history);
    }
}
