/*
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_website_directory. The overloads without a component pass DataBindingUtil's
 * default one. The getters return mIsMore and mClick as stored, which is null before anything is
 * stored.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment;

/**
 * Exposes the grid of fragment_website_directory and the isMore and click variables. The
 * concrete binding supplies the setters.
 */
public abstract class FragmentWebsiteDirectoryBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the inflated layout; it is final, so it is never
     * reassigned.
     */
    @NonNull
    public final RecyclerView mRvWebsiteDirectory;
    /**
     * Boxed, so it can be null; callers of getIsMore must check for null before unboxing.
     */
    @Bindable
    protected Boolean mIsMore;
    @Bindable
    protected WebsiteDirectoryFragment.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this layout; it
     * is passed straight to ViewDataBinding.
     */
    protected FragmentWebsiteDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRvWebsiteDirectory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvWebsiteDirectory = mRvWebsiteDirectory;
    }

    public abstract void setIsMore(@Nullable Boolean isMore);

    @Nullable
    public Boolean getIsMore() {
        return mIsMore;
    }

    public abstract void setClick(@Nullable WebsiteDirectoryFragment.ProxyClick click);

    @Nullable
    public WebsiteDirectoryFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentWebsiteDirectoryBinding>inflateInternal(inflater, R.layout.fragment_website_directory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebsiteDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached and the caller
        // must add it to a view tree.
        return ViewDataBinding.<FragmentWebsiteDirectoryBinding>inflateInternal(inflater, R.layout.fragment_website_directory, null, false, bindingComponent);
    }

    public static FragmentWebsiteDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebsiteDirectoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks the binding up by this layout id, and the cast narrows the general
        // ViewDataBinding it returns.
        return (FragmentWebsiteDirectoryBinding)bind(bindingComponent, view, R.layout.fragment_website_directory);
    }
}
