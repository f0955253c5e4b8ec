/*
 * Shows one author's forum posts for one lottery type in a paged list with pull-to-refresh and
 * load-more. From the list the user can open a post, open the poster's home page, or like or
 * unlike a post. onCreate reads the extras, binds the views, wires the adapter and listeners in
 * initRecycler, and then requests page 1. pageNum is the shared state: refresh resets it to 1,
 * load-more raises it before requesting, and every failure path steps it back. showLoading and
 * hideLoading pick between the refresh layout's own indicators and a modal dialog, depending on
 * the layout's state.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumHistoryBean;
import com.tornelia.gallery_four.mvp.ui.adapter.ForumHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史帖子
 */
public class ForumHistoryPostActivity extends AppCompatActivity {

    /**
     * These fields are public because ForumHistoryPostActivity_ViewBinding assigns them directly.
     */
    public ImageView title_back;
    public TextView title_name;
    public ImageView title_img;
    public TextView title_right_text;
    public ImageView title_right_img;
    public ImageView title_right_img2;
    public RelativeLayout rlTitleLayout;
    public RecyclerView recycler;
    public SmartRefreshLayout refreshLayouts;
    Unbinder unbinder;

    ForumHistoryAdapter forumHistoryAdapter;

    /**
     * A 1-based page number. Page 1 replaces the list contents, and any later page is appended to
     * them.
     */
    int pageNum = 1;

    // 发帖人
    private String authorId= "0";
    // 彩种
    private int lotteryType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_history_post);
        // Without extras, authorId stays "0" and lotteryType stays 0. With extras but no "userId"
        // key, Bundle.getString returns null, and that null is sent as authorId.
        if (getIntent().getExtras()!= null){
            authorId = getIntent().getExtras().getString("userId");
            lotteryType = getIntent().getExtras().getInt("lotteryType");
        }
        // Binding has to happen before title_name and the other views are used, or they are still
        // null.
        unbinder = ButterKnife.bind(this);
        title_name.setText("历史帖子");
        initRecycler();
        // This runs after initRecycler because onSuccess writes into forumHistoryAdapter.
        getRequestListArticle();
    }


    private void initRecycler() {
        forumHistoryAdapter = new ForumHistoryAdapter();
        // The layout is inflated against the recycler's parent with attachToRoot false, so it
        // takes that parent's layout params without being added to it. The adapter shows it while
        // the data list is empty.
        View emptyview = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        forumHistoryAdapter.setEmptyView(emptyview);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(forumHistoryAdapter);
        forumHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data, so the position matches what
                // is on screen.
                ForumHistoryBean forumHistoryBean = forumHistoryAdapter.getData().get(position);
                Intent intent = new Intent(ForumHistoryPostActivity.this, ForumDataDetailsActivity.class);
                // Ids travel as strings, built by concatenating with "". The posts are of this
                // screen's lottery, which the detail reads under both keys.
                intent.putExtra("id", "" + forumHistoryBean.getForumId());
                intent.putExtra("authorId", "" + forumHistoryBean.getUserId());
                intent.putExtra("lotteryType", lotteryType);
                intent.putExtra("currentLotteryType", lotteryType);
                startActivity(intent);

            }
        });
        forumHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ForumHistoryBean forumHistoryBean = forumHistoryAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.headPic:
                        Intent intent = new Intent(ForumHistoryPostActivity.this, UserHomePageActivity.class);
                        intent.putExtra("concernedUserId",""+forumHistoryBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.llWdgzdz:
                        // isLogin opens the login screen and returns false when there is no token,
                        // so the like request is skipped.
                        if (isLogin()) {
                            Map map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("relatedId", forumHistoryBean.getForumId());
                            map.put("type", 14);
                            // The current state picks the action: thumbUp 0 gives isadd true
                            // (like), and thumbUp 1 gives isadd false (cancel).
                            getRequestListZan(map, forumHistoryBean.getThumbUp() != 1, forumHistoryBean);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. The failure branches lower it again, so
                // the same page is asked for on the next load-more.
                pageNum++;
                getRequestListArticle();
            }
        };
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the page back to 1 makes onSuccess replace the list instead of appending
                // to it.
                pageNum = 1;
                getRequestListArticle();
            }
        };
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);
        refreshLayouts.setOnRefreshListener(onRefreshListener);
    }
    public void getRequestListArticle() {
        showLoading();

        Map map = new HashMap<>();
        // Every parameter is sent as a string, with a fixed page size of 15.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "15");
        map.put("authorId", authorId);
        map.put("lotteryType", ""+lotteryType);
        map.put("token", SPUtils.getInstance().getString("token"));

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/history")
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void  onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumHistoryPostActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Example: a load-more from page 2 to 3 fails, pageNum goes back to 2, and
                        // the next load-more asks for page 3 again. Page 1 is never lowered to 0.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // A TypeToken is needed because Gson cannot recover the generic List
                            // element type from a plain class literal.
                            BaseResponse<List<ForumHistoryBean>> response = new Gson().fromJson(s, new TypeToken<BaseResponse<List<ForumHistoryBean>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                List<ForumHistoryBean> list = response.getData();
                                if (pageNum == 1) {
                                    // A null list on page 1 becomes an empty list, so the old rows
                                    // are cleared and the empty view appears. On later pages a
                                    // null list changes nothing.
                                    forumHistoryAdapter.setNewData(list == null ? new ArrayList<ForumHistoryBean>() : list);
                                } else {
                                    if (list != null) {
                                        forumHistoryAdapter.addData(list);
                                    }
                                }
                            } else {
                                // When the server reports a failure, its subMsg is shown and the
                                // page rollback is the same as on a network error.
                                Utils.myShowToast(ForumHistoryPostActivity.this, response.getSubMsg());
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                            }
                        } catch (Exception e) {
                            // This catch covers JSON that does not match the expected shape, along
                            // with any exception raised while handling the parsed result.
                            Toast.makeText(ForumHistoryPostActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }

                    }
                });

    }

    // 点赞取消点赞
    public void getRequestListZan(Map map, boolean isadd, ForumHistoryBean forumHistoryBean) {
        showLoading();
        String url = "";
        // The same map goes to either the like endpoint or the cancel endpoint.
        if (isadd) {
            url = "app/comment/thumbUp";
        } else {
            url = "app/comment/thumbUp/cancel";
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + url)
                .params(map)
                .headers("lotteryType",""+ lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumHistoryPostActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResponse<FindLatestCommentBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                Toast.makeText(ForumHistoryPostActivity.this, isadd ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // The count is stored as a string. Example: "5" with isadd true
                                // becomes "6" and thumbUp becomes 1. A non-numeric count throws
                                // NumberFormatException, which the catch below reports after the
                                // success toast has already been shown.
                                int thumbUpCount = Integer.parseInt(forumHistoryBean.getThumbUpCount());
                                if (isadd) {
                                    thumbUpCount = thumbUpCount + 1;
                                } else {
                                    thumbUpCount = thumbUpCount - 1;
                                }
                                forumHistoryBean.setThumbUpCount(""+thumbUpCount);
                                forumHistoryBean.setThumbUp(isadd ? 1 : 0);
                                // The bean was changed in place, so the whole list is redrawn to
                                // show the new count and state.
                                forumHistoryAdapter.notifyDataSetChanged();
                            } else {
                                Utils.myShowToast(ForumHistoryPostActivity.this, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumHistoryPostActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Only title_back is handled here, and its click listener is set by
     * ForumHistoryPostActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    public void hideLoading() {
        // This is the counterpart of showLoading. A refresh is ended with finishRefresh, and a
        // load-more with finishLoadMore.
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        // The state is read again after the first check. Whenever it is not Loading, the loading
        // dialog is cancelled, and that includes right after a refresh has been finished.
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    public void showLoading() {
        // The modal dialog appears only when neither pull indicator is active, so a pull action
        // does not also show it.
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }

    }
    /**
     * Besides returning the result, this method starts LoginDialogActivity when the stored token
     * is empty.
     */
    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }
}
