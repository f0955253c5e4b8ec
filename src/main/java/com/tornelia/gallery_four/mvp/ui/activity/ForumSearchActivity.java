/*
 * Searches forum articles by keyword and shows them in a paged list, with actions on each row. A
 * search click resets pageNum to 1 and reads the keyword box. Load-more from the
 * SmartRefreshLayout raises pageNum and repeats lastKeyword. A failed request or a blank keyword
 * steps pageNum back, so the next load-more asks for the same page again. Tapping a row opens the
 * article details and the head picture opens the author's home page. The like and follow controls
 * first require a stored token, then post to the server and update the row bean in place.
 * showLoading and hideLoading choose between a modal dialog and the refresh layout's footer, based
 * on the layout's current state.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tornelia.gallery_four.app.view.ClearableEditText;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumListArticleItemBean;
import com.tornelia.gallery_four.mvp.model.bean.UserKingLiuhePageBean;
import com.tornelia.gallery_four.mvp.ui.adapter.ForumItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumSearchActivity extends AppCompatActivity {

    public ClearableEditText Search;
    public ImageView title_img;
    public TextView search;
    public RecyclerView recycler;
    public ImageView title_right_img;
    public ImageView title_right_img2;
    public TextView title_right_text;
    public TextView title_name;
    public ImageView title_back;
    public RelativeLayout rlTitleLayout;
    /**
     * Returned by ButterKnife.bind in onCreate, which fills the view fields of this class.
     */
    Unbinder unbinder;
    /**
     * Page to request next. It starts at 1, load-more raises it, and failures step it back, though
     * those rollbacks never take it below 1.
     */
    int pageNum = 1;
    /**
     * Keyword of the last request sent. Pages after the first reuse it, so load-more keeps the
     * original query even if the box has been edited since.
     */
    String lastKeyword = "";
    ForumItemAdapter forumItemAdapter;
    public SmartRefreshLayout refreshLayouts;
    public LinearLayout search_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_search);
        // Must follow setContentView, since the views are looked up in the content just set. It
        // must also come before initRecycler, which uses recycler and refreshLayouts.
        unbinder = ButterKnife.bind(this);
        title_name.setText("论坛搜索");
        initRecycler();
    }

    /**
     * Dispatches by view id. A search click restarts from page 1 with the box text, the back arrow
     * closes the screen, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search://搜索
                pageNum = 1;
                getRequestListArticle();
                break;
            //返回
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initRecycler() {
        forumItemAdapter = new ForumItemAdapter();
        // Inflated against the recycler's parent to get layout parameters, but not attached. The
        // adapter shows it whenever its data list is empty, e.g. after a search that returns no
        // rows.
        View emptyLayout = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) recycler.getParent(), false);
        forumItemAdapter.setEmptyView(emptyLayout);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(forumItemAdapter);
        forumItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForumListArticleItemBean listBean = (ForumListArticleItemBean) forumItemAdapter.getData().get(position);
                Intent intent = new Intent(ForumSearchActivity.this, ForumDataDetailsActivity.class);
                // Ids are sent as strings by concatenation. The lottery type is sent under two
                // keys with the same value.
                intent.putExtra("id", "" + listBean.getForumId());
                intent.putExtra("authorId", "" + listBean.getUserId());
                intent.putExtra("lotteryType", listBean.getLotteryType());
                intent.putExtra("currentLotteryType", listBean.getLotteryType());
                startActivity(intent);

            }
        });
        forumItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ForumListArticleItemBean listBean = (ForumListArticleItemBean) forumItemAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.headPic:
                        Intent intent = new Intent(ForumSearchActivity.this, UserHomePageActivity.class);
                        intent.putExtra("concernedUserId", listBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.llWdgzdz://点赞
                        // With no stored token, isLogin opens the login screen and the like is
                        // skipped. Otherwise the call toggles: a bean with thumbUp 1 sends the
                        // cancel request, and any other value sends a like.
                        if (isLogin()) {
                            Map params2 = new HashMap<>();
                            params2.put("token", SPUtils.getInstance().getString("token"));
                            params2.put("relatedId", listBean.getForumId());
                            params2.put("type", 14);
                            getRequestListZan(params2, listBean.getThumbUp() != 1, listBean);
                        }
                        break;
                    case R.id.tvConcern://关注
                        if (isLogin()) {
                            // Same toggle as the like: concern 1 means the author is already
                            // followed, so passing false asks to cancel.
                            requestConcern(listBean.getConcern() != 1, listBean);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //加载更多
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getRequestListArticle();
            }
        };
        // Each load-more puts the footer into the Loading state. showLoading sees that state and
        // skips the dialog, and hideLoading later finishes the footer.
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);//加载更多
        // With pull refresh off, a new search can only start from the search click.
        refreshLayouts.setEnableRefresh(false);//禁用下拉刷新
    }

    //请求关注
    public void requestConcern(boolean isAttention, ForumListArticleItemBean listBean) {
        // A user id of "0" is rejected before any request is sent, and the loading state is left
        // untouched.
        if ("0".equals(listBean.getUserId())) {
            Toast.makeText(this, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        Map params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("concernedUserId", listBean.getUserId());
        // isAttention picks the follow or cancel endpoint. The row changes only after a successful
        // response.
        String apiUrl = isAttention ? "app/concern/concern" : "app/concern/concernCancel";
        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + apiUrl);
        post.params(params).headers("lotteryType", "" + AppConstants.lotteryType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumSearchActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    BaseResponse<UserKingLiuhePageBean> responseBean = new Gson().fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                    }.getType());
                    // Only isSuccess and getSubMsg of the parsed body are used. On success the
                    // bean is updated and the whole list is redrawn.
                    if (responseBean.isSuccess()) {
                        if (isAttention) {
                            listBean.setConcern(1);
                            Toast.makeText(ForumSearchActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        } else {
                            listBean.setConcern(0);
                            Toast.makeText(ForumSearchActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();
                        }
                        forumItemAdapter.notifyDataSetChanged();
                    } else {
                        Utils.myShowToast(ForumSearchActivity.this, responseBean.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumSearchActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //检查登录，未登录时打开登录页
    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginDialogActivity.class));//登录
            return false;
        } else {
            return true;
        }
    }

    //点赞
    public void getRequestListZan(Map params, boolean isDianzan, ForumListArticleItemBean listBean) {
        showLoading();
        // isDianzan picks the like or cancel endpoint. params already carry the token, the forum
        // id and the type value.
        String apiUrl = isDianzan ? "app/comment/thumbUp" : "app/comment/thumbUp/cancel";
        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + apiUrl);
        post.params(params).headers("lotteryType", "" + AppConstants.lotteryType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumSearchActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    BaseResponse<FindLatestCommentBean> responseBean = new Gson().fromJson(response, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                    }.getType());
                    if (responseBean.isSuccess()) {
                        Toast.makeText(ForumSearchActivity.this, isDianzan ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                        //点赞相应逻辑处理

                        int thumbCount = Integer.parseInt(listBean.getThumbUpCount());
                        // The count is stored on the bean as a string: "12" becomes 13 on a like
                        // and 11 on a cancel. A non-numeric count throws NumberFormatException,
                        // which is caught below. In that case the success toast has already shown,
                        // but the bean keeps its old count and thumbUp.
                        if (isDianzan) {
                            thumbCount++;
                        } else {
                            thumbCount--;
                        }
                        listBean.setThumbUpCount(thumbCount + "");
                        listBean.setThumbUp(isDianzan ? 1 : 0);
                        forumItemAdapter.notifyDataSetChanged();

                    } else {
                        Utils.myShowToast(ForumSearchActivity.this, responseBean.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumSearchActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both checks read the live state, so the second check sees any change made by finishRefresh.
     * In the Loading state only the footer is finished; in every other state the dialog-cancel
     * call is made.
     */
    public void hideLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {//下拉刷新中
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {//上拉加载中
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * Shows the modal dialog only outside refresh and load-more, so a load-more request shows just
     * the footer spinner.
     */
    public void showLoading() {
        if ((refreshLayouts.getState() != RefreshState.Refreshing)
                && (refreshLayouts.getState() != RefreshState.Loading)) {//非下拉刷新和上拉加载数时（刷新未结束时，不显示对话框）
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void getRequestListArticle() {
        // Example: search "abc", edit the box to "xyz", then load more. Page 2 is still requested
        // with "abc".
        String title = pageNum == 1 ? Search.getText().toString().trim() : lastKeyword;
        if (android.text.TextUtils.isEmpty(title)) {
            // Runs before returning so a load-more started with an empty search box still has its
            // footer finished, and that load-more's page step is taken back.
            hideLoading();
            if (pageNum > 1) {
                pageNum--;
            }
            Toast.makeText(this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved only once the keyword is non-empty, so a blank search leaves the previous keyword
        // in place for a later load-more.
        lastKeyword = title;
        showLoading();
        Map params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        // A fixed page size of 15 rows per request.
        params.put("pageSize", 15 + "");
        params.put("keyword", title);
        params.put("token", SPUtils.getInstance().getString("token"));
        Log.e("getRequestListArticle", "getRequestListArticle===pageNum===" + pageNum);
        Log.e("getRequestListArticle", "getRequestListArticle===pageSize===" + 15);
        Log.e("getRequestListArticle", "getRequestListArticle===keyword===" + title);
        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/search");
        post.params(params).headers("lotteryType", "" + AppConstants.lotteryType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumSearchActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Undoes the page taken by load-more. At pageNum 3 a failure returns it to 2, so
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    BaseResponse<List<ForumListArticleItemBean>> responseBean = new Gson().fromJson(response, new TypeToken<BaseResponse<List<ForumListArticleItemBean>>>() {
                    }.getType());
                    if (responseBean.isSuccess()) {
                        List<ForumListArticleItemBean> list = responseBean.getData();
                        // The first page replaces the list, and a null data list becomes empty,
                        // which brings up the empty view. Later pages append; a null list adds
                        // nothing and leaves pageNum advanced.
                        if (pageNum == 1) {
                            forumItemAdapter.setNewData(list == null ? new ArrayList<>() : list);
                        } else {
                            if (list != null) {
                                forumItemAdapter.addData(list);
                            }
                        }
                    } else {
                        Utils.myShowToast(ForumSearchActivity.this, responseBean.getSubMsg());
                        // A server-side refusal rolls the page back the same way a network error
                        // does.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumSearchActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    // A body that cannot be parsed also rolls back the page, so the next load-more
                    // asks for it again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }
        });
    }
}
