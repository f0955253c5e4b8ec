/*
 * Sets the title bar's text and back action and places an ActivityListFragment in fl_container.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.ActivityListFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** 我的-活动中心: the activity list (ActivityListFragment), where the user takes part in them. */
public class MyActivityCenterActivity extends BaseActivity<IPresenter> {

    /**
     * Nothing is injected, so mPresenter stays unset; the screen has no presenter of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_activity_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.my_activity_center_title));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // savedInstanceState is null stops a second copy from being stacked in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new ActivityListFragment()).commit();
        }
    }
}
