/*
 * Shows the current user's violation summary above a paged list of violation records, with
 * pull-to-refresh and load-more. initData asks the view model for the summary and for page 1.
 * onDataBinding observes both results: violationBeanEvent fills the header, and
 * personalViolationRecordBeanBeanEvents replaces or appends list rows. pageNum says which page the
 * next request and the next arriving list belong to, while loadedPage remembers the last page that
 * arrived. Tapping a row's count opens SmallDarkRoomRecordActivity for that row's user, and the
 * title bar's right button opens SmallDarkRoomSearchActivity.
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
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomBinding;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.ui.adapter.SmallDarkRoomAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 小黑屋
 */
public class SmallDarkRoomActivity extends BaseActivity<ActivitySmallDarkRoomBinding, SmallDarkRoomViewModel> implements InterfaceRequestStatus, OnRefreshLoadMoreListener {
    SmallDarkRoomAdapter mSmallDarkRoomAdapter;
    /**
     * Page for the next request; the list observer also reads it to choose between replacing the
     * rows (page 1) and appending them.
     */
    int pageNum = 1;
    /**
     * Last page whose list arrived; it is 0 until the first result.
     */
    private int loadedPage = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_small_dark_room;
    }

    @Override
    protected void initView() {
        dataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmallDarkRoomAdapter = new SmallDarkRoomAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(layoutManager);
        dataBinding.mRecyclerView.setAdapter(mSmallDarkRoomAdapter);
        // The adapter shows null_view whenever it holds no rows, including when page 1 comes back
        // empty.
        mSmallDarkRoomAdapter.setEmptyView(R.layout.null_view, dataBinding.mRecyclerView);
    }

    @Override
    protected void initData() {
        // This activity is passed as InterfaceRequestStatus, so requests can call back
        // onShowLoadingDialog and onHideLoadingDialog.
        viewModel.violation(this);
        onListViolation();
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {
        mSmallDarkRoomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PersonalViolationRecordBean item = mSmallDarkRoomAdapter.getItem(position);
            // Only the count view reacts; taps on other child views of the row are ignored.
            if (view.getId() == R.id.tvSmallDarkRoomCount) {//跳转到小黑屋记录
                Intent intent = new Intent(this, SmallDarkRoomRecordActivity.class);
                // The key "userId" must match the one SmallDarkRoomRecordActivity reads in
                // onNewIntent.
                intent.putExtra("userId", item.getUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected SmallDarkRoomViewModel intiViewModel() {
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
    protected void onDataBinding() {
        viewModel.violationBeanEvent.observe(this, violationBean -> {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_user_normal)
                    .placeholder(R.mipmap.ic_user_normal)
                    .circleCrop();
            Glide.with(this).load(violationBean.getHeadPic()).apply(options).into(dataBinding.ivUserImg);
            dataBinding.setBean(violationBean);
            // A missing record and a count of 0 both show "无"; a count of 3 shows "个人违规记录：3次".
            if (violationBean.getPersonalViolationRecord() != null && violationBean.getPersonalViolationRecord().getViolationCount() != 0) {
                dataBinding.setViolationRecord("个人违规记录：".concat(violationBean.getPersonalViolationRecord().getViolationCount() + "次"));
            } else {
                dataBinding.setViolationRecord("个人违规记录：无");
            }
        });
        viewModel.personalViolationRecordBeanBeanEvents.observe(this, personalViolationRecordBeans -> {
            // pageNum is read when the list arrives, not when it was requested.
            loadedPage = pageNum;
            if (pageNum == 1) {
                mSmallDarkRoomAdapter.setNewData(personalViolationRecordBeans);
            } else {
                mSmallDarkRoomAdapter.addData(personalViolationRecordBeans);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last loaded one, so a failed page is asked for again.
        pageNum = loadedPage + 1;
        // Example: page 1 arrives, so loadedPage is 1 and load more asks for page 2. If page 2
        // never arrives, loadedPage stays 1 and the next load more asks for page 2 again.
        onListViolation();
        // The load-more indicator stops right after the request is issued, not when its result
        // arrives.
        dataBinding.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the adapter's rows instead of appending to
        // them.
        pageNum = 1;
        onListViolation();
        dataBinding.mSmartRefreshLayout.finishRefresh();
    }

    private void onListViolation() {
        Map<String, Object> map = new HashMap<>();
        // Ten rows per page; the token is read from SPUtils under the key "token".
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("token", SPUtils.getInstance().getString("token"));
        viewModel.listViolation(map, this);
    }

    @Override
    protected void onClickRight() {
        startActivity(new Intent(this, SmallDarkRoomSearchActivity.class));
    }
}
