/*
 * Pages pictures from the homeImage service into a two-column staggered grid; the colour toggle,
 * keyword search, pull-to-refresh and load-more all go through the single load method. Page 1
 * reads the current keyword box and colour, and on success records them in loadedKeyword and
 * loadedColor with loadedPage. Later pages reuse those recorded values, so appended pictures match
 * the ones already shown even if the box or toggle changed meanwhile. Only one request is kept:
 * each load disposes the previous one, and the reloading flag blocks a load-more while a first
 * page is pending.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.ui.adapter.HomeImageAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 六合图库: the gallery's pictures in colour ("color" "1") or black and white ("2"), of one year
 * when "year" is sent, searched by name, two columns of 12 a page (index/listPicture). The home
 * tab starts it from its year row (year, color, "isRequest" true), from 查看更多 (colour 1,
 * isRequest true) and from its title bar's search icon (colour 1, isRequest false: nothing is
 * asked for until a search). A picture opens its detail.
 */
public class LiuheGalleryActivity extends BaseActivity<IPresenter> {
    /**
     * Sent as pageSize with every page request.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Null means all years: no "year" is sent and the title keeps its default text.
     */
    private String year;
    /**
     * Either "1" (colour) or "2" (black and white); the toggle highlight and the next first-page
     * request follow it.
     */
    private String color;
    /** The last page shown; a load-more asks for the one after it. */
    private int loadedPage;
    private HomeImageAdapter adapter;
    private TextView etKeyword;
    private TextView tvColour;
    private TextView tvBlack;
    private SmartRefreshLayout refreshLayout;
    /**
     * The one request in flight; it is disposed before the next load starts and in onDestroy.
     */
    private Disposable request;
    /** The keyword and colour of the pictures shown; a load-more asks with these. */
    private String loadedKeyword;
    private String loadedColor;
    /** True while a first page is being asked for. */
    private boolean reloading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        // A missing extra falls back to colour "1".
        color = getIntent().getStringExtra("color") == null ? "1" : getIntent().getStringExtra("color");
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        if (year != null) {
            titleBar.setTitle(year + "年" + getString(R.string.title_liuhe_gallery));
        }
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        etKeyword = findViewById(R.id.etKeyword);
        tvColour = findViewById(R.id.tvColour);
        tvBlack = findViewById(R.id.tvBlack);
        tvColour.setOnClickListener(v -> setColor("1"));
        tvBlack.setOnClickListener(v -> setColor("2"));
        // Search always asks for page 1, so it replaces the grid and records the typed keyword for
        // later pages.
        findViewById(R.id.tvSearch).setOnClickListener(v -> load(1));
        // Run before any load so the toggle shows the starting colour even when nothing is
        // requested yet.
        showColor();

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeImageAdapter(R.layout.item_home_imge, this);
        recycler.setAdapter(adapter);
        // The empty layout shows whenever the adapter holds no pictures, including before the
        // first search.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        adapter.setOnItemClickListener((a, view, position) -> {
            HomeImageBean.ListBean item = adapter.getData().get(position);
            Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
            // The ids are sent as strings built from the bean's values.
            intent.putExtra("pictureId", item.getPictureId() + "");
            intent.putExtra("pictureTypeId", item.getPictureTypeId() + "");
            intent.putExtra("pictureName", item.getPictureName());
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Counts from the last page actually shown rather than from requests made, so a page that
        // failed is asked for again.
        refreshLayout.setOnLoadMoreListener(layout -> load(loadedPage + 1));
        // Without isRequest true, the grid stays empty until a search, a colour change or a
        // pull-to-refresh.
        if (getIntent().getBooleanExtra("isRequest", false)) {
            load(1);
        }
    }

    /** Another colour reloads the first page. */
    private void setColor(String color) {
        // Tapping the colour already chosen does nothing, so no request is repeated.
        if (!color.equals(this.color)) {
            this.color = color;
            showColor();
            load(1);
        }
    }

    private void showColor() {
        // The chosen option's label gets color_0b8e40 and the other gets text_qiu_color.
        tvColour.setTextColor(getResources().getColor("1".equals(color) ? R.color.color_0b8e40 : R.color.text_qiu_color));
        tvBlack.setTextColor(getResources().getColor("2".equals(color) ? R.color.color_0b8e40 : R.color.text_qiu_color));
    }

    /** Page 1 replaces the pictures, a later page adds to them; an empty later page adds nothing. */
    private void load(int page) {
        // A first page replaces the list, so a page appended meanwhile could belong to the old
        // search. The load-more is therefore ended without a request until the first page
        // finishes.
        if (page > 1 && reloading) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Later pages reuse the keyword and colour of the first page on screen. For example, after
        // searching "龙", typing "虎" without tapping search, a load-more still asks for "龙".
        String keyword = page == 1 ? etKeyword.getText().toString().trim() : loadedKeyword;
        String pageColor = page == 1 ? color : loadedColor;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        map.put("color", pageColor);
        map.put("keyword", keyword);
        if (year != null) {
            map.put("year", year);
        }
        // Disposing drops the earlier request's result, so an older page cannot land after a newer
        // one. In RxJava 2, doAfterTerminate does not run for a disposed chain, so the new
        // request's own ending settles the spinners and the flag.
        if (request != null) {
            request.dispose();
        }
        if (page == 1) {
            // Set before subscribing and cleared when a first page ends, on success or on error.
            reloading = true;
        }
        request = ApiRequest.service(this).homeImage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Only a first page clears the flag, since only a first page sets it.
                    if (page == 1) {
                        reloading = false;
                    }
                    // Both spinners are ended, whichever one started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                })
                .subscribe(response -> {
                    // A refused request leaves the list and the loaded values as they were.
                    if (!response.isSuccess()) {
                        Utils.myShowToast(this, response.getSubMsg());
                        return;
                    }
                    // On page 1, null data or a null list becomes an empty list, so the grid
                    // clears and the empty view shows.
                    List<HomeImageBean.ListBean> list = response.getData() == null ? null : response.getData().getList();
                    if (page == 1) {
                        adapter.setNewData(list == null ? new ArrayList<>() : list);
                        loadedPage = 1;
                        loadedKeyword = keyword;
                        loadedColor = pageColor;
                    } else if (list != null && !list.isEmpty()) {
                        adapter.addData(list);
                        loadedPage = page;
                    }
                }, throwable -> Utils.myShowToast(this, "异常" + throwable.getMessage()));
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
