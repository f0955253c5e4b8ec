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
 * 文章: only its entry is known here. Its callers send "type" (int). The articles issue completes it.
 */
public class ArticleActivity extends BaseActivity<IPresenter> {
    int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_placeholder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.title_article));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
    }
}
