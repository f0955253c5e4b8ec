package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 号码工具: only its entry is known here. The tools issue completes it.
 */
public class NumberToolsActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_placeholder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.title_number_tools));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
    }
}
