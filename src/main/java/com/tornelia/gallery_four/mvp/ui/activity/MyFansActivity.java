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
 * The fans of a user (粉丝). Started by UserHomePageActivity with the extra "userId" (String).
 * Only this much is known of the screen here; the issue that owns it completes it.
 */
public class MyFansActivity extends BaseActivity<IPresenter> {
    String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_placeholder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle("粉丝");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
    }
}
