package com.tornelia.gallery_four.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the data-binding screens. onCreate hands the start intent to onNewIntent, binds the
 * layout, creates the view model, wires the title bar (left closes, right calls onClickRight), then
 * calls initView, onDataBinding, initClickListener and initData in that order.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected VB dataBinding;
    protected VM viewModel;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected Gson mGson = new Gson();

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClickListener();

    protected abstract TitleBar getTitleBar();

    /** True for dark status bar icons over a light screen. */
    protected abstract boolean isBlack();

    protected abstract VM intiViewModel();

    /** Observes the view model; screens override it. */
    protected void onDataBinding() {
    }

    /** Called by a tap on the title bar's right side. */
    protected void onClickRight() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
        dataBinding = DataBindingUtil.setContentView(this, getContentView());
        viewModel = intiViewModel();
        if (isBlack()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar bar) {
                    finish();
                }

                @Override
                public void onRightClick(TitleBar bar) {
                    onClickRight();
                }
            });
        }
        initView();
        onDataBinding();
        initClickListener();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
