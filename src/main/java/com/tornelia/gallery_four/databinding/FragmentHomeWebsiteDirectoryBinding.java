/*
 * Gives fragment code typed access to the list and refresh layout of
 * fragment_home_website_directory. The binding is created either by inflating the layout or by
 * binding a view already inflated from it. The convenience overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal or bind with the layout id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Has no bindable variables. It only exposes the list and refresh layout of
 * fragment_home_website_directory.
 */
public abstract class FragmentHomeWebsiteDirectoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The concrete subclass passes the views taken from its binding slots: slot 2 as recycler and
     * slot 1 as refreshLayout.
     */
    protected FragmentHomeWebsiteDirectoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHomeWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When given, it supplies layout parameters and, if attachToRoot is
        // true, receives the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeWebsiteDirectoryBinding>inflateInternal(inflater, R.layout.fragment_home_website_directory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeWebsiteDirectoryBinding>inflateInternal(inflater, R.layout.fragment_home_website_directory, null, false, bindingComponent);
    }

    public static FragmentHomeWebsiteDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeWebsiteDirectoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Use this when the view already exists. The layout id selects which binding is built for
        // it, and the result is cast to this type.
        return (FragmentHomeWebsiteDirectoryBinding)bind(bindingComponent, view, R.layout.fragment_home_website_directory);
    }
}
