/*
 * Shows a paged list of violation records for one user, whose id comes from the "userId" extra.
 * onNewIntent stores the id and initData sends the first request. Every request carries pageNum, a
 * page size of 10, the stored token and that id. Results arrive through
 * personalViolationRecordBeanEvents on this activity's own SmallDarkRoomViewModel. Page 1 replaces
 * the rows and later pages append, using the same pageNum and loadedPage scheme as
 * SmallDarkRoomActivity.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomRecordBinding;
import com.tornelia.gallery_four.mvp.ui.adapter.SmallDarkRoomRecordAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 小黑屋记录
 */
public class SmallDarkRoomRecordActivity extends BaseActivity<ActivitySmallDarkRoomRecordBinding, SmallDarkRoomViewModel> implements InterfaceRequestStatus, OnRefreshLoadMoreListener {
    /**
     * Set only in onNewIntent; if that has not run before initData, the first request is sent with
     * a null userId.
     */
    String userId;
    SmallDarkRoomRecordAdapter mSmallDarkRoomRecordAdapter;
    int pageNum = 1;
    /**
     * Last page whose list arrived; load more asks for loadedPage + 1, so after page 2 arrives the
     * next load more asks for page 3.
     */
    private int loadedPage = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userId = intent.getStringExtra("userId");
    }

    @Override
    protected void initView() {
        dataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmallDarkRoomRecordAdapter = new SmallDarkRoomRecordAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(layoutManager);
        dataBinding.mRecyclerView.setAdapter(mSmallDarkRoomRecordAdapter);
        // null_view appears whenever the adapter is empty, for example when the user has no
        // records.
        mSmallDarkRoomRecordAdapter.setEmptyView(R.layout.null_view, dataBinding.mRecyclerView);

    }

    @Override
    protected void initData() {

        listViolationRecord();
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_small_dark_room_record;
    }

    @Override
    protected SmallDarkRoomViewModel intiViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so it is a separate
        // instance from the one SmallDarkRoomActivity uses even though the class is shared.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SmallDarkRoomViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last loaded one, so a failed page is asked for again.
        pageNum = loadedPage + 1;
        listViolationRecord();
        // As on the list screen, the indicator is finished at once rather than when the data
        // arrives.
        dataBinding.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        listViolationRecord();
        dataBinding.mSmartRefreshLayout.finishRefresh();
    }

    private void listViolationRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", userId);
        viewModel.listViolationRecord(map, this);
    }

    @Override
    protected void onDataBinding() {
        viewModel.personalViolationRecordBeanEvents.observe(this, personalViolationRecordBeans -> {
            // Updated only when a list arrives, so a request that returns nothing leaves the next
            // load more on the same page.
            loadedPage = pageNum;
            if (pageNum == 1) {
                // Page 1 replaces the rows, so a refresh drops any pages loaded before it.
                mSmallDarkRoomRecordAdapter.setNewData(personalViolationRecordBeans);
            } else {
                mSmallDarkRoomRecordAdapter.addData(personalViolationRecordBeans);
            }
        });
    }
}
