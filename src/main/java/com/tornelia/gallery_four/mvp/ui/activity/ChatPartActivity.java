package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
 * 聊天室: only its entry is known here. Opened through launch(context, fromHome). The activity-centre issue completes it.
 */
public class ChatPartActivity extends BaseActivity<IPresenter> {
    boolean fromHome;

    public static void launch(Context context, boolean fromHome) {
        Intent intent = new Intent(context, ChatPartActivity.class);
        intent.putExtra("fromHome", fromHome);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_placeholder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.title_chat_part));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
    }
}
