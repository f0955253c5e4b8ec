/*
 * Asks the injected presenter for one page of draw records at a time and applies each answer in
 * lotteryHistorySuccess. That method replaces the list for page 1, appends a later page and
 * records it in pageNum, and shows a toast when a later page is empty. The order button and the
 * five-elements box only change flags on the adapter and redraw it, with no new request. Success
 * and failure both end the refresh and load-more spinners.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.di.component.DaggerLotteryHistoryComponent;
import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;
import com.tornelia.gallery_four.mvp.model.bean.LotteryRecordBean;
import com.tornelia.gallery_four.mvp.presenter.LotteryHistoryPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryRecordAdapter;

/**
 * 开奖记录: the past draws of the lottery passed in "lotteryType" (the lottery the app shows when
 * none is passed), newest first, a page at a time. The balls can be shown in the order drawn or
 * sorted either way, and the labels with or without the five elements.
 */
public class LotteryHistoryActivity extends BaseActivity<LotteryHistoryPresenter> implements LotteryHistoryContract.View {
    /**
     * Indexed by maStatus: 0 is drawn order, 1 ascending and 2 descending.
     */
    private static final int[] ORDER_TEXTS = {R.string.history_order_drawn, R.string.history_order_ascending, R.string.history_order_descending};

    int lotteryType;
    /**
     * The last page applied. Load-more asks for pageNum + 1, and the value moves only when a later
     * page brings records.
     */
    private int pageNum = 1;
    /**
     * Starts at 0, the drawn order.
     */
    private int maStatus;
    private SmartRefreshLayout refreshLayout;
    private LotteryRecordAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryHistoryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extra, the screen uses AppConstants.lotteryType.
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        adapter = new LotteryRecordAdapter();
        RecyclerView recycler = findViewById(R.id.rv_lottery_record);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);

        TextView order = findViewById(R.id.tv_ma_status);
        order.setOnClickListener(v -> {
            // The modulo wraps the cycle: 0, 1, 2, then back to 0.
            maStatus = (maStatus + 1) % ORDER_TEXTS.length;
            order.setText(ORDER_TEXTS[maStatus]);
            // notifyDataSetChanged redraws the rows already shown, so the new order appears
            // without refetching.
            adapter.setLotteryMaStatus(maStatus);
            adapter.notifyDataSetChanged();
        });
        CheckBox wuXing = findViewById(R.id.cb_wu_xing);
        wuXing.setOnCheckedChangeListener((button, checked) -> {
            adapter.setShowWuXing(checked);
            adapter.notifyDataSetChanged();
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.lotteryHistory(lotteryType, 1));
        // Counts from the last page applied, so a load-more that failed asks for the same page
        // again.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.lotteryHistory(lotteryType, pageNum + 1));
        mPresenter.lotteryHistory(lotteryType, 1);
    }

    @Override
    public void lotteryHistorySuccess(LotteryRecordBean bean, int pageNum) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Here pageNum is the parameter, the page this answer is for; this.pageNum is the field.
        if (pageNum == 1) {
            this.pageNum = 1;
            // On page 1 the record list goes to the adapter as is, with no null check.
            adapter.setNewData(bean.getRecordList());
        } else if (bean.getRecordList() == null || bean.getRecordList().isEmpty()) {
            // An empty later page leaves pageNum as it was, so a further pull asks for the same
            // page again.
            showMessage("没有更多数据了");
        } else {
            this.pageNum = pageNum;
            adapter.addData(bean.getRecordList());
        }
    }

    @Override
    public void lotteryHistoryFailed(int pageNum) {
        // On failure only the spinners stop; the list and pageNum stay as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
