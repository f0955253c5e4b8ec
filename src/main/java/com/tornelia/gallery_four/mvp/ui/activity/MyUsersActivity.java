/*
 * Lists users page by page from path() under APP_DOMAIN for the intent's "userId". load(1) runs at
 * start and on pull to refresh and replaces the list; load-more asks for pageNum + 1 and appends.
 * pageNum changes only when an answer succeeds, so a failed page is requested again on the next
 * load-more. Every answer, successful or not, ends both the refresh and load-more animations
 * through done, and a tapped row opens the Intent that rowIntent builds.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.MyConcernBean;
import com.tornelia.gallery_four.mvp.ui.adapter.MyUserAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's followed users or fans (extra "userId", a String): pull to refresh, load more, a row
 * opens rowIntent.
 */
public abstract class MyUsersActivity extends BaseActivity<IPresenter> {
    /**
     * Number of rows requested per page.
     */
    private static final int PAGE_SIZE = 15;
    private final MyUserAdapter adapter = new MyUserAdapter();
    private SmartRefreshLayout refreshLayout;
    /** The last page that arrived. */
    private int pageNum;

    /**
     * Text for the title bar.
     */
    abstract String title();

    /** The list's address under APP_DOMAIN. */
    abstract String path();

    /**
     * The screen a tapped row opens for that user.
     */
    abstract Intent rowIntent(MyConcernBean.ListBean user);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_users;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(title());
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // This view replaces the list whenever the adapter holds no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, recycler, false));
        recycler.setAdapter(adapter);
        // getItem(position) hands the tapped user to the subclass's rowIntent.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(rowIntent(adapter.getItem(position))));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // For example, after pages 1 and 2 have arrived, pageNum is 2 and load-more asks for page
        // 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
        load(1);
    }

    private void load(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", getIntent().getStringExtra("userId"));
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        EasyHttp.post(ApiConstants.APP_DOMAIN + path()).params(map).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // done runs before the toast, so the spinner stops even when the request fails.
                done();
                Utils.myShowToast(MyUsersActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                done();
                BaseResponse<MyConcernBean> answer = new Gson().fromJson(response, new TypeToken<BaseResponse<MyConcernBean>>() {
                }.getType());
                // A failed answer leaves pageNum and the rows unchanged.
                if (!answer.isSuccess()) {
                    Utils.myShowToast(MyUsersActivity.this, answer.getSubMsg());
                } else if (page == 1) {
                    pageNum = page;
                    adapter.setNewData(answer.getData().getList());
                } else {
                    pageNum = page;
                    adapter.addData(answer.getData().getList());
                }
            }
        });
    }

    private void done() {
        // Both are finished because one callback serves refresh and load-more alike and does not
        // record which one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
