/*
 * Shows the current user's own published items of one category in a pull-to-refresh list, and
 * opens a detail screen when a row is tapped. initData builds the adapter and listeners, then asks
 * the injected presenter for the first page. Refresh and load-more gestures repeat the request
 * with the load-more flag false or true. The presenter answers through success, which replaces or
 * appends the adapter rows. The type field and the host activity captured in onAttach are read by
 * every step, so type must be set before initData runs.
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
import com.tornelia.gallery_four.di.component.DaggerCommonReleaseComponent;
import com.tornelia.gallery_four.mvp.contract.CommonReleaseContract;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishBean;
import com.tornelia.gallery_four.mvp.presenter.CommonReleasePresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyReleaseActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyReleaseDetailActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.CommonReleaseAdapter;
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

public class CommonReleaseFragment extends BaseFragment<CommonReleasePresenter> implements CommonReleaseContract.View {

    /**
     * Category code of this list. It is passed to the adapter, sent with every presenter request
     * and picks the click branch (only 14, 3 and 2 open anything). newInstance leaves it at 0, so
     * callers set it through setType.
     */
    private int type;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Host screen captured on attach. It is used as the context for dialogs, the layout manager
     * and every detail intent.
     */
    private MyReleaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means only a MyReleaseActivity can host this fragment; attaching to any other
        // context throws ClassCastException.
        this.activity = (MyReleaseActivity) context;
    }

    /**
     * Returns a fragment whose type is still 0; nothing here sets it, so setType has to follow
     * before the fragment is shown.
     */
    public static CommonReleaseFragment newInstance() {
        CommonReleaseFragment fragment = new CommonReleaseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The inject call is what fills mPresenter. initData and both gesture listeners call
        // through mPresenter, so they depend on this injection having run.
        DaggerCommonReleaseComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_release, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initRecycler();
        // Requests the first page with load-more false, so success replaces any rows instead of
        // appending.
        mPresenter.listMyPublish(false, type);
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the row data that both click listeners index by adapter position.
     */
    private CommonReleaseAdapter commonReleaseAdapter;
    private void initRecycler() {
        commonReleaseAdapter = new CommonReleaseAdapter(getType());
        // The list's parent is passed only so layout params resolve. With attachToRoot false the
        // view stays detached until the adapter shows it for an empty list.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonReleaseAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Declares that data changes never resize the RecyclerView itself, so updates can skip
        // relaying out the list's own bounds.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonReleaseAdapter);
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.listMyPublish(false, type);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.listMyPublish(true, type);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);

        /**
         * 跳转详情页面
         * 我的结果  我的文章  我的推荐
         */
        commonReleaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Starts from a default intent carrying type, failure reason and id. Only the branches
            // that call setClass reuse it, so MyReleaseDetailActivity gets these extras, while the
            // other screens get fresh intents with their own keys.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.putExtra("type", getType());
                intent.putExtra("sReasonsFailure", commonReleaseAdapter.getData().get(position).getReason());
                intent.putExtra("id", commonReleaseAdapter.getData().get(position).getId());


                // Each branch maps verifyStatus the same way: "1" becomes 0, "0" becomes 1 and "2"
                // stays 2. Any other string leaves -1, and then no screen opens.
                int status = -1;

                // Any type other than 14, 3 or 2 matches no case, so the click does nothing.
                switch (getType()) {
                    case 14:
                        switch (commonReleaseAdapter.getData().get(position).getVerifyStatus()) {
                            case "1":
                                status = 0;
                                break;
                            case "0":
                                status = 1;
                                break;
                            case "2":
                                status = 2;
                                break;
                            default:
                                status = -1;
                                break;
                        }

                        // For type 14 all three known statuses open the same forum detail screen.
                        // The id is sent as a string, and the post's lottery type goes under both
                        // lotteryType and currentLotteryType.
                        if (status == 0 || status == 1 || status == 2) {
                            intent = new Intent(activity, ForumDataDetailsActivity.class);
                            intent.putExtra("id", commonReleaseAdapter.getData().get(position).getId() + "");
                            intent.putExtra("lotteryType", commonReleaseAdapter.getData().get(position).getLotteryType());
                            intent.putExtra("currentLotteryType", commonReleaseAdapter.getData().get(position).getLotteryType());
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        switch (commonReleaseAdapter.getData().get(position).getVerifyStatus()) {
                            case "1":
                                status = 0;
                                break;
                            case "0":
                                status = 1;
                                break;
                            case "2":
                                status = 2;
                                break;
                            default:
                                status = -1;
                                break;
                        }

                        // For example, verifyStatus "1" gives status 0 and opens the article as
                        // editable with type 3. Verify statuses "0" and "2" give 1 or 2 and reuse
                        // the default intent, which carries the sReasonsFailure extra to the
                        // release detail screen.
                        if (status == 0) {
                            intent = new Intent(activity, ArticleDetailsActivity.class);
                            intent.putExtra("articleId", "" + commonReleaseAdapter.getData().get(position).getId());
                            intent.putExtra("type", 3);
                            intent.putExtra("editable", 1);
                            startActivity(intent);
                        } else if (status == 1 || status == 2) {
                            intent.setClass(activity, MyReleaseDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        switch (commonReleaseAdapter.getData().get(position).getVerifyStatus()) {
                            case "1":
                                status = 0;
                                break;
                            case "0":
                                status = 1;
                                break;
                            case "2":
                                status = 2;
                                break;
                            default:
                                status = -1;
                                break;
                        }

                        // Status 0 opens the discovery screen. The id string must parse as an int,
                        // or Integer.parseInt throws NumberFormatException inside the click.
                        if (status == 0) {
                            intent = new Intent(activity, FindDetailsActivity.class);
                            intent.putExtra("title", commonReleaseAdapter.getData().get(position).getTitle());
                            intent.putExtra("discoveryId", Integer.parseInt(commonReleaseAdapter.getData().get(position).getId()));
                            startActivity(intent);
                        } else if (status == 1 || status == 2) {
                            intent.setClass(activity, MyReleaseDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });

        /**
         * 点击查看审批状况
         */
        commonReleaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Any child click the adapter reports opens a dialog with that row's reason text,
            // whatever the type or status.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtils.showNormalDialog5(activity, commonReleaseAdapter.getData().get(position).getReason());
            }
        });

    }

    @Override
    public void showLoading() {
        // A running refresh or load-more animation already shows progress, so the modal dialog is
        // shown only when the layout is idle.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left on screen: the refresh animation, the
        // load-more animation, or else the dialog. This matches only while the layout state is
        // unchanged between the two calls.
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
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so a presenter call to close this view has no effect.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Left empty; rows arrive only through success.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Results with isLoadMore false replace all rows, so a refresh resets the list. Load-more
     * results are added after the current rows.
     */
    @Override
    public void success(MyPublishBean resultBean, boolean isLoadMore) {
        if (isLoadMore) {
            commonReleaseAdapter.addData(resultBean.getList());
        } else {
            commonReleaseAdapter.setNewData(resultBean.getList());
        }
    }
}
