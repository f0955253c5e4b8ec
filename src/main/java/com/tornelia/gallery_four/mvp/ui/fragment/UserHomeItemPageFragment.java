/*
 * Shows one user's published items of a single content type as a paged list, filtered by a search
 * keyword. newInstance stores the user id, content type and lottery type as arguments, and
 * initData reads them back, builds the list in initRecycler and asks for page 1. requestLoadData
 * puts together the query map and hands it to the presenter. The presenter reports back through
 * showLoading, hideLoading and getUserPublish, and getUserPublish records the page as loaded and
 * then replaces or appends rows. Pull-to-refresh is switched off, so page 1 is requested again
 * only by initData or the search button, while load-more asks for the pages after it.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.ClearableEditText;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerUserHomeItemPageComponent;
import com.tornelia.gallery_four.mvp.contract.UserHomeItemPageContract;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.tornelia.gallery_four.mvp.presenter.UserHomeItemPagePresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.UserHomePageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class UserHomeItemPageFragment extends BaseFragment<UserHomeItemPagePresenter> implements UserHomeItemPageContract.View {

    /**
     * These defaults hold only when no arguments Bundle is present; when it is, initData
     * overwrites them.
     */
    public String userId = "0";
    /**
     * Content type: the adapter gets it, it is sent to the server as "type", and it decides which
     * detail screen onItemClick opens.
     */
    public int bigType;
    /**
     * Added to the query only when greater than 0.
     */
    public int lotteryType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the page last requested. It is 1 after a refresh, and a load-more asks for the page
     * after the last loaded one.
     */
    int pageNum;
    /**
     * Page number of the last response that reached getUserPublish. It is 0 until then, so a
     * load-more before any response asks for page 1.
     */
    private int loadedPage = 0;

    @BindView(R.id.etSearch)
    ClearableEditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Keyword taken at the last refresh. Load-more reuses it even if the search box has been
     * edited since, so later pages match the rows already shown.
     */
    private String keyword = "";

    /**
     * Set in onAttach by casting the host context, so attaching to any other host throws
     * ClassCastException.
     */
    private UserHomePageActivity activity;
    UserHomePageAdapter userHomePageAdapter;
    /**
     * Parent fragment whose loading indicator getUserPublish closes. Only newInstance sets it, so
     * it may be null.
     */
    UserHomePageFragment userHomePageFragment;


    /**
     * Values are written into the fields and also into an arguments Bundle, so they survive
     * recreation. userHomePageFragment cannot be kept in the Bundle and is null after recreation.
     */
    public static UserHomeItemPageFragment newInstance(String userId, int bigType, int lotteryType, UserHomePageFragment userHomePageFragment) {

        UserHomeItemPageFragment fragment = new UserHomeItemPageFragment();
        fragment.userId = userId;
        fragment.bigType = bigType;
        fragment.lotteryType = lotteryType;
        fragment.userHomePageFragment = userHomePageFragment;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("bigType", bigType);
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (UserHomePageActivity) context;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which requestLoadData calls.
        DaggerUserHomeItemPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_home_item_page, container, false);
        // Fills recycler, refreshLayout, etSearch and tvSearch, which initData uses right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing key falls back to the current field value, so the values set by newInstance
        // survive either way.
        if (getArguments() != null) {
            userId = getArguments().getString("userId", userId);
            bigType = getArguments().getInt("bigType", bigType);
            lotteryType = getArguments().getInt("lotteryType", lotteryType);
        }
        // The adapter has to exist before the first request, because getUserPublish writes
        // straight into it.
        initRecycler();
        requestLoadData(true);



    }

    private void initRecycler() {
        userHomePageAdapter = new UserHomePageAdapter(bigType);
        // Inflated against the recycler's parent to get layout params, without being attached to
        // it; the adapter shows it while the data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search,
                (ViewGroup) recycler.getParent(), false);
        userHomePageAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userHomePageAdapter);
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestLoadData(false);
            }
        };


        // Only load-more is enabled, so the refresh branches of showLoading and hideLoading are
        // not reached from a gesture here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list directly.
                NewUserHomePageBean.ListBean listBean = userHomePageAdapter.getData().get(position);
                Intent intent = null;
                // For example, an item on a page with bigType 3 opens article details with its id
                // as a string and type 5. Types 14 and 16 share the forum branch, which passes
                // this page's userId as the author and the item's own lottery type twice. Any
                // other type returns without starting anything.
                switch (bigType) {
                    case 2://发现
                        intent = new Intent(activity, FindDetailsActivity.class);
                        intent.putExtra("title", listBean.getTitle());
                        intent.putExtra("discoveryId", listBean.getId());
                        break;
                    case 3://文章
                        intent = new Intent(activity, ArticleDetailsActivity.class);
                        intent.putExtra("articleId", "" + listBean.getId());
                        intent.putExtra("type", 5);
                        break;
                    //论坛
                    case 14:
                    case 16:
                        intent = new Intent(activity, ForumDataDetailsActivity.class);
                        intent.putExtra("id", "" + listBean.getId());
                        intent.putExtra("authorId", "" + userId);
                        intent.putExtra("lotteryType", listBean.getLotteryType());
                        intent.putExtra("currentLotteryType", listBean.getLotteryType());
                        break;
                    default:
                        return;
                }
                startActivity(intent);
            }
        };
        // Child clicks get a listener that does nothing.
        OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        };
        userHomePageAdapter.setOnItemClickListener(onItemClickListener);
        userHomePageAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }


    /**
     * With isRefresh true, the page resets to 1 and the keyword is read again from the search box.
     * With isRefresh false, the stored keyword is kept. For example, after pages 1 and 2 have
     * loaded, loadedPage is 2, so load-more asks for page 3.
     */
    public void requestLoadData(boolean isRefresh) {


        if (isRefresh) {
            pageNum = 1;
            keyword = etSearch.getText().toString().trim();
        } else {
            // The page after the last loaded one, so a failed page is asked for again.
            pageNum = loadedPage + 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        // A value of 0 or less leaves the key out of the query altogether.
        if (lotteryType>0) {
            params.put("lotteryType", lotteryType);
        }
        params.put("pageNum", pageNum);
        // Each page holds at most 15 rows, a fixed size.
        params.put("pageSize", 15);
        // The token is read from stored preferences on every request.
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", bigType);
        params.put("userId", userId);
        mPresenter.requestUserPublish(params);
    }

    @Override
    public void showLoading() {
        // The dialog appears only when no refresh or load-more animation is running. A load-more
        // therefore shows only the footer, while the first load and a search show the dialog.
        if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Closes whichever indicator showLoading chose: the refresh header, the load-more footer,
        // or the dialog.
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        }
    }


    @OnClick({R.id.tvSearch})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("userId", "" + userId);


        // tvSearch is the only view bound to this handler, and it starts a new search from page 1.
        switch (view.getId()) {
            case R.id.tvSearch:
                requestLoadData(true);
                break;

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
        // Recording the page before anything else means the next load-more continues from this
        // page.
        loadedPage = pageNum;
        // Closes the parent fragment's indicator as well, when a parent was given.
        if (userHomePageFragment != null) {
            userHomePageFragment.hideLoading();
        }
        // A null list leaves the rows as they are, although the page is still counted as loaded
        // just above.
        if (newUserHomePageBean.getList()!=null) {
            Log.e(TAG, "getUserPublish======" + newUserHomePageBean.getList().toString());
            // Page 1 replaces the whole list, and any later page is appended.
            if (pageNum != 1) {
                userHomePageAdapter.addData(newUserHomePageBean.getList());
            } else {
                userHomePageAdapter.setNewData(newUserHomePageBean.getList());
            }
        }
    }
}
