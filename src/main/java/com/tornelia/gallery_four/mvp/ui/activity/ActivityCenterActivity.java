/*
 * Shows the list of activities, fetched once when the screen opens. initData wires the title bar's
 * back button, attaches the two-line adapter to the title-list layout it shares with the
 * commission records screen, and asks the presenter for the index. activitysIndexSuccess then
 * replaces the adapter's rows with the returned list.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerActivityCenterComponent;
import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;
import com.tornelia.gallery_four.mvp.presenter.ActivityCenterPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.TwoLineAdapter;

import com.tornelia.gallery_four.mvp.model.bean.ActivitysCenterBean;

/** 活动中心: the activities on offer, each its title over what it is. */
public class ActivityCenterActivity extends BaseActivity<ActivityCenterPresenter> implements ActivityCenterContract.View {
    /**
     * Each row shows an item's title on the first line and its content on the second, read through
     * the two getters passed in.
     */
    private final TwoLineAdapter<ActivitysCenterBean.ListBean> adapter = new TwoLineAdapter<>(ActivitysCenterBean.ListBean::getTitle, ActivitysCenterBean.ListBean::getContent);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_title_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.activity_center_title));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Requested once per screen. There is no pull to refresh, so the list shows what the first
        // answer returned.
        mPresenter.getActivitysIndex();
    }

    @Override
    public void activitysIndexSuccess(ActivitysCenterBean bean) {
        // Replaces all rows; a second answer would overwrite the first rather than append to it.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
