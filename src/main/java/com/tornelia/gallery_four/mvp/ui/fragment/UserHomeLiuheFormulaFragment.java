/*
 * Lists the host user's type-3 items as a paged list with pull-to-refresh and load-more. initData
 * builds the list and asks for page 1, and both gestures go through requestLoadData, which hands
 * the query map to the presenter. getUserPublish records the page as loaded and then replaces or
 * appends rows. The user id is not taken from arguments; it is read from the host
 * UserHomePageActivity on every request.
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

import butterknife.BindView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerUserHomeLiuheFormulaComponent;
import com.tornelia.gallery_four.mvp.contract.UserHomeLiuheFormulaContract;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishBean;
import com.tornelia.gallery_four.mvp.presenter.UserHomeLiuheFormulaPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.UserHomePageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserHomeLiuheFormulaFragment extends BaseFragment<UserHomeLiuheFormulaPresenter> implements UserHomeLiuheFormulaContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page last requested: 1 after a refresh, and loadedPage + 1 on a load-more.
     */
    int pageNum;
    /**
     * Set only in getUserPublish. It is 0 until then, so a load-more before the first response
     * asks for page 1.
     */
    private int loadedPage = 0;


    UserHomePageAdapter userHomePageAdapter;
    List<UserPublishBean> userPublishBeansList = new ArrayList<>();
    /**
     * Fixed content type: it picks the adapter's row layout and is sent to the server as "type".
     */
    int type = 3;


    public static UserHomeLiuheFormulaFragment newInstance() {
        return new UserHomeLiuheFormulaFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserHomeLiuheFormulaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_home_liuhe_formula, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecycler has to run first, so that the adapter and the listeners exist before the
        // first response arrives.
        initRecycler();
        requestLoadData(true);
    }


    private void initRecycler() {
        userHomePageAdapter = new UserHomePageAdapter(type);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search,
                (ViewGroup) recycler.getParent(), false);
        userHomePageAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userHomePageAdapter);
        // A pull-to-refresh starts again from page 1.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                requestLoadData(true);
            }

        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                requestLoadData(false);
            }
        };


        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        // Only child clicks open anything. They send the clicked row's id to article details as a
        // string, with type 3; taps on the item itself do nothing.
        OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra("articleId", "" + userHomePageAdapter.getData().get(position).getId());
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        };
        userHomePageAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }


    /**
     * No keyword, page size or lottery type is sent, only the token, user id, type and page
     * number.
     */
    private void requestLoadData(boolean isRefresh) {


        if (isRefresh) {
            pageNum = 1;
        } else {
            // The page after the last loaded one, so a failed page is asked for again.
            pageNum = loadedPage + 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // The cast ties this fragment to UserHomePageActivity, and the user id there is read again
        // on every request.
        params.put("userId", ((UserHomePageActivity) getActivity()).userId);
        params.put("type", type);
        params.put("pageNum", pageNum);
        mPresenter.requestUserPublish(params);
    }

    @Override
    public void showLoading() {
        // The dialog appears only when neither gesture animation is running, so a gesture shows
        // just its header or footer.
        if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Each branch checks refreshLayout for null separately, so when it is null the last branch
        // still cancels the dialog.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void getUserPublish(NewUserHomePageBean newUserHomePageBean) {
        // Recording the page here lets the next load-more continue from it.
        loadedPage = pageNum;

        // Page 1 replaces the rows, a later page adds to them.
        if (pageNum == 1) {
            userHomePageAdapter.setNewData(newUserHomePageBean.getList());
        } else {
            userHomePageAdapter.addData(newUserHomePageBean.getList());
        }


    }
}
