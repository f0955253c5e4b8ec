/*
 * Shows websites of one type in a four-column grid, with a bound "more" control that fetches the
 * next page and an isMore flag set from whether the last page had items. type is stored both in
 * the field and in the fragment arguments, and initData reads it back from the arguments. Paging
 * state works as in the other list screens: pageNum is the page requested, loadedPage is the last
 * page received, and the observer uses pageNum to replace or append.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.website_directory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentWebsiteDirectoryBinding;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.ui.adapter.WebsiteDirectoryAdapter;
import com.hjq.bar.TitleBar;

public class WebsiteDirectoryFragment extends MVBaseFragment<FragmentWebsiteDirectoryBinding, WebsiteDirectoryViewModel> implements  InterfaceRequestStatus {


    private WebsiteDirectoryAdapter mWebsiteDirectoryAdapter;
    /**
     * Sent to the view model as lotteryType.
     */
    private int type;

    public static WebsiteDirectoryFragment newInstance(int type){
        WebsiteDirectoryFragment websiteDirectoryFragment = new WebsiteDirectoryFragment();
        websiteDirectoryFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        websiteDirectoryFragment.setArguments(args);
        return websiteDirectoryFragment;
    }

    int pageNum=1;
    /**
     * Stays at 0 until a page arrives, so the first "more" click asks for page 1 when nothing has
     * loaded yet.
     */
    private int loadedPage = 0;
    @Override
    protected void initView() {

        // isMore starts as true so the more control is in its "has more" state before any data
        // arrives.
        mDataBinding.setIsMore(true);

        mDataBinding.setClick(new ProxyClick());
        mDataBinding.executePendingBindings();

        mDataBinding.mRvWebsiteDirectory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mWebsiteDirectoryAdapter = new WebsiteDirectoryAdapter();
        mDataBinding.mRvWebsiteDirectory.setAdapter(mWebsiteDirectoryAdapter);
        // Opens the item's URL with a VIEW intent; if no activity can handle it, the exception is
        // logged.
        mWebsiteDirectoryAdapter.setOnItemClickListener(( adapter,  view,  position) -> {
           TreasureHuntBean item= mWebsiteDirectoryAdapter.getItem(position);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(""+item.getUrl());
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
        // When no arguments are set, the field value from newInstance is kept as the default.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        mViewModel.listWebsite(type,pageNum,this);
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
        return R.layout.fragment_website_directory;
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
    }


    @Override
    protected void onDataBinding() {
        mViewModel.listSingleLiveEvent.observe(this, list -> {
            if (mWebsiteDirectoryAdapter != null) {
                loadedPage = pageNum;
                // An empty page sets isMore to false. Example: page 3 returns 0 items, so isMore
                // is false, nothing is appended, and loadedPage still becomes 3, so another "more"
                // asks for page 4.
                mDataBinding.setIsMore(list.size()>0 );
                mDataBinding.executePendingBindings();
                if(pageNum == 1)
                    mWebsiteDirectoryAdapter.setNewData(list);
                else
                    mWebsiteDirectoryAdapter.addData(list);
            }
        });
    }

    /**
     * Repeats the request for the current pageNum; if that page is above 1, the result is
     * appended.
     */
    public void reInitData() {
        mViewModel.listWebsite(type,pageNum,this);
    }

    public class ProxyClick{
        public void setMoreClick(){
            // Requests the page after the last loaded one so the result is appended.
            pageNum = loadedPage + 1;
            mViewModel.listWebsite(type,pageNum,WebsiteDirectoryFragment.this);
        }

        /**
         * Returns to page 1 so the observer replaces the grid with the first page.
         */
        public void setMoreNotClick(){
            pageNum = 1;
            mViewModel.listWebsite(type,pageNum,WebsiteDirectoryFragment.this);
        }
    }
}
