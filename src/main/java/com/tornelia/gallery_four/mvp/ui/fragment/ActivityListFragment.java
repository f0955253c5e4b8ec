/*
 * Shows the user's activity list and lets a tap join one. The fragment is the view and
 * ActivityListPresenter does the server work. initData asks for mineActivityList, and the
 * presenter answers through activityListSuccess. A tap sends that row's activity id to
 * activityHandle. activityHandleSuccess then shows a toast and asks for the list again.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.di.component.DaggerActivityListComponent;
import com.tornelia.gallery_four.mvp.contract.ActivityListContract;
import com.tornelia.gallery_four.mvp.model.bean.activity.ActivityListBean;
import com.tornelia.gallery_four.mvp.presenter.ActivityListPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.TwoLineAdapter;

import java.util.List;

/** 活动列表: each activity over whether the user took part; a tap takes part in it. */
public class ActivityListFragment extends BaseFragment<ActivityListPresenter> implements ActivityListContract.View {
    /**
     * Built once per fragment. The first getter fills each row's top line and the second fills the
     * line under it.
     */
    private final TwoLineAdapter<ActivityListBean> adapter = new TwoLineAdapter<>(ActivityListBean::getTitle, ActivityListBean::getStatusName);

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is the whole view, made in code with no layout file.
        RecyclerView recycler = new RecyclerView(inflater.getContext());
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // position is the tapped row's index in the adapter's data, so getItem returns the
        // activity shown in that row.
        adapter.setOnItemClickListener((a, view, position) -> mPresenter.activityHandle(adapter.getItem(position).getActivityId()));
        recycler.setAdapter(adapter);
        return recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.mineActivityList();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void activityListSuccess(List<ActivityListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void activityHandleSuccess() {
        showMessage("参加成功");
        // Reloads the list rather than editing the tapped row, so the new status is whatever the
        // server now reports.
        mPresenter.mineActivityList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(mContext, message);
    }
}
