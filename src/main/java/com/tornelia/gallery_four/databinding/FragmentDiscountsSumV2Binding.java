/*
 * Declares the typed binding for the fragment_discounts_sum_v2 layout. It exposes only a TabLayout
 * and a ViewPager and has no bindable variables. The static inflate and bind methods create the
 * binding or attach it to an inflated tree through ViewDataBinding.
 */
package com.tornelia.gallery_four.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Both views are final and set once in the constructor from views the subclass finds by id.
 */
public abstract class FragmentDiscountsSumV2Binding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentDiscountsSumV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * This overload passes the default component to the deprecated overload that takes one.
     */
    @NonNull
    public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_discounts_sum_v2 into root, attaching only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentDiscountsSumV2Binding>inflateInternal(inflater, R.layout.fragment_discounts_sum_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscountsSumV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDiscountsSumV2Binding>inflateInternal(inflater, R.layout.fragment_discounts_sum_v2, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_discounts_sum_v2, or the cast in the overload below fails.
     */
    public static FragmentDiscountsSumV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscountsSumV2Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentDiscountsSumV2Binding)bind(bindingComponent, view, R.layout.fragment_discounts_sum_v2);
    }
}
