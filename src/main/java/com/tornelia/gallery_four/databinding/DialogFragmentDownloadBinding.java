/*
 * Gives access to the root of dialog_fragment_download through the data binding library. The
 * layout declares no views with ids and no variables, so the type offers only the inflate and bind
 * entry points. The inflate overloads build the view tree from the layout resource and bind wraps
 * a view already inflated from it; both return the concrete subclass the library picks for the
 * layout.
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
 * Binding for dialog_fragment_download, known only from the mapper: its root and nothing else.
 */
public abstract class DialogFragmentDownloadBinding extends ViewDataBinding {
    /**
     * Passes up only the component, the root and a count of 0 watched fields.
     */
    protected DialogFragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static DialogFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentDownloadBinding>inflateInternal(inflater, R.layout.dialog_fragment_download, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no root, the dialog's view is returned unattached, and the caller places it.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentDownloadBinding>inflateInternal(inflater, R.layout.dialog_fragment_download, null, false, component);
    }

    /**
     * Wraps an existing view from this layout; the cast expects the library's binding for that
     * view to be this type.
     */
    public static DialogFragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentDownloadBinding)bind(component, view, R.layout.dialog_fragment_download);
    }
}
