/*
 * Shows a four-column staggered grid of hunt entries that can be refreshed, paged and filtered by
 * a keyword. Each request goes through the view model's getTreasureHuntList, with this fragment's
 * type passed as the lotteryType and a constant 1 passed as the type. Results come back on the
 * shared listSingleLiveEvent, and the observer uses pageNum to replace or append and then records
 * loadedPage. A keyword arrives by EventBus while the fragment is attached and restarts paging
 * from page 1. Tapping an item opens its URL through a VIEW intent.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.website_directory;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.event.WBCommentEvent;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentHomeWebsiteDirectoryBinding;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.ui.adapter.TreasureHuntAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeWebsiteDirectoryFragment extends MVBaseFragment<FragmentHomeWebsiteDirectoryBinding, WebsiteDirectoryViewModel> implements OnRefreshLoadMoreListener, InterfaceRequestStatus {

    /**
     * Passed as the view model's lotteryType argument, not as its type argument.
     */
    private int type;

    public static HomeWebsiteDirectoryFragment newInstance(int type){
        HomeWebsiteDirectoryFragment fragment = new HomeWebsiteDirectoryFragment();
        fragment.type  = type;
        return fragment;
    }


    TreasureHuntAdapter  mTreasureHuntAdapter;
    int pageNum  =1 ;
    private int loadedPage = 0;
    /**
     * Null until a search event arrives; the view model leaves out an empty keyword, so in that
     * case the list is not filtered.
     */
    String keyword;
    @Override
    protected void initView() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mDataBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        // Each item tap reads from the adapter by position, so position and adapter data must stay
        // in step.
        mDataBinding.recycler.setHasFixedSize(true);
        mTreasureHuntAdapter = new TreasureHuntAdapter(R.layout.item_treasure_hunt,getActivity());
        mTreasureHuntAdapter.setEmptyView(R.layout.null_view,mDataBinding.recycler);
        mDataBinding.recycler.setAdapter(mTreasureHuntAdapter);
        mTreasureHuntAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureHuntBean item = mTreasureHuntAdapter.getItem(position);
                // Taps on items whose URL is empty or shorter than 5 characters are ignored.
                if(!TextUtils.isEmpty(item.getUrl()) && item.getUrl().length()>=5) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(""+item.getUrl());
                    intent.setData(content_url);
                    // If no installed app can handle the URI, the exception is logged and the tap
                    // has no effect.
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
    protected void initData() {
        // Loads the first page with whatever keyword is set, which is normally null at this point.
        mViewModel.getTreasureHuntList(type,keyword,1,pageNum,this);
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_website_directory;
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    protected WebsiteDirectoryViewModel intiViewModel() {
        return new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(WebsiteDirectoryViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
        // Both spinners are stopped here, when the request finishes, so they stay visible until
        // the response or error arrives.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }


    @Override
    protected void onDataBinding() {
        mViewModel.listSingleLiveEvent.observe(this, new Observer<List<TreasureHuntBean>>() {
            @Override
            public void onChanged(List<TreasureHuntBean> list) {
                 // Ignores results that arrive before initView has created the adapter.
                 if(mTreasureHuntAdapter!=null) {
                     // With pageNum 1 the list is replaced; otherwise the new page is appended.
                     // For example, after page 2 arrives, loadedPage is 2 and the next load-more
                     // asks for page 3.
                     loadedPage = pageNum;
                     if (pageNum == 1) {
                         mTreasureHuntAdapter.setNewData(list);
                     } else {
                         mTreasureHuntAdapter.addData(list);
                     }
                 }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last loaded one so the observer appends the result.
        pageNum = loadedPage + 1;
        mViewModel.getTreasureHuntList(type,keyword,1,pageNum,this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword and only restarts paging.
        pageNum = 1;
        mViewModel.getTreasureHuntList(type,keyword,1,pageNum,this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering on detach matches the register in onAttach, so events are received only
        // while the fragment is attached.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Listens only for events posted with this tag; the event's keyword replaces the current one,
     * including a null or empty one, which clears the filter.
     */
    @Subscriber(tag = "wb_comment_event_type_01")
    public void setCommentData(WBCommentEvent wBCommentEvent){
        keyword = wBCommentEvent.getKeyword();
        // Resetting to page 1 makes the observer replace the grid with the search results.
        pageNum=1;
        mViewModel.getTreasureHuntList(type,keyword,1,pageNum,this);

    }

}
