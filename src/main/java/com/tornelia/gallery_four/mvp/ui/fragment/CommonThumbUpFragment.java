/*
 * Shows the current user's liked items of one category in a pull-to-refresh list, and opens the
 * matching detail screen for a tapped row. initData sets up the adapter and listeners and asks the
 * injected presenter for the first page. Refresh and load-more gestures repeat the request with
 * the load-more flag false or true. The presenter answers through success, which replaces or
 * appends rows. The type field picks both the request category and the click target.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerCommonThumbUpComponent;
import com.tornelia.gallery_four.mvp.contract.CommonThumbUpContract;
import com.tornelia.gallery_four.mvp.model.bean.CommonThumbUpBean;
import com.tornelia.gallery_four.mvp.presenter.CommonThumbUpPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyThumbUpActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.CommonThumbUpAdapter;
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

public class CommonThumbUpFragment extends BaseFragment<CommonThumbUpPresenter> implements CommonThumbUpContract.View {

    /**
     * Category of liked items; clicks handle values 0 to 6, and every presenter request sends it.
     * It defaults to 0, so callers of newInstance set it before initData runs.
     */
    private int type;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    private MyThumbUpActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MyThumbUpActivity can host this fragment; any other context throws
        // ClassCastException here.
        this.activity = (MyThumbUpActivity) context;
    }

    /**
     * Returns a fragment with type 0 until setType is called.
     */
    public static CommonThumbUpFragment newInstance() {
        CommonThumbUpFragment fragment = new CommonThumbUpFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, which initData and both gesture listeners call.
        DaggerCommonThumbUpComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_thumb_up, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initRecycler();
        // First page with load-more false, so success replaces any existing rows.
        mPresenter.thumbUpList(false, type);
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommonThumbUpAdapter commonThumbUpAdapter;
    private void initRecycler() {
        commonThumbUpAdapter = new CommonThumbUpAdapter();
        // The empty view is inflated against the list's parent only for layout params. The adapter
        // shows it when there are no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonThumbUpAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The list's own bounds do not depend on its data, so updates need not relayout it.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonThumbUpAdapter);
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.thumbUpList(false, type);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.thumbUpList(true, type);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);

        // Each type opens a different screen keyed by the row's relatedId, and types outside 0 to
        // 6 do nothing. Every branch except 2 replaces the initial empty intent.
        commonThumbUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                switch (getType()) {
                    // Discovery detail needs relatedId as an int, so a value that is not numeric
                    // throws NumberFormatException on click.
                    case 0:
                        intent = new Intent(activity, FindDetailsActivity.class);
                        intent.putExtra("title", commonThumbUpAdapter.getData().get(position).getTitle());
                        intent.putExtra("discoveryId", Integer.parseInt(commonThumbUpAdapter.getData().get(position).getRelatedId()));
                        startActivity(intent);
                        break;
                    case 1:
                        // Types 1 and 4 open the same article screen and differ only in the type
                        // extra, 3 or 4.
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonThumbUpAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    case 2:
                        // Gallery detail reuses the initial intent through setClass and receives
                        // id, name and picture type all as strings.
                        String pictureId = "" + commonThumbUpAdapter.getData().get(position).getRelatedId();
                        String pictureName = commonThumbUpAdapter.getData().get(position).getTitle();
                        String pictureTypeId = "" + commonThumbUpAdapter.getData().get(position).getPictureTypeId();
                        intent.setClass(activity, LiuheGalleryDetailActivity.class);
                        intent.putExtra("pictureId", pictureId);
                        intent.putExtra("pictureName", pictureName);
                        intent.putExtra("pictureTypeId", pictureTypeId);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(activity, GuessDetailActivity.class);
                        // guessId must parse as an int; the type extra is always 8.
                        intent.putExtra("guessId", Integer.parseInt(commonThumbUpAdapter.getData().get(position).getRelatedId()));
                        intent.putExtra("type", 8);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + commonThumbUpAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(activity, ForumDataDetailsActivity.class);
                        // Type 5 sends the id as a string and the post's lottery as
                        // currentLotteryType. Type 6 adds lotteryType and passes relatedId as
                        // returned.
                        intent.putExtra("id", "" + commonThumbUpAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("currentLotteryType", commonThumbUpAdapter.getData().get(position).getLotteryType());
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(activity, ForumDataDetailsActivity.class);
                        intent.putExtra("lotteryType", commonThumbUpAdapter.getData().get(position).getLotteryType());
                        intent.putExtra("id", commonThumbUpAdapter.getData().get(position).getRelatedId());
                        startActivity(intent);
                        break;
                }

            }
        });

    }

    @Override
    public void showLoading() {
        // The modal dialog appears only when neither a refresh nor a load-more animation is
        // already showing progress.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Closes the same indicator showLoading chose, by reading the layout state: it ends the
        // refresh or load-more animation, or else dismisses the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Refresh results (isLoadMore false) replace every row. Load-more results are appended after
     * the current rows.
     */
    @Override
    public void success(CommonThumbUpBean resultBean, boolean isLoadMore) {
        if (isLoadMore) {
            commonThumbUpAdapter.addData(resultBean.getList());
        } else {
            commonThumbUpAdapter.setNewData(resultBean.getList());
        }
    }

}
