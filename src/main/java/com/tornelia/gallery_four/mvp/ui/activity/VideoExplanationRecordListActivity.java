/*
 * Lists past explanation videos in a two-column grid with pull-to-refresh and load-more. Both
 * gestures and the first load go through requestList with a page number. Its callback replaces the
 * data for page 1 or appends a later page, and pageNum records the last page that really added
 * rows. finishLoading stops both the refresh and the load-more spinner, because the callback does
 * not know which gesture started the request. Tapping a cell opens VideoExplanationDetailActivity
 * with that row's id and the same lottery type.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecord2Bean;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideoRecord2Adapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 往期视频: the past explanation videos of the picture type passed in "pictureTypeId" for the
 * lottery passed in "lotteryType", a page at a time; each opens its detail.
 */
public class VideoExplanationRecordListActivity extends BaseActivity<IPresenter> {
    private static final int PAGE_SIZE = 10;

    private int lotteryType;
    private int pictureTypeId;
    /**
     * The highest page shown so far. Load-more asks for pageNum + 1, so this only moves forward
     * when a later page brought rows.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private LotteryVideoRecord2Adapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_explanation_record_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lotteryType = getIntent().getIntExtra("lotteryType", 0);
        pictureTypeId = getIntent().getIntExtra("pictureTypeId", 0);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        adapter = new LotteryVideoRecord2Adapter(R.layout.item_lottery_video_record, lotteryType);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter);
        // Shown when a page-1 answer leaves the adapter with no rows.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Intent detail = new Intent(this, VideoExplanationDetailActivity.class);
            detail.putExtra("lotteryType", lotteryType);
            // Reads the row at the tapped position from the adapter's current data, so rows from
            // appended pages are included.
            detail.putExtra("id", adapter.getData().get(position).getId());
            startActivity(detail);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> requestList(1));
        // Example: after pages 1 and 2 have loaded, pageNum is 2 and this asks for page 3. A
        // pull-to-refresh in between resets it through requestList(1).
        refreshLayout.setOnLoadMoreListener(layout -> requestList(pageNum + 1));
        requestList(1);
    }

    private void requestList(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", lotteryType + "");
        params.put("pictureTypeId", pictureTypeId + "");
        params.put("pageNum", page + "");
        // PAGE_SIZE is fixed at 10. The end of the list is detected only by an empty later page,
        // not by a short one.
        params.put("pageSize", PAGE_SIZE + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/lotteryVideoRecommend/list")
                .params(params)
                .headers("lotteryType", lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        finishLoading();
                        Utils.myShowToast(VideoExplanationRecordListActivity.this, "异常" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Runs first so the spinner stops whatever the answer holds.
                        finishLoading();
                        BaseResponse<List<LotteryVideoRecord2Bean>> response = new Gson().fromJson(t, new TypeToken<BaseResponse<List<LotteryVideoRecord2Bean>>>() {
                        }.getType());
                        if (!response.isSuccess()) {
                            Utils.myShowToast(VideoExplanationRecordListActivity.this, response.getSubMsg());
                        } else if (page == 1) {
                            pageNum = 1;
                            adapter.setNewData(response.getData());
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            Utils.myShowToast(VideoExplanationRecordListActivity.this, "没有更多数据了");
                        } else {
                            // pageNum moves only here and on refresh; a failed or refused request
                            // leaves it unchanged.
                            pageNum = page;
                            adapter.addData(response.getData());
                        }
                    }
                });
    }

    private void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
