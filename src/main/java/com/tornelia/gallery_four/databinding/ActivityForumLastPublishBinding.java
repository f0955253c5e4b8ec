/*
 * Keeps references to views found by id in activity_forum_last_publish, set once in the
 * constructor from what the subclass maps. Callers get an instance by inflating the layout anew or
 * by binding a root view that already exists. Overloads without a component hand DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal or ViewDataBinding.bind
 * with this layout's id.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.hjq.bar.TitleBar;

/**
 * Exposes the title bar and list of activity_forum_last_publish.
 */
public abstract class ActivityForumLastPublishBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TitleBar tbTitleBar;

    /**
     * The list comes before the title bar here, the reverse of their slot order in the subclass,
     * so callers must keep this parameter order.
     */
    protected ActivityForumLastPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRecyclerView, TitleBar tbTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tbTitleBar = tbTitleBar;
    }

    @NonNull
    public static ActivityForumLastPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumLastPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no parent to attach to and the tree comes back
        // detached.
        return ViewDataBinding.<ActivityForumLastPublishBinding>inflateInternal(inflater, R.layout.activity_forum_last_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumLastPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumLastPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Builds an unattached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityForumLastPublishBinding>inflateInternal(inflater, R.layout.activity_forum_last_publish, null, false, component);
    }

    public static ActivityForumLastPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumLastPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a root view of this layout, because the result is cast to this type.
        return (ActivityForumLastPublishBinding)bind(component, view, R.layout.activity_forum_last_publish);
    }
}
