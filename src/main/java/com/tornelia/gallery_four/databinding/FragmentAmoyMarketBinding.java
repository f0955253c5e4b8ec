/*
 * Declares the typed handle for fragment_amoy_market, which fragment code inflates or binds and
 * then feeds with values. The constructor fixes the three view fields once, from the views the
 * concrete binding maps. The five @Bindable fields hold the variable values, and only the abstract
 * setters in subclasses change them. Instances come from inflateInternal or bind with the layout
 * id, using either a supplied binding component or the default one.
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
import com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.gallery_four.view.MarqueeTextView;
import com.hjq.bar.TitleBar;

/**
 * Exposes the notice line, list and title bar of fragment_amoy_market, plus its four text
 * variables and the click variable. The concrete binding supplies the setters.
 */
public abstract class FragmentAmoyMarketBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView mMarqueeTextView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TitleBar mTitleBar;
    @Bindable
    protected String mLhNum;
    @Bindable
    protected String mLsgsNum;
    @Bindable
    protected String mLsNum;
    @Bindable
    protected AmoyMarketFragment.ProxyClick mClick;
    @Bindable
    protected String mAmoyNoticContent;

    /**
     * Receives the views that mapBindings already found in the concrete class. The fields are
     * final, so a binding never switches to other views.
     */
    protected FragmentAmoyMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MarqueeTextView mMarqueeTextView, RecyclerView mRecyclerView, TitleBar mTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mMarqueeTextView = mMarqueeTextView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBar = mTitleBar;
    }

    public abstract void setLhNum(@Nullable String lhNum);

    /**
     * Returns mLhNum as it stands, and reading it does not trigger a rebind. Only subclasses can
     * write the field, since it is protected.
     */
    @Nullable
    public String getLhNum() {
        return mLhNum;
    }

    public abstract void setLsgsNum(@Nullable String lsgsNum);

    @Nullable
    public String getLsgsNum() {
        return mLsgsNum;
    }

    public abstract void setLsNum(@Nullable String lsNum);

    @Nullable
    public String getLsNum() {
        return mLsNum;
    }

    public abstract void setClick(@Nullable AmoyMarketFragment.ProxyClick click);

    @Nullable
    public AmoyMarketFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setAmoyNoticContent(@Nullable String amoyNoticContent);

    @Nullable
    public String getAmoyNoticContent() {
        return mAmoyNoticContent;
    }

    @NonNull
    public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_amoy_market and returns its binding. With attachToRoot true, the new
        // tree is added to root.
        return ViewDataBinding.<FragmentAmoyMarketBinding>inflateInternal(inflater, R.layout.fragment_amoy_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmoyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAmoyMarketBinding>inflateInternal(inflater, R.layout.fragment_amoy_market, null, false, bindingComponent);
    }

    public static FragmentAmoyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAmoyMarketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view already inflated from fragment_amoy_market. The cast
        // narrows the library's general ViewDataBinding result to this type.
        return (FragmentAmoyMarketBinding)bind(bindingComponent, view, R.layout.fragment_amoy_market);
    }
}
