/*
 * Lets the user page through violation records, optionally filtered by a typed nickname, in a
 * pull-to-refresh list. Every fetch goes through onListViolation, which builds the query from
 * pageNum, nickname and the stored token and hands it to SmallDarkRoomViewModel.listViolation.
 * Results come back through the personalViolationRecordBeanBeanEvents observer set in
 * onDataBinding. The search button and a refresh reset pageNum to 1 so the observer replaces the
 * list, while load-more moves pageNum past loadedPage so the observer appends. Tapping an item's
 * count view opens SmallDarkRoomRecordActivity for that record's user.
 */
package com.tornelia.gallery_four.mvp.ui.activity.me.small_dark_room;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivitySmallDarkRoomSearchBinding;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.tornelia.gallery_four.mvp.ui.adapter.SmallDarkRoomAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 小黑屋搜索
 */
public class SmallDarkRoomSearchActivity extends BaseActivity<ActivitySmallDarkRoomSearchBinding, SmallDarkRoomViewModel> implements InterfaceRequestStatus, OnRefreshLoadMoreListener {

    /**
     * Backs the RecyclerView; the observer in onDataBinding replaces its data on page 1 and
     * appends to it on later pages.
     */
    SmallDarkRoomAdapter mSmallDarkRoomAdapter;

    /**
     * Page number sent with the next request; it is set before each fetch and read by the observer
     * to choose between replacing and appending.
     */
    int pageNum = 1;
    /**
     * Last page whose results actually arrived; only the observer raises it, so a request that
     * fails leaves it unchanged.
     */
    private int loadedPage = 0;
    /**
     * Latest text of the nickname field, kept current by the text watcher and read by every later
     * request, not only by the search button.
     */
    String nickname;

    @Override
    protected int getContentView() {
        return R.layout.activity_small_dark_room_search;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initView() {
        dataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmallDarkRoomAdapter = new SmallDarkRoomAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.mRecyclerView.setAdapter(mSmallDarkRoomAdapter);
        // Shows the null_view layout whenever the adapter holds no items, for example after a
        // search whose page 1 comes back empty.
        mSmallDarkRoomAdapter.setEmptyView(R.layout.null_view, dataBinding.mRecyclerView);
    }

    @Override
    protected void initData() {
        // Fires the penalty-info request and then the first page without a name filter, since
        // nickname is still null at this point.
        viewModel.violation(this);
        onListViolation();
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {
        dataBinding.tvUserNameSearch.setOnClickListener(view -> {
            // Restarting at page 1 makes the observer replace the list instead of appending the
            // filtered results to the old ones.
            pageNum = 1;
            onListViolation();
        });
        dataBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nickname = s.toString();
            }
        });
        mSmallDarkRoomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final PersonalViolationRecordBean violationRecordBean = mSmallDarkRoomAdapter.getItem(position);
            int id = view.getId();
            // Only the count view reacts; clicks on other child views of the item are ignored.
            if (id == R.id.tvSmallDarkRoomCount) {
                Intent intent = new Intent(this, SmallDarkRoomRecordActivity.class);
                intent.putExtra("userId", violationRecordBean.getUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化 ViewModel
     */
    @Override
    protected SmallDarkRoomViewModel intiViewModel() {
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(SmallDarkRoomViewModel.class);
    }

    /**
     * 显示加载框
     */
    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        viewModel.personalViolationRecordBeanBeanEvents.observe(this, personalViolationRecordBeans -> {
            // Example: pages 1 and 2 are shown, so loadedPage is 2; load-more asks for page 3, and
            // loadedPage becomes 3 only when that page arrives.
            loadedPage = pageNum;
            if (pageNum == 1) {
                mSmallDarkRoomAdapter.setNewData(personalViolationRecordBeans);
            } else {
                mSmallDarkRoomAdapter.addData(personalViolationRecordBeans);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last loaded one, so a failed page is asked for again.
        pageNum = loadedPage + 1;
        onListViolation();
        // The loading indicator is closed right after the request is sent, not when its result
        // arrives.
        dataBinding.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        onListViolation();
        dataBinding.mSmartRefreshLayout.finishRefresh();
    }

    private void onListViolation() {
        Map<String, Object> params = new HashMap<>();
        // Ten records per page, with page numbers counting from 1.
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        // An empty or null nickname leaves the key out, so no name filter is sent.
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        // Token saved under "token" at login, for example by RegisterSetMessageActivity after
        // registering.
        params.put("token", SPUtils.getInstance().getString("token"));
        viewModel.listViolation(params, this);
    }
}
