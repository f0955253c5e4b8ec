/*
 * Shows a paged list of forum posts inside ForumHomeActivity, filtered by a forum type (1 or 2), a
 * list type (1 to 5) and an optional lottery type, and turns into a rule page with a title and an
 * HTML body when list type 5 is chosen. getRequestListArticle is the single loader. It reads the
 * shared pageNum, forumType, type and lotteryType fields, then either replaces or appends the
 * adapter data, or fills the rule views. Resume, refresh, load-more and the tab clicks each set
 * those fields before calling it. Row taps open detail or user pages, and the follow and like
 * buttons post to the server after a login check, then patch the row bean and redraw the list.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.McWebViewScroll;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumListArticleItemBean;
import com.tornelia.gallery_four.mvp.model.bean.UserKingLiuhePageBean;
import com.tornelia.gallery_four.mvp.ui.activity.ForumDataDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.UserHomePageActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.ForumItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumHomeSubLayoutFragment extends Fragment {
    /**
     * Lottery filter for this page. It is added to the list request only when nonzero, and is
     * passed on to the detail page as "lotteryType".
     */
    private int lotteryType;
    @BindView(R.id.rvXiaoHeiWuView)
    public RecyclerView rvXiaoHeiWuView;
    Unbinder unbinder;
    @BindView(R.id.tvForumType1)
    public TextView tvForumType1;
    @BindView(R.id.tvForumType2)
    public TextView tvForumType2;
    @BindView(R.id.tvType1)
    public TextView tvType1;
    @BindView(R.id.tvType2)
    public TextView tvType2;
    @BindView(R.id.tvType3)
    public TextView tvType3;
    @BindView(R.id.tvType4)
    public TextView tvType4;
    @BindView(R.id.tvType5)
    public TextView tvType5;
    @BindView(R.id.llRule)
    public LinearLayout llRule;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.webText)
    public McWebViewScroll webText;
    /**
     * Mirrors setUserVisibleHint. onLoadMore and onRefresh return at once while it is false, so
     * only the page the user can see reacts to the host's pull gestures.
     */
    public boolean showStatus;

    /**
     * lotteryType is kept in a field and also in the arguments bundle. Here 0 means no lottery
     * filter.
     */
    public static ForumHomeSubLayoutFragment newInstance(int lotteryType) {
        ForumHomeSubLayoutFragment fragment = new ForumHomeSubLayoutFragment();
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        fragment.lotteryType = lotteryType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_home_sub_layout, container, false);
        if (getArguments() != null) {
            // Arguments survive fragment recreation, while the field set in newInstance does not.
            // If the key is absent, the current field value is kept as the default.
            lotteryType = getArguments().getInt("lotteryType", lotteryType);
        }
        // Binding must come before initRecycler, which uses rvXiaoHeiWuView and its parent.
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // After unbinding, the bound view fields are cleared. This is why the rule callback
            // checks tvTitle and webText for null before touching them.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the current forumType and type.
        pageNum = 1;
        getRequestListArticle();
    }

    /**
     * A value of 1 means the next result replaces the list. A higher value means the result is
     * appended.
     */
    int pageNum = 1;//当前页码
    /**
     * forumType is 1 or 2, set by changeForumType. type is 1 to 5, set by changeType, and 5
     * selects the rule page instead of the list.
     */
    int forumType = 1;
    int type = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means the host must be a ForumHomeActivity. The same reference serves as the
        // Context for toasts, intents and the loading dialog, and its own hideLoading is also
        // called after list loads.
        activity = (ForumHomeActivity) context;
    }

    ForumHomeActivity activity;
    ForumItemAdapter forumItemAdapter;

    private void initRecycler() {
        forumItemAdapter = new ForumItemAdapter();
        //创建空布局View
        @SuppressLint("InflateParams") View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rvXiaoHeiWuView.getParent(), false);
        // Shown when the adapter holds no rows, for example after page 1 comes back with null
        // data, which is turned into an empty list.
        forumItemAdapter.setEmptyView(emptyView);
        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvXiaoHeiWuView.setLayoutManager(linearLayoutManager);
        rvXiaoHeiWuView.setHasFixedSize(true);
        //给recyclerview设置适配器
        rvXiaoHeiWuView.setAdapter(forumItemAdapter);

        //子条目,监听
        forumItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly. The ids are sent as
                // strings through "" + concatenation.
                ForumListArticleItemBean forumListArticleItemBean = (ForumListArticleItemBean) forumItemAdapter.getData().get(position);
                Intent intent = new Intent(activity, ForumDataDetailsActivity.class);
                intent.putExtra("id", "" + forumListArticleItemBean.getForumId());
                intent.putExtra("authorId", "" + forumListArticleItemBean.getUserId());
                // lotteryType is this page's filter, while currentLotteryType is the lottery of
                // the tapped post itself.
                intent.putExtra("lotteryType", lotteryType);
                intent.putExtra("currentLotteryType", forumListArticleItemBean.getLotteryType());
                startActivity(intent);
            }
        });
        forumItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ForumListArticleItemBean forumListArticleItemBean = (ForumListArticleItemBean) forumItemAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.headPic:
                        Intent intent = new Intent(activity, UserHomePageActivity.class);
                        intent.putExtra("concernedUserId", "" + forumListArticleItemBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.tvConcern:
                        if (isLogin()) {
                            // A concern value of 1 means already followed, so the tap sends a
                            // cancel. Any other value sends a follow.
                            requestConcern(forumListArticleItemBean.getConcern() != 1, forumListArticleItemBean);
                        }
                        break;
                    case R.id.llWdgzdz:
                        if (isLogin()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("relatedId", forumListArticleItemBean.getForumId());
                            // A like targets the forum id with type 14. A thumbUp value of 1 makes
                            // the tap a cancel.
                            map.put("type", 14);
                            getRequestListZan(map, forumListArticleItemBean.getThumbUp() != 1, forumListArticleItemBean);
                        }
                        break;
                }
            }
        });
    }

    //获取帖子列表，规则页面时获取规则
    public void getRequestListArticle() {
        // Every request path shows the loading dialog first and hides it in both callbacks.
        showLoading();
        //添加请求头和请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        //判断一下页面，如果是规则页面只请求顶部的两个数据
        if (type != 5) {
            map.put("pageNum", "" + pageNum);
            // The page size is fixed at 10 rows per request.
            map.put("pageSize", "10");
            map.put("forumType", "" + forumType);
            map.put("type", "" + type);
            if (lotteryType != 0) {
                map.put("lotteryType", "" + lotteryType);
            }

            // The header carries the app-wide AppConstants.lotteryType, not this fragment's own
            // field.
            EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listArticle").params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    activity.hideLoading();
                    Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    // This undoes the increment from onLoadMore. Page 1 is never lowered, so a
                    // failed refresh still asks for page 1 next time.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }

                @Override
                public void onSuccess(String s) {
                    hideLoading();
                    if (activity != null) {
                        activity.hideLoading();
                    }
                    try {
                        Gson gson = new Gson();
                        BaseResponse<List<ForumListArticleItemBean>> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<List<ForumListArticleItemBean>>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            List<ForumListArticleItemBean> newData = baseResponse.getData();
                            // Page 1 replaces everything. For example, a refresh that returns null
                            // data clears the old rows and shows the empty view.
                            if (pageNum == 1) {
                                if (newData == null) {
                                    newData = new ArrayList<>();
                                }
                                forumItemAdapter.setNewData(newData);//刷新数据
                            } else {
                                // On a later page, null data leaves the list as it was, and
                                // pageNum stays at the raised value.
                                if (newData != null) {
                                    forumItemAdapter.addData(newData);//加载更多
                                }
                            }
                        } else {
                            Utils.myShowToast(activity, baseResponse.getSubMsg());
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }
                    } catch (Exception e) {
                        // JSON that does not match BaseResponse, or any exception raised while
                        // applying it, ends up here.
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                }
            });
        } else {
            //小黑屋规则
            EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/rule").params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    activity.hideLoading();
                    Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }

                @Override
                public void onSuccess(String s) {
                    hideLoading();
                    activity.hideLoading();
                    try {
                        Gson gson = new Gson();
                        BaseResponse<Map<String, String>> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<Map<String, String>>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            Map<String, String> map = baseResponse.getData();
                            // The answer may arrive after onDestroyView has cleared the bound
                            // views, so nothing is drawn in that case.
                            if (map != null && tvTitle != null && webText != null) {
                                tvTitle.setText(map.get("title") + "");
                                String abstracts = "" + map.get("description");
                                //基础设置
                                webText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                WebSettings setting = webText.getSettings();
                                setting.setSupportZoom(false);
                                //设置内置的缩放控件。若为false，则该WebView不可缩放
                                setting.setBuiltInZoomControls(true);
                                //隐藏原生的缩放控件
                                setting.setDisplayZoomControls(false);
                                //自适应屏幕
                                setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                setting.setLoadWithOverviewMode(true);
                                setting.setDefaultTextEncodingName("utf-8");
                                setting.setJavaScriptEnabled(true);

                                // The WebView is made visible only here, when the description text
                                // is not empty.
                                if (!TextUtils.isEmpty(abstracts)) {
                                    webText.setVisibility(View.VISIBLE);
                                }
                                // The description is wrapped in an anchor whose onselectstart
                                // returns false, which blocks text selection because JavaScript is
                                // on. Each "<img" then gets a full-width attribute, so "<img
                                // src=a>" becomes "<img height="auto"; width="100%" src=a>".
                                String ruleHtml = "<a onselectstart = \"return false\">" + abstracts + "</a>";
                                //把图片宽度调成百分之百
                                ruleHtml = ruleHtml.replace("<img",
                                        "<img height=\"auto\"; width=\"100%\"");
                                // Loaded with no base URL, as UTF-8 HTML.
                                webText.loadDataWithBaseURL(null, ruleHtml, "text/html; charset=UTF-8", "utf-8", null);
                            }
                        } else {
                            Utils.myShowToast(activity, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    //取消加载数据提示
    public void hideLoading() {
        // Closes the shared loading dialog opened by showLoading. Both this class's request
        // callbacks and its error paths rely on it.
        DialogUtils.cancelDialogForLoading();
    }

    //显示加载数据提示
    public void showLoading() {
        // Opens the loading dialog on the host activity. It is called before every request this
        // class sends.
        DialogUtils.showDialogForLoading(activity);
    }

    public void onLoadMore() {
        // This ignores the host's load-more call while the page is not the one in view.
        if (!showStatus) {
            return;
        }
        // pageNum is raised before the request goes out. A failed request or answer lowers it
        // again, so the same page is asked for next time.
        pageNum++;
        getRequestListArticle();
    }

    public void onRefresh() {
        if (!showStatus) {
            return;
        }
        // A refresh always starts again at page 1, so the result replaces the list.
        pageNum = 1;
        getRequestListArticle();
    }

    public void requestConcern(boolean concernType, ForumListArticleItemBean forumListArticleItemBean) {
        // A user id of "0" is treated as missing. No request is sent, and a toast is shown
        // instead.
        if (!"0".equals(forumListArticleItemBean.getUserId())) {
            showLoading();
            //添加请求头和请求参数
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", forumListArticleItemBean.getUserId());
            String url;
            // true sends a follow request and false sends a cancel. Both send the same token and
            // concernedUserId.
            if (concernType) {
                url = "app/concern/concern";
            } else {
                url = "app/concern/concernCancel";
            }
            EasyHttp.post(ApiConstants.APP_DOMAIN + url).params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    // A failed request leaves the bean's concern flag unchanged.
                    Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        BaseResponse<UserKingLiuhePageBean> userPaBaseResponse = gson.fromJson(s,
                                new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                                }.getType());
                        if (userPaBaseResponse.isSuccess()) {
                            // On success the row bean is updated in place rather than the page
                            // being reloaded. notifyDataSetChanged then redraws all rows with the
                            // new flag.
                            if (concernType) {
                                forumListArticleItemBean.setConcern(1);
                                Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
                            } else {
                                forumListArticleItemBean.setConcern(0);
                                Toast.makeText(activity, "已取消关注", Toast.LENGTH_SHORT).show();
                            }
                            forumItemAdapter.notifyDataSetChanged();
                        } else {
                            Utils.myShowToast(activity, userPaBaseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(activity, "未获取到用户id", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isLogin() {
        // Being logged in means a non-empty stored token. Without one, the login dialog is opened
        // and false is returned, so the caller sends nothing.
        boolean isLogin = !com.suntek.commonlibrary.utils.TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
        if (!isLogin) {
            startActivity(new Intent(activity, LoginDialogActivity.class));
        }
        return isLogin;
    }

    //点赞和取消点赞
    public void getRequestListZan(Map<String, Object> map, boolean requestType, ForumListArticleItemBean forumListArticleItemBean) {
        showLoading();
        String url = "";
        // requestType true likes the post and false cancels the like. The map built by the caller
        // is sent unchanged.
        if (requestType) {
            url = "app/comment/thumbUp";
        } else {
            url = "app/comment/thumbUp/cancel";
        }
        //调用网络框架请求数据

        EasyHttp.post(ApiConstants.APP_DOMAIN + url).params(map)
                .headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // On failure the count and the like flag stay as they were.
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    BaseResponse<FindLatestCommentBean> baseResponse = gson.fromJson(s,
                            new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                    if (baseResponse.isSuccess()) {
                        Toast.makeText(activity, requestType ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                        // The count is stored as a string, so it is parsed, adjusted and written
                        // back. For example, "7" becomes "8" on a like and "6" on a cancel. A
                        // non-numeric count throws into the catch below after the success toast,
                        // leaving the bean unchanged.
                        int num = Integer.parseInt(forumListArticleItemBean.getThumbUpCount());
                        if (requestType) {
                            num++;
                        } else {
                            num--;
                        }
                        forumListArticleItemBean.setThumbUpCount("" + num);
                        // The like flag is set to match the action, so the next tap on the same
                        // row sends the opposite request.
                        forumListArticleItemBean.setThumbUp(requestType ? 1 : 0);
                        forumItemAdapter.notifyDataSetChanged();
                    } else {
                        Utils.myShowToast(activity, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.tvForumType1, R.id.tvForumType2, R.id.tvType1,
            R.id.tvType2, R.id.tvType3, R.id.tvType4, R.id.tvType5})
    public void onViewClicked(View view) {
        // The two forum tabs map to changeForumType. The five type tabs map to changeType with
        // their number and their own TextView.
        switch (view.getId()) {
            case R.id.tvForumType1:
                changeForumType(true);
                break;
            case R.id.tvForumType2:
                changeForumType(false);
                break;
            case R.id.tvType1:
                changeType(1, tvType1);
                break;
            case R.id.tvType2:
                changeType(2, tvType2);
                break;
            case R.id.tvType3:
                changeType(3, tvType3);
                break;
            case R.id.tvType4:
                changeType(4, tvType4);
                break;
            case R.id.tvType5:
                changeType(5, tvType5);
                break;
        }
    }

    public void changeForumType(boolean value) {
        // Tapping the tab that is already active does nothing. Switching resets to page 1, gives
        // the chosen tab color_0b8e40 and the other one img_click_color, then reloads.
        if (value && forumType != 1) {
            forumType = 1;
            pageNum = 1;
            tvForumType1.setTextColor(getResources().getColor(R.color.color_0b8e40));
            tvForumType2.setTextColor(getResources().getColor(R.color.img_click_color));
            getRequestListArticle();
        } else if (!value && forumType != 2) {
            forumType = 2;
            pageNum = 1;
            tvForumType1.setTextColor(getResources().getColor(R.color.img_click_color));
            tvForumType2.setTextColor(getResources().getColor(R.color.color_0b8e40));
            getRequestListArticle();
        }
    }

    public void changeType(int value, TextView clickTextView) {
        // Tapping the active type does nothing. Otherwise all five labels are set back to normal
        // and the tapped one is made bold. Type 5 hides the list and shows llRule, any other type
        // does the reverse, and the page reloads from page 1.
        if (type != value) {
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvType4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvType5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            clickTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            type = value;
            pageNum = 1;
            if (type == 5) {
                rvXiaoHeiWuView.setVisibility(View.GONE);
                llRule.setVisibility(View.VISIBLE);
            } else {
                rvXiaoHeiWuView.setVisibility(View.VISIBLE);
                llRule.setVisibility(View.GONE);
            }
            getRequestListArticle();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility flag is kept so that the load-more and refresh entry points can check it
        // later.
        showStatus = isVisibleToUser;
    }
}
