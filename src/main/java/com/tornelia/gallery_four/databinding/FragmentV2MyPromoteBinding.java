/*
 * Lets fragment code inflate fragment_v2_my_promote, or bind a view already inflated from it.
 * Either way it returns a binding with no variables and no view fields. Each convenience overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes a component. That overload calls inflateInternal or bind with the layout id.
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
 * Binding for fragment_v2_my_promote, known only from the mapper: its root and nothing else.
 */
public abstract class FragmentV2MyPromoteBinding extends ViewDataBinding {
    /**
     * Subclasses pass their local field count, the number of observed fields, through unchanged.
     */
    protected FragmentV2MyPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null. When given, it supplies layout parameters and, if attachToRoot is
        // true, receives the inflated tree.
        return ViewDataBinding.<FragmentV2MyPromoteBinding>inflateInternal(inflater, R.layout.fragment_v2_my_promote, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentV2MyPromoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentV2MyPromoteBinding>inflateInternal(inflater, R.layout.fragment_v2_my_promote, null, false, component);
    }

    public static FragmentV2MyPromoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentV2MyPromoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for the layout id to this type.
        return (FragmentV2MyPromoteBinding)bind(component, view, R.layout.fragment_v2_my_promote);
    }
}
