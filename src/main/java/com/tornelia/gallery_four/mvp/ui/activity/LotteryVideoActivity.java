/*
 * Shows two lists fed by the injected presenter. The draw videos fill a two-column grid that is
 * reloaded whole on each refresh, without paging. The recommendation history is paged through
 * listLotteryRecommendSuccess. load asks for both, with page 1, at start and on pull-to-refresh,
 * while load-more asks only for the next recommendation page. Only the recommendation callbacks
 * end the refresh spinners, and a tapped video opens the player with the lottery type and that
 * video's id.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tornelia.gallery_four.di.component.DaggerLotteryVideoComponent;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.gallery_four.mvp.presenter.LotteryVideoPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideoAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideoRecordAdapter;

import java.util.List;

/**
 * 开奖现场: the draw videos of the lottery passed in "lotteryType" (the lottery the app shows when
 * none is passed), each opening its player, and its recommendation history, a page at a time.
 */
public class LotteryVideoActivity extends BaseActivity<LotteryVideoPresenter> implements LotteryVideoContract.View {
    int lotteryType;
    /**
     * The last recommendation page applied; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private LotteryVideoRecordAdapter videoAdapter;
    private LotteryVideoAdapter recommendAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        // The adapter gets lotteryType as well as its layout.
        videoAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, lotteryType);
        RecyclerView videos = findViewById(R.id.rv_lottery_video_record);
        videos.setLayoutManager(new GridLayoutManager(this, 2));
        videos.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, LotteryVideoRecordPlayActivity.class);
            // The player receives the type under the key "type", not "lotteryType".
            intent.putExtra("type", lotteryType);
            intent.putExtra("lotteryVideoId", videoAdapter.getData().get(position).getId());
            startActivity(intent);
        });

        recommendAdapter = new LotteryVideoAdapter();
        RecyclerView recommends = findViewById(R.id.rv_lottery_recommend);
        recommends.setLayoutManager(new LinearLayoutManager(this));
        recommends.setAdapter(recommendAdapter);
        recommendAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recommends);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load());
        // Load-more only pages the recommendations; the video grid is not reloaded.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.listLotteryRecommend(lotteryType, pageNum + 1));
        load();
    }

    private void load() {
        // Both requests go out together, and their answers may arrive in either order.
        mPresenter.listLotteryVideo(lotteryType);
        mPresenter.listLotteryRecommend(lotteryType, 1);
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> list) {
        // Replaces the grid each time; no spinner is ended here, since the recommendation
        // callbacks do that.
        videoAdapter.setNewData(list);
    }

    @Override
    public void listLotteryRecommendSuccess(List<ListLotteryRecommendBean> list, int pageNum) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page-1 answer replaces the list and resets pageNum, even after later pages were shown.
        if (pageNum == 1) {
            this.pageNum = 1;
            recommendAdapter.setNewData(list);
        } else if (list == null || list.isEmpty()) {
            // An empty later page shows the toast and leaves pageNum as it was, so the next pull
            // asks for the same page again.
            showMessage("没有更多数据了");
        } else {
            this.pageNum = pageNum;
            recommendAdapter.addData(list);
        }
    }

    @Override
    public void listLotteryRecommendFailed(int pageNum) {
        // On failure both spinners stop, and the list and pageNum stay, so a retry asks for the
        // same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
