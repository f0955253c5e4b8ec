/*
 * Shows the user's invite list for one level as a paged, vertically scrolling list with a header,
 * plus a stats bean bound into the layout. initData sends a stats request and a first-page list
 * request, and refresh or load-more later resend only the list request. pageNum and loadedPage are
 * shared between the request side and the list observer: the observer reads pageNum when data
 * arrives to choose between replacing and appending. A bound click handler opens the invite screen
 * using extras taken from the host activity's intent.
 */
package com.tornelia.gallery_four.mvp.ui.fragment.my_promote;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.MVBaseFragment;
import com.tornelia.gallery_four.databinding.FragmentMyV2PromotionBinding;
import com.tornelia.gallery_four.mvp.model.bean.MyInviteStatBean;
import com.tornelia.gallery_four.mvp.ui.activity.InviteFriendActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.MyV2PromoteActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.MyV2PromoteViewModel;
import com.tornelia.gallery_four.mvp.ui.adapter.MyV2PromoteAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class MyV2PromoteFragment extends MVBaseFragment<FragmentMyV2PromotionBinding, MyV2PromoteViewModel> implements OnRefreshLoadMoreListener, InterfaceRequestStatus {

    /**
     * Set only through newInstance; sent as "level" in both requests and also passed to the view
     * model's myInvite as its own argument.
     */
    int level;
    /**
     * Page asked for by the most recent list request; the list observer reads it when the result
     * arrives.
     */
    int pageNum=1;
    /**
     * Last page whose data actually arrived; it starts at 0 so the first load-more after page 1
     * arrives asks for page 2.
     */
    private int loadedPage = 0;
    MyV2PromoteAdapter mMyV2PromoteAdapter;


    @Override
    protected void initView() {
        mMyV2PromoteAdapter = new MyV2PromoteAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.mRecyclerView.setLayoutManager(manager);
        mDataBinding.mRecyclerView.setAdapter(mMyV2PromoteAdapter);
        // Lets the layout call ProxyClick.clickFriends.
        mDataBinding.setClick(new ProxyClick());

        // The header is added before the empty view so it sits above the list rows.
        mMyV2PromoteAdapter.setHeaderView(getHeaderView());
        mMyV2PromoteAdapter.setEmptyView(R.layout.null_view,mDataBinding.mRecyclerView);
        mDataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void initData() {

        // The stats request carries only level and the stored token, with no paging fields.
        Map<String,Object> map = new HashMap<>();
        map.put("level",level);
        map.put("token", SPUtils.getInstance().getString("token"));
        // Stats and the first list page are sent back to back; each result reaches its own
        // observer in onDataBinding, so the order in which they return does not matter.
        mViewModel.myInviteStat(map,this);
        myInvite();

    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * level is kept only in the instance field, which initData and myInvite read.
     */
    public static MyV2PromoteFragment newInstance(int level){
        MyV2PromoteFragment myV2PromoteFragment = new MyV2PromoteFragment();
        myV2PromoteFragment.level =level;
        return  myV2PromoteFragment;
    }

    @Override
    protected TitleBar getTitleBar() {
        return mDataBinding.tbTitleBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_v2_promotion;
    }

    private View getHeaderView(){
        // Inflated with no parent, so the header's own root layout attributes are not applied.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.header_view_promote,null,false);

    }

    @Override
    protected MyV2PromoteViewModel intiViewModel() {
        // Scoped to this fragment, so each instance keeps its own list and stats data.
        return new ViewModelProvider(this,new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MyV2PromoteViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page after the last loaded one, so the observer sees a page above 1 and appends, and
        // a failed page is asked for again. The load-more spinner is finished here, not when the
        // data arrives.
        pageNum = loadedPage + 1;
        mDataBinding.mSmartRefreshLayout.finishLoadMore();
        myInvite();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once, and resetting pageNum to 1 makes the observer replace the
        // list instead of appending to it.
        mDataBinding.mSmartRefreshLayout.finishRefresh();
        pageNum=1;
        myInvite();
    }

    /**
     * Every list request uses a fixed page size of 12 and reads the token again each time it is
     * built.
     */
    private void myInvite() {

        Map<String,Object> map = new HashMap<>();
        map.put("level",level);
        map.put("pageNum",pageNum);
        map.put("pageSize",12);
        map.put("token", SPUtils.getInstance().getString("token"));
        mViewModel.myInvite(map,level,this);
    }

    @Override
    public void onShowLoadingDialog() {
        // The view model is given this fragment as the request status callback, so it shows and
        // hides this dialog around each call.
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {

        // Example: page 1 arrives, so the list is replaced and loadedPage becomes 1; load-more
        // then asks for page 2, which is appended and sets loadedPage to 2.
        mViewModel.myV2PromoteBeanList.observe(this, myInviteBeans -> {
            loadedPage = pageNum;
            if(pageNum==1) {
                mMyV2PromoteAdapter.setNewData(myInviteBeans);
            }else{
                mMyV2PromoteAdapter.addData(myInviteBeans);
            }
        });

        mViewModel.myInviteStatBean.observe(this, new Observer<MyInviteStatBean>() {
            @Override
            public void onChanged(MyInviteStatBean myInviteStatBean) {
                // executePendingBindings pushes the new stats into the views at once instead of
                // waiting for the next frame.
                mDataBinding.setBean(myInviteStatBean);
                mDataBinding.executePendingBindings();
            }
        });


    }

    public class ProxyClick{
        public void clickFriends(){

            // Assumes the fragment is hosted by MyV2PromoteActivity; the intent is read from that
            // activity.
            MyV2PromoteActivity context = (MyV2PromoteActivity)getContext();
            // The click does nothing when the activity was started without extras; if "agent" is
            // missing it is forwarded as 0.
            if(context.getIntent().getExtras()!=null){
                String InviteCode = context.getIntent().getStringExtra("inviteCode");
                int agent  = context.getIntent().getIntExtra("agent",0);

                Intent intent = new Intent(context, InviteFriendActivity.class);
                intent.putExtra("inviteCode",InviteCode);
                intent.putExtra("agent",agent);
                startActivity(intent);
            }
        }
    }

}
