/*
 * Shows a searchable, paged list of guarantee-platform entries. Each load calls
 * WebsiteDirectoryViewModel.getTreasureHuntList with AppConstants.lotteryType, the last searched
 * keyword, the fixed type 2 and pageNum, passing this fragment as the InterfaceRequestStatus that
 * shows and hides loading. Results come back through listSingleLiveEvent. Its observer replaces
 * the list when pageNum is 1 and appends otherwise, then records the page in loadedPage. pageNum
 * is set by resume, search, refresh and load-more, and must hold the requested page until its
 * result arrives. Tapping an entry, or its btnFw button, opens the entry's URL with ACTION_VIEW.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.discountssum;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentGuaranteePlatformBinding;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.ui.adapter.GuaranteePlatformAdapter;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 担保平台
 */
public class GuaranteePlatformFragment extends MVBaseFragment<FragmentGuaranteePlatformBinding, WebsiteDirectoryViewModel> implements OnRefreshLoadMoreListener, InterfaceRequestStatus {

    public static GuaranteePlatformFragment newInstance() {
        GuaranteePlatformFragment fragment = new GuaranteePlatformFragment();
        return fragment;
    }


    /**
     * Null until the first search. It changes only in onSearch, so refresh, paging and resume keep
     * the last searched term.
     */
    String keyword;
    GuaranteePlatformAdapter mGuaranteePlatformAdapter;

    /**
     * Reloads page 1 on every resume, so the list is replaced and reflects the current
     * lotteryType.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mViewModel.getTreasureHuntList(AppConstants.lotteryType,
                keyword, 2, pageNum, GuaranteePlatformFragment.this);

    }

    /**
     * Page of the most recent request. The observer reads it to choose between replacing and
     * appending.
     */
    int pageNum = 1;
    /**
     * Last page whose data arrived; 0 before any load. Load-more counts from here rather than from
     * pageNum.
     */
    private int loadedPage = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guarantee_platform;
    }

    @Override
    protected void onDataBinding() {
        // Observed with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        mViewModel.listSingleLiveEvent.observe(this, new Observer<List<TreasureHuntBean>>() {
            @Override
            public void onChanged(List<TreasureHuntBean> data) {
                // Results that arrive before initView has built the adapter are dropped, and
                // loadedPage is not advanced.
                if (mGuaranteePlatformAdapter !=null){
                    // Example: the reply to a page-3 request sets loadedPage to 3, so the next
                    // load-more asks for page 4. A page-1 reply resets it to 1.
                    loadedPage = pageNum;
                    if (pageNum == 1) {
                        mGuaranteePlatformAdapter.setNewData(data);
                    } else {
                        mGuaranteePlatformAdapter.addData(data);
                    }
                }

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mDataBinding.setIsEmpty(TextUtils.isEmpty(mDataBinding.etKeyword.getText().toString()));
        mDataBinding.setClick(new ProxyClick());
        mDataBinding.executePendingBindings();
        mDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local shadows the field. Typing only updates the empty flag and does not
                // change the keyword used for loading.
                String keyword = s.toString();
                mDataBinding.setIsEmpty(TextUtils.isEmpty(keyword));
                mDataBinding.executePendingBindings();
            }
        });


        //关于上拉和下拉用SmartRefreshLayout
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mDataBinding.recycler.setHasFixedSize(true);
        mGuaranteePlatformAdapter = new GuaranteePlatformAdapter(getActivity());
        // null_view is shown whenever the adapter holds no items, for example after a page-1 reply
        // with an empty list.
        mGuaranteePlatformAdapter.setEmptyView(R.layout.null_view, mDataBinding.recycler);
        mDataBinding.recycler.setAdapter(mGuaranteePlatformAdapter);
        mGuaranteePlatformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureHuntBean item = mGuaranteePlatformAdapter.getItem(position);
                //跳电话，或进入平台网址
                if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().length() >= 5) {
                    // Only URLs of five or more characters are opened. A shorter value, such as a
                    // 4-character string, leaves the tap with no effect.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(item.getUrl()+"");
                    intent.setData(content_url);
                    // If no installed app handles the URI, the exception is caught and only
                    // printed, so the tap does nothing visible.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mGuaranteePlatformAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the btnFw child reacts. It uses the same URL rule and fallback as a tap on the
            // whole row.
            if (view.getId() == R.id.btnFw) {
                //跳电话，或进入平台网址
                TreasureHuntBean item = mGuaranteePlatformAdapter.getItem(position);
                //跳电话，或进入平台网址
                if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().length() >= 5) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(item.getUrl() + "");
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    protected WebsiteDirectoryViewModel intiViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WebsiteDirectoryViewModel.class);
    }

    public class ProxyClick {

        public void onSearch() {
            String keyword = mDataBinding.etKeyword.getText().toString();
            // Remember the search term so refresh and paging keep using it
            GuaranteePlatformFragment.this.keyword = keyword;
            // Resets to page 1 so the reply replaces the list instead of appending to the old
            // results. An empty box sends an empty string, not the null used before any search.
            pageNum = 1;
            mViewModel.getTreasureHuntList(AppConstants.lotteryType,
                    keyword, 2, pageNum, GuaranteePlatformFragment.this);
        }

        public void onClearSearch(){
            // Only clears the box. The list and the stored keyword stay as they were until the
            // next search.
            mDataBinding.etKeyword.setText("");
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the stored keyword. The reply replaces the adapter's
        // data.
        pageNum = 1;
        mViewModel.getTreasureHuntList(AppConstants.lotteryType,
                keyword, 2, pageNum, GuaranteePlatformFragment.this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page after the last loaded one is asked for, so the observer's append branch sees
        // it, and a failed page is asked for again.
        pageNum = loadedPage + 1;
        // Example: pages 1 and 2 have arrived, so loadedPage is 2 and page 3 is requested. If page
        // 3 fails, loadedPage stays 2 and the next pull requests page 3 again.
        mViewModel.getTreasureHuntList(AppConstants.lotteryType,
                keyword, 2, pageNum, GuaranteePlatformFragment.this);
    }


    @Override
    public void onShowLoadingDialog() {
        // Called as this request's status listener before loading.
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void onHideLoadingDialog() {
        // Ends both the refresh and the load-more indicators whatever started the request, because
        // resume, search, refresh and load-more all share this single callback.
        DialogUtils.cancelDialogForLoading();
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }
}
