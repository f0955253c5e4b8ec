/*
 * Shows one ranking list. initData wires the back arrow and a linear list, then calls show with
 * the API service and the saved token. show picks the fans or share request from the type extra,
 * builds the matching adapter and fills it when ApiRequest.run delivers the bean. showShares is
 * the share path, which subclasses such as PromotionRankingActivity reuse with another request.
 * Every subscription joins one CompositeDisposable that onDestroy clears.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.ShareRankingBean;
import com.tornelia.gallery_four.mvp.ui.adapter.FansRankingAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.ShareRankingAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 排行: the users' share ranking (extra "type" TYPE_SHARE, the default) or fans ranking
 * (TYPE_FANS); a tap on an avatar opens that user's home page.
 */
public class RankingActivity extends BaseActivity<IPresenter> implements IView {
    /**
     * Values of the "type" extra. Any value other than TYPE_FANS, or no extra, gives the share
     * ranking.
     */
    public static final int TYPE_SHARE = 1;
    public static final int TYPE_FANS = 2;
    /**
     * Holds each request this screen starts, so all of them can be disposed together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_title_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Subclasses change the content by overriding show; the title bar, list and token are
        // prepared here for them.
        show(titleBar, recycler, ApiRequest.service(this), SPUtils.getInstance().getString("token"));
    }

    /** Titles the screen and fills the list with its ranking. */
    protected void show(TitleBar titleBar, RecyclerView recycler, CommonService service, String token) {
        if (getIntent().getIntExtra("type", TYPE_SHARE) == TYPE_FANS) {
            titleBar.setTitle(getString(R.string.ranking_fans_title));
            FansRankingAdapter adapter = new FansRankingAdapter();
            // The adapter is captured so a tapped position maps back to its row's user id.
            adapter.setOnItemChildClickListener((a, view, position) -> openUser(adapter.getItem(position).getUserId()));
            recycler.setAdapter(adapter);
            // The subscription is kept in disposables so leaving the screen stops the pending
            // update to this adapter.
            disposables.add(ApiRequest.run(service.getFansRankingBeanData(token), this, bean -> adapter.setNewData(bean.getList())));
        } else {
            titleBar.setTitle(getString(R.string.ranking_share_title));
            showShares(recycler, service.getShareRankingBeanData(token));
        }
    }

    /**
     * Share-style rows for any request returning the share bean. Each call builds a new adapter
     * and replaces the list's current one.
     */
    protected void showShares(RecyclerView recycler, Observable<BaseResponse<ShareRankingBean>> call) {
        ShareRankingAdapter adapter = new ShareRankingAdapter();
        adapter.setOnItemChildClickListener((a, view, position) -> openUser(adapter.getItem(position).getUserId()));
        recycler.setAdapter(adapter);
        disposables.add(ApiRequest.run(call, this, bean -> adapter.setNewData(bean.getList())));
    }

    /**
     * The user page takes the id as a String extra, so the int is converted.
     */
    private void openUser(int userId) {
        startActivity(new Intent(this, UserHomePageActivity.class).putExtra("concernedUserId", String.valueOf(userId)));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before the base teardown, so no callback fills an adapter
        // after the screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
