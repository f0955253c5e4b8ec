/*
 * Shows a pull-to-refresh list of one category of content published by a followed user. The
 * category is the int `type` and the user is `concernedUserId`; both must be set before
 * `initData`. Each request sends both values to the presenter. `success` replaces or appends rows
 * depending on the loadmore flag, and `hideLoading` ends the active gesture indicator. Tapping a
 * row opens a discovery detail screen or an article detail screen, selected by `type`.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerCommonConcernBrowseComponent;
import com.tornelia.gallery_four.mvp.contract.CommonConcernBrowseContract;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishList;
import com.tornelia.gallery_four.mvp.presenter.CommonConcernBrowsePresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.CommonConcernBrowseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import butterknife.BindView;

/**
 * <pre>
 *     desc   : 关注浏览列表
 * </pre>
 */

public class CommonConcernBrowseFragment extends BaseFragment<CommonConcernBrowsePresenter> implements CommonConcernBrowseContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Category sent with each request and switched on when a row is tapped: 0 opens a discovery
     * detail, and 1 to 3 open an article detail. It defaults to 0 if `setType` is never called.
     */
    private int type;
    //被关注用户的id
    private String concernedUserId;

    public String getConcernedUserId() {
        return concernedUserId;
    }

    public void setConcernedUserId(String concernedUserId) {
        this.concernedUserId = concernedUserId;
    }

    private CommonConcernBrowseAdapter commonConcernBrowseAdapter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static CommonConcernBrowseFragment newInstance() {

        return new CommonConcernBrowseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonConcernBrowseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_concern_browse, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initRecycler();
        // First page with loadmore false, so `success` replaces any existing rows.
        mPresenter.userPublishList(false, type, concernedUserId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check lets this run safely after the view binding has cleared `refreshLayout`,
        // for example when a response arrives after the view is gone.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void success(UserPublishList data, boolean loadmore) {
        // Load-more appends the page's rows; a first load or refresh replaces the whole list.
        if (loadmore) {
            commonConcernBrowseAdapter.addData(data.getList());
        } else {
            commonConcernBrowseAdapter.setNewData(data.getList());
        }
    }

    private void initRecycler() {
        // Unlike the comments adapter, this one is built without the category, so rows look the
        // same for every `type`.
        commonConcernBrowseAdapter = new CommonConcernBrowseAdapter();
        /**
         * 加下面这一句后,即使数据为空也能显示emptyView
         */
        View inflate = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonConcernBrowseAdapter.setEmptyView(inflate);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonConcernBrowseAdapter);
        // Adds a divider between rows, inset by the left and right margin dimensions.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.dividerColor)).sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16).build());
        //刷新
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.userPublishList(false, type, concernedUserId);
            }
        };
        //加载更多
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The same request as a refresh, but with loadmore true, so the result is
                // appended.
                mPresenter.userPublishList(true, type, concernedUserId);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);


        //点击详情item
        commonConcernBrowseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                switch (getType()) {
                    case 0: {
                        Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                        intent.putExtra("title", commonConcernBrowseAdapter.getData().get(position).getTitle());
                        // `parseInt` throws `NumberFormatException` unless the related id is a
                        // decimal integer, such as "7" becoming 7.
                        intent.putExtra("discoveryId", Integer.parseInt(commonConcernBrowseAdapter.getData().get(position).getRelatedId()));
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonConcernBrowseAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 5);
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        // Cases 1, 2 and 3 open the same activity and differ only in the type
                        // extra: 5, 3 and 4.
                        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonConcernBrowseAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    }

                    case 3: {
                        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonConcernBrowseAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    }
                    // Any other category leaves taps without effect.
                    default:
                        break;
                }

            }
        });

    }

}
