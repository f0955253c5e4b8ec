package com.tornelia.gallery_four.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the data-binding fragments: inflates and binds the layout, creates the view model, then
 * calls initView, onDataBinding, initClickListener and initData in that order.
 */
public abstract class MVBaseFragment<VB extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected VB mDataBinding;
    protected VM mViewModel;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClickListener();

    /** True for dark status bar icons over a light screen. */
    protected abstract boolean isBlack();

    protected abstract TitleBar getTitleBar();

    protected abstract VM intiViewModel();

    /** Observes the view model; fragments override it. */
    protected void onDataBinding() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        mViewModel = intiViewModel();
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar bar) {
                    requireActivity().onBackPressed();
                }
            });
        }
        initView();
        onDataBinding();
        initClickListener();
        initData();
        return mDataBinding.getRoot();
    }
}
