/*
 * Declares the typed binding for the fragment_guarantee_platform layout. It exposes the keyword
 * field, a RecyclerView and a SmartRefreshLayout as final fields, and holds two bindable values:
 * an isEmpty flag and a GuaranteePlatformFragment.ProxyClick handler. The setters are abstract, so
 * a subclass must store each value and turn it into view state. Static inflate and bind methods
 * create the binding or attach it to an inflated tree through ViewDataBinding.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.GuaranteePlatformFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The view fields are assigned once in the constructor, from the views a subclass passes in.
 */
public abstract class FragmentGuaranteePlatformBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etKeyword;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The getters return these fields as they are, so a value is visible here as soon as a
     * subclass setter stores it.
     */
    @Bindable
    protected Boolean mIsEmpty;
    @Bindable
    protected GuaranteePlatformFragment.ProxyClick mClick;

    protected FragmentGuaranteePlatformBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText etKeyword, RecyclerView recycler,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Both setters take null. What a null value does to the views is up to the subclass.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setClick(@Nullable GuaranteePlatformFragment.ProxyClick click);

    @Nullable
    public GuaranteePlatformFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * deprecated overloads that take one.
     */
    @NonNull
    public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_guarantee_platform into root and attaches
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentGuaranteePlatformBinding>inflateInternal(inflater, R.layout.fragment_guarantee_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuaranteePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentGuaranteePlatformBinding>inflateInternal(inflater, R.layout.fragment_guarantee_platform, null, false, bindingComponent);
    }

    /**
     * This attaches to an existing view tree, which must come from fragment_guarantee_platform for
     * the cast to succeed.
     */
    public static FragmentGuaranteePlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuaranteePlatformBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentGuaranteePlatformBinding)bind(bindingComponent, view, R.layout.fragment_guarantee_platform);
    }
}
