/*
 * Shows a pull-to-refresh list of the user's comments in one category, chosen by the int `type`
 * that must be set before the fragment's data is initialized. `initData` builds the adapter and
 * the gesture listeners, then asks the presenter for the first page. The presenter reports back
 * through `showLoading`, `hideLoading` and `success`; `success` either replaces the list or
 * appends to it. The refresh and load-more gestures reuse the same presenter call with the
 * loadmore flag false or true. Tapping a row opens a detail screen picked by `type`, with extras
 * taken from that row.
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

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerCommonCommentsComponent;
import com.tornelia.gallery_four.mvp.contract.CommonCommentsContract;
import com.tornelia.gallery_four.mvp.model.bean.CommonCommentsBean;
import com.tornelia.gallery_four.mvp.presenter.CommonCommentsPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyCommentsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationDetailActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.CommonCommentsAdapter;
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

import butterknife.BindView;

/**
 * <pre>
 *     desc   : 更多评论列表
 * </pre>
 */

public class CommonCommentsFragment extends BaseFragment<CommonCommentsPresenter> implements CommonCommentsContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonCommentsAdapter commonCommentsAdapter;
    /**
     * Category index used in three places: it is passed once to the adapter, sent with every
     * presenter request, and switched on when a row is tapped. Because `newInstance` takes no
     * arguments and the field defaults to 0, the caller must call `setType` before `initData`
     * runs, or the list loads category 0. Values 0 to 6 open a detail screen; any other value
     * makes taps do nothing.
     */
    private int type;
    /**
     * Host captured at attach time and used as the context for the loading dialog, the layout
     * manager and most detail intents.
     */
    private MyCommentsActivity activity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws `ClassCastException` if this fragment is attached to any other activity,
        // so it can only live inside `MyCommentsActivity`.
        this.activity = (MyCommentsActivity) context;
    }
    /**
     * Takes no arguments; `type` is configured afterwards through `setType`.
     */
    public static CommonCommentsFragment newInstance() {

        return new CommonCommentsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_comments, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initRecycler();
        // First request passes loadmore false, so `success` replaces whatever the adapter holds.
        mPresenter.commentList(false,type);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The modal dialog is shown only when neither gesture is in progress, for example on the
        // first load. During a pull refresh or a load-more, the layout's own header or footer
        // already shows progress.
        if (refreshLayout.getState()!= RefreshState.Refreshing && refreshLayout.getState()!=RefreshState.Loading){
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator was started. The dialog is cancelled only in the final branch,
        // which matches `showLoading` showing it only outside the two gesture states.
        if (refreshLayout.getState()== RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState()== RefreshState.Loading){
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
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
    public void success(CommonCommentsBean data, boolean loadmore) {
        // Load-more appends the new page's rows after the existing ones. A first load or a refresh
        // replaces everything, so after three pages a refresh drops back to just the first page.
        if (loadmore){
            commonCommentsAdapter.addData(data.getList());
        }else {
            commonCommentsAdapter.setNewData(data.getList());
        }
    }
    private void initRecycler() {
        // The adapter receives `type` only at construction, so changing `type` afterwards does not
        // change how rows are drawn.
        commonCommentsAdapter = new CommonCommentsAdapter(getType());

        /**
         * 加下面这一句后,即使数据为空也能显示emptyView
         */
        View inflate = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_comment, (ViewGroup) recycler.getParent(), false);
        // The empty view is inflated against the recycler's parent only to get layout params; it
        // is not attached there. The adapter shows it whenever its data is empty, including after
        // a refresh returns no rows.
        commonCommentsAdapter.setEmptyView(inflate);

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonCommentsAdapter);
        //刷新
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.commentList(false,type);
            }
        };
        //加载更多
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.commentList(true,type);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        //点击详情item
        commonCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every case except 2 replaces this blank Intent; case 2 reuses it through
                // `setClass`.
                Intent intent = new Intent();
                switch (getType()) {
                    //发现
                    case 0: {
                        intent = new Intent(activity, FindDetailsActivity.class);
                        intent.putExtra("title", commonCommentsAdapter.getData().get(position).getTitle());
                        // `parseInt` throws `NumberFormatException` unless the related id is a
                        // decimal integer, for example "12" becomes 12. This case sends the id as
                        // an int, while cases 1 and 4 send it as a String.
                        intent.putExtra("discoveryId", Integer.parseInt(commonCommentsAdapter.getData().get(position).getRelatedId()));
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" +commonCommentsAdapter.getData().get(position).getRelatedId());
                        // Cases 1 and 4 open the same activity and differ only in this extra, 5
                        // versus 4.
                        intent.putExtra("type",5);
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        // Concatenating with "" turns the value into a String; a null value
                        // becomes the text "null".
                        String pictureId = "" + commonCommentsAdapter.getData().get(position).getRelatedId();
                        String pictureName = commonCommentsAdapter.getData().get(position).getTitle();
                        String pictureTypeId = "" + commonCommentsAdapter.getData().get(position).getPictureTypeId();
                        intent.setClass(activity, LiuheGalleryDetailActivity.class);
                        intent.putExtra("pictureId", pictureId);
                        intent.putExtra("pictureName", pictureName);
                        intent.putExtra("pictureTypeId", pictureTypeId);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        intent = new Intent(activity, GuessDetailActivity.class);
                        intent.putExtra("guessId", Integer.parseInt(commonCommentsAdapter.getData().get(position).getRelatedId()));
                        intent.putExtra("type", 8);
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" +commonCommentsAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("type",4);
                        startActivity(intent);
                        break;
                    }
                    case 5: {
                        // Uses the base class's `mContext` rather than `activity`. The row's
                        // lottery type is sent under both "lotteryType" and "currentLotteryType".
                        intent = new Intent(mContext, ForumDataDetailsActivity.class);
                        String id = "" + commonCommentsAdapter.getData().get(position).getRelatedId();
                        String authorId = commonCommentsAdapter.getData().get(position).getUserId();
                        int lotteryType = commonCommentsAdapter.getData().get(position).getLotteryType();
                        intent.putExtra("id", "" + id);
                        intent.putExtra("authorId", "" + authorId);
                        intent.putExtra("lotteryType", lotteryType);
                        intent.putExtra("currentLotteryType", lotteryType);
                        mContext.startActivity(intent);
                        break;
                    }
                    case 6: {
                        intent = new Intent(getActivity(), VideoExplanationDetailActivity.class);
                        intent.putExtra("lotteryType",commonCommentsAdapter.getData().get(position).getLotteryType());
                        // The related id is passed as the String the row returns, not parsed.
                        intent.putExtra("id",commonCommentsAdapter.getData().get(position).getRelatedId());
                        startActivity(intent);
                        break;
                    }
                    // Unrecognized categories leave taps without effect.
                    default:
                        break;
                }

            }
        });

    }

}
