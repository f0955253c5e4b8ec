/*
 * Shows help entries fetched from the server and opens a detail screen for a tapped entry.
 * initData asks HelpDescriptionViewModel to load the data. The activity observes the view model's
 * articleMarketHelpBean event to fill HelpDescriptionAdapter with the advert list. Pull-to-refresh
 * reruns initData, and load-more is disabled. Loading feedback is either the refresh layout's
 * indicator or a modal dialog, chosen by the layout state in showLoading and hideLoading.
 */
package com.tornelia.gallery_four.mvp.ui.activity.help_description;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityHelpDescriptionBinding;
import com.tornelia.gallery_four.mvp.ui.activity.DiscountsDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.HelpDescriptionAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HelpDescriptionActivity extends BaseActivity<ActivityHelpDescriptionBinding, HelpDescriptionViewModel> implements InterfaceRequestStatus {
    HelpDescriptionAdapter mHelpDescriptionAdapter;

    @Override
    protected void initView() {
        mHelpDescriptionAdapter = new HelpDescriptionAdapter(1);
        View emptyView1 = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) dataBinding.recycler.getParent(), false);
        mHelpDescriptionAdapter.setEmptyView(emptyView1);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataBinding.recycler.setHasFixedSize(true);
        dataBinding.recycler.setAdapter(mHelpDescriptionAdapter);
        // Each tapped item passes its name and banner ID to DiscountsDetailsActivity under the
        // keys "HelpDescription" and "advertId".
        mHelpDescriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DiscountsDetailsActivity.class);
            intent.putExtra("HelpDescription", mHelpDescriptionAdapter.getItem(position).getName());
            intent.putExtra("advertId", mHelpDescriptionAdapter.getItem(position).getBannerID());
            startActivity(intent);
        });
        OnRefreshListener onRefreshListener = refreshLayout -> {
            // A pull refresh repeats the initial request; the refresh indicator is closed later by
            // hideLoading when the request reports completion.
            initData();
        };
        dataBinding.refreshLayout.setOnRefreshListener(onRefreshListener);
        // 禁止加载更多
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_help_description;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initData() {
        viewModel.getLotterySwitchButton(this);
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected HelpDescriptionViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(HelpDescriptionViewModel.class);
    }

    public void showLoading() {
        // Skips the modal dialog while the layout is refreshing or loading more, because the
        // layout already shows its own indicator then.
        if (dataBinding.refreshLayout.getState() != RefreshState.Refreshing && dataBinding.refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void hideLoading() {
        // Closes whichever indicator is active. The dialog is cancelled only when neither pull
        // state applies, matching the choice made in showLoading.
        if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            dataBinding.refreshLayout.finishRefresh();
        } else if (dataBinding.refreshLayout.getState() == RefreshState.Loading) {
            dataBinding.refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    protected void onDataBinding() {
        viewModel.articleMarketHelpBean.observe(this, articleMarketHelp -> {
            // Replaces the whole list with the response's advert list. The check skips updates
            // that arrive before initView has created the adapter.
            if (mHelpDescriptionAdapter != null) {
                mHelpDescriptionAdapter.setNewData(articleMarketHelp.getAdvertList());
            }
        });
    }

    @Override
    public void onShowLoadingDialog() {
        // These InterfaceRequestStatus callbacks receive the request's loading start and end and
        // route them to the state-aware helpers above.
        showLoading();
    }

    @Override
    public void onHideLoadingDialog() {
        hideLoading();
    }
}
