/*
 * Declares the typed binding for the fragment_daqo layout. It exposes the keyword field, the
 * segment tab layout and the view pager as final fields, and holds two bindable values: an isEmpty
 * flag and a DaqoFragment.ProxyClick handler. The setters are abstract, so the subclass decides
 * how a new value reaches the views. Static inflate and bind methods create or attach the binding
 * through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DaqoFragment;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * The three view fields are set once in the constructor, from views that the subclass finds in the
 * inflated tree.
 */
public abstract class FragmentDaqoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etKeyword;
    @NonNull
    public final SegmentTabLayout tbWebsiteDirectory;
    @NonNull
    public final ViewPager vpWebsiteDirectory;
    /**
     * The subclass setter writes this field. A null value is allowed and is not checked here.
     */
    @Bindable
    protected Boolean mIsEmpty;
    @Bindable
    protected DaqoFragment.ProxyClick mClick;

    protected FragmentDaqoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etKeyword, SegmentTabLayout tbWebsiteDirectory,
            ViewPager vpWebsiteDirectory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.tbWebsiteDirectory = tbWebsiteDirectory;
        this.vpWebsiteDirectory = vpWebsiteDirectory;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter below only returns
     * the stored field.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setClick(@Nullable DaqoFragment.ProxyClick click);

    @Nullable
    public DaqoFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * deprecated overloads that take one.
     */
    @NonNull
    public static FragmentDaqoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDaqoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_daqo into root, attaching only when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<FragmentDaqoBinding>inflateInternal(inflater, R.layout.fragment_daqo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDaqoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDaqoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDaqoBinding>inflateInternal(inflater, R.layout.fragment_daqo, null, false, bindingComponent);
    }

    /**
     * This attaches to a view tree that is already inflated from fragment_daqo. The cast fails if
     * the view came from a different layout.
     */
    public static FragmentDaqoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDaqoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDaqoBinding)bind(bindingComponent, view, R.layout.fragment_daqo);
    }
}
