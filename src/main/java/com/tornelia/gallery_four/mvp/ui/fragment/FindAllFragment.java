/*
 * Loads the discovery list itself, without a presenter. load posts the page request with EasyHttp,
 * parses the JSON body with Gson into BaseResponse<FindFragmentBean>, and fills FindAdapter, shown
 * in two staggered columns. pageNum holds the last page shown; refresh calls load(1) and load-more
 * calls load(pageNum + 1). A tap opens FindDetailsActivity for a result. onActivityResult writes
 * the returned like state into the card at the returned position and redraws only that card.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.FindFragmentBean;
import com.tornelia.gallery_four.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.FindAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 发现: the discovery posts, newest first, of everyone or of one author ("authorId"), as two columns
 * of cards; pull to refresh, drag up for the next page. A card opens the post, which hands back
 * its like state (result 852) for the card.
 */
public class FindAllFragment extends Fragment {
    private static final int PAGE_SIZE = 10;
    /**
     * The request code that onActivityResult checks before it uses the result.
     */
    private static final int REQUEST_DETAIL = 1;
    /** Cleared by FindDetailsActivity when it closes; nothing in this fragment reads it. */
    public static boolean isLoadHomeImg;

    private FindAdapter adapter;
    private SmartRefreshLayout refresh;
    /**
     * The last page shown. load moves it only after a successful reply.
     */
    private int pageNum = 1;

    public static FindAllFragment newInstance(int authorId) {
        FindAllFragment fragment = new FindAllFragment();
        Bundle args = new Bundle();
        // Stored as an int and sent as its decimal string on every request.
        args.putInt("authorId", authorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        RecyclerView recycler = view.findViewById(R.id.list_recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FindAdapter(R.layout.item_find, requireActivity());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
            intent.putExtra("title", adapter.getItem(position).getTitle());
            intent.putExtra("discoveryId", adapter.getItem(position).getDiscoveryId());
            intent.putExtra("fragmentPosition", position);
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, REQUEST_DETAIL);
        });
        refresh = view.findViewById(R.id.list_refresh);
        refresh.setOnRefreshListener(layout -> load(1));
        refresh.setOnLoadMoreListener(layout -> load(pageNum + 1));
        load(1);
        return view;
    }

    private void load(int page) {
        // Each request carries the stored token, the author id, the page and PAGE_SIZE, plus the
        // lotteryType header.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/discovery/list")
                .params("token", SPUtils.getInstance().getString("token"))
                .params("authorId", String.valueOf(requireArguments().getInt("authorId")))
                .params("pageNum", String.valueOf(page))
                .params("pageSize", String.valueOf(PAGE_SIZE))
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both callbacks end the indicators first, so a refresh or load-more stops
                        // spinning whatever the outcome.
                        finish();
                        Utils.myShowToast(getActivity(), "异常" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String body) {
                        finish();
                        // The anonymous TypeToken keeps the generic BaseResponse<FindFragmentBean>
                        // type for Gson, which a plain class literal would lose.
                        BaseResponse<FindFragmentBean> response = new Gson().fromJson(body,
                                new TypeToken<BaseResponse<FindFragmentBean>>() {
                                }.getType());
                        // A reply that isn't a success shows its subMsg and leaves both the list
                        // and pageNum untouched.
                        if (!response.isSuccess()) {
                            Utils.myShowToast(getActivity(), response.getSubMsg());
                        } else if (page == 1) {
                            pageNum = 1;
                            adapter.setNewData(response.getData().getList());
                        } else if (!response.getData().getList().isEmpty()) {
                            pageNum = page;
                            adapter.addData(response.getData().getList());
                        }
                    }
                });
    }

    private void finish() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    /** The post's like state (thumbUp, thumbUpCount) for the card at "position". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent gives -1, which fails the range check below.
        int position = data == null ? -1 : data.getIntExtra("position", -1);
        // The range check keeps a stale position from reaching getItem, for example after a
        // refresh has shortened the list.
        if (requestCode == REQUEST_DETAIL && resultCode == 852 && position >= 0 && position < adapter.getData().size()) {
            FindFragmentBean.ListBean item = adapter.getItem(position);
            item.setThumbUp(data.getIntExtra("thumbUp", 0));
            item.setThumbUpCount(data.getStringExtra("thumbUpCount"));
            // Rebinds just that card with the updated item.
            adapter.notifyItemChanged(position);
        }
    }
}
