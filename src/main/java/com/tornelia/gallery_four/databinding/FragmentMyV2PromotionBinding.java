/*
 * Declares the handle fragment code uses to reach fragment_my_v2_promotion. It holds three final
 * view fields, set once from the concrete binding's slots, and two @Bindable variables, click and
 * bean. Their setters are abstract, so the subclass can record dirty bits and request a rebind.
 * Getters read the protected fields directly, and instances come from inflateInternal or bind with
 * the layout id.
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
import com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean;
import com.tornelia.gallery_four.mvp.ui.fragment.my_promote.MyV2PromoteFragment;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_my_v2_promotion: the invite list with its refresh layout, the invite totals
 * (variable bean) and the "invite friends" button (variable click).
 */
public abstract class FragmentMyV2PromotionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final TitleBar tbTitleBar;

    @Bindable
    protected MyV2PromoteFragment.ProxyClick mClick;

    @Bindable
    protected MyInviteStatBean mBean;

    /**
     * The concrete class passes slot 6 as the list, slot 5 as the refresh layout and slot 4 as the
     * title bar.
     */
    protected FragmentMyV2PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TitleBar tbTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.tbTitleBar = tbTitleBar;
    }

    /**
     * click only matters when the button is tapped, because the subclass reads it at tap time. A
     * null click makes the tap do nothing.
     */
    public abstract void setClick(@Nullable MyV2PromoteFragment.ProxyClick click);

    @Nullable
    public MyV2PromoteFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * On the next rebind, the subclass writes bean's inviteCount and totalCount into two text
     * views.
     */
    public abstract void setBean(@Nullable MyInviteStatBean bean);

    @Nullable
    public MyInviteStatBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentMyV2PromotionBinding>inflateInternal(inflater, R.layout.fragment_my_v2_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyV2PromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root is not attached and gets no layout parameters from one.
        return ViewDataBinding.<FragmentMyV2PromotionBinding>inflateInternal(inflater, R.layout.fragment_my_v2_promotion, null, false, component);
    }

    public static FragmentMyV2PromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyV2PromotionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyV2PromotionBinding)bind(component, view, R.layout.fragment_my_v2_promotion);
    }
}
