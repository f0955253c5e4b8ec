/*
 * Shows one article's detail page: each onResume asks the presenter for the article, the last
 * lottery draw and share info, and the presenter's callbacks fill the views. getDetailsSuccess
 * stores the article and then requests the text adverts, the share record and both comment lists,
 * so those requests happen only after the article has loaded. Fields such as maxId, pageNum, tag
 * and reload are shared between the request builders and their callbacks to page and reset the
 * comment lists. Likes, follows, replies and pull-to-refresh mostly reload the page by setting
 * maxId to -1 and calling onResume directly. The stored "token" gates most actions, and the other
 * sections are adverts, a capture-and-share flow and a tabbed site directory.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseApplication;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.event.CommentEvent;
import com.tornelia.gallery_four.app.event.CommentRefreshEvent;
import com.tornelia.gallery_four.app.utils.KeyboardUtils;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.SaveBitmapToPhoto;
import com.tornelia.gallery_four.app.utils.ShareUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.app.view.dialog.LoginDialog;
import com.tornelia.gallery_four.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.gallery_four.di.component.DaggerArticleDetailsComponent;
import com.tornelia.gallery_four.mvp.contract.ArticleDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.presenter.ArticleDetailsPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.WebsiteDirectoryAdapterV2;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own MVP view and also as the listener for comment items, the banner, the SMS share
 * choice, the share popup's buttons and the refresh layout, so all of these callbacks arrive on
 * this one instance and share its fields.
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter> implements ArticleDetailsContract.View, HotCommentAdapter.ChildClickListener, OnBannerListener, ShareUtils.SMSClick, HotCommentAdapter.OnClick, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Scrolled back to the top before the share preview is drawn.
     */
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_iv1)
    ImageView titleIv1;
    @BindView(R.id.title_mrjx)
    TextView titleMrjx;
    @BindView(R.id.title_zan_iv)
    ImageView titleZanIv;
    @BindView(R.id.title_zan_tv)
    TextView titleZanTv;
    @BindView(R.id.title_comment_iv)
    ImageView titleCommentIv;
    @BindView(R.id.title_comment_tv)
    TextView titleCommentTv;
    @BindView(R.id.title_heart_iv)
    ImageView titleHeartIv;
    @BindView(R.id.title_heart_tv)
    TextView titleHeartTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Renders the article body HTML built in getDetailsSuccess.
     */
    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.read_num)
    TextView readNum;
    /**
     * Divider that is made visible only when the article has a non-empty description.
     */
    @BindView(R.id.bottom)
    View lineview;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * 发表评论
     */
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.ll_has)
    LinearLayout llHas;
    /**
     * tv1 to tv7 hold the draw numbers; initViewList puts them in numberViews in this order.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    /**
     * tv_1 to tv_7 hold the "shengXiao/wuXing" text for the number at the same index in
     * numberViews.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.look_history)
    TextView lookHistory;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    /**
     * Line under the comment area, hidden together with the sections when both comment lists come
     * back empty.
     */
    @BindView(R.id.line_bottom)
    AppCompatTextView tvLine;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-comments view, shown only when tag reaches 2, that is when both the hot and the latest
     * list came back empty.
     */
    @BindView(R.id.ll_no)
    LinearLayout tvNO;
    /**
     * Whole content area drawn into the preview bitmap for the share preview.
     */
    @BindView(R.id.sum_layout)
    LinearLayout sumLayout;
    @BindView(R.id.bianji)
    TextView bianji;
    /**
     * View captured by captureView when the popup's image-share option is picked.
     */
    @BindView(R.id.screenshot)
    LinearLayout screenshot;
    /**
     * Shows the middle advert as HTML when the first advert is not an image advert.
     */
    @BindView(R.id.webText)
    WebView webText;
    /**
     * Drawn with a white background into the bitmap that saveShareImg writes to the gallery.
     */
    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;
    /**
     * Overlay holding the share preview; a tap on it or a finished save hides it again.
     */
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    @BindView(R.id.rvTextListAdvert)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.llWebsiteDirectory01)
    LinearLayoutCompat llWebsiteDirectory01;
    @BindView(R.id.mRvWebsiteDirectory01)
    RecyclerView mRvWebsiteDirectory01;
    @BindView(R.id.mTvWebsiteDirectoryMore01)
    AppCompatTextView mTvWebsiteDirectoryMore01;
    @BindView(R.id.mTvWebsiteDirectoryNotMore01)
    AppCompatTextView mTvWebsiteDirectoryNotMore01;
    @BindView(R.id.llWebsiteDirectory02)
    LinearLayoutCompat llWebsiteDirectory02;
    @BindView(R.id.mRvWebsiteDirectory02)
    RecyclerView mRvWebsiteDirectory02;
    @BindView(R.id.mTvWebsiteDirectoryMore02)
    AppCompatTextView mTvWebsiteDirectoryMore02;
    @BindView(R.id.mTvWebsiteDirectoryNotMore02)
    AppCompatTextView mTvWebsiteDirectoryNotMore02;
    @BindView(R.id.llWebsiteDirectory03)
    LinearLayoutCompat llWebsiteDirectory03;
    @BindView(R.id.mRvWebsiteDirectory03)
    RecyclerView mRvWebsiteDirectory03;
    @BindView(R.id.mTvWebsiteDirectoryMore03)
    AppCompatTextView mTvWebsiteDirectoryMore03;
    @BindView(R.id.mTvWebsiteDirectoryNotMore03)
    AppCompatTextView mTvWebsiteDirectoryNotMore03;
    @BindView(R.id.llWebsiteDirectory05)
    LinearLayoutCompat llWebsiteDirectory05;
    @BindView(R.id.mRvWebsiteDirectory05)
    RecyclerView mRvWebsiteDirectory05;
    @BindView(R.id.mTvWebsiteDirectoryMore05)
    AppCompatTextView mTvWebsiteDirectoryMore05;
    @BindView(R.id.mTvWebsiteDirectoryNotMore05)
    AppCompatTextView mTvWebsiteDirectoryNotMore05;
    @BindView(R.id.tbWebsiteDirectory)
    SegmentTabLayout tbWebsiteDirectory;
    @BindView(R.id.vpWebsiteDirectory)
    ViewPager vpWebsiteDirectory;

    /**
     * Looked up with findViewById in initData instead of being bound, and filled by
     * requestShareInfo with the text and QR image from the server.
     */
    TextView tvShareContent;
    ImageView ivShareQRImg;

    private List<CommentListBean> latestData;

    /**
     * Content type from the launching intent (default 0); sent as "type" with comment, like and
     * share requests and used to choose menus and screens.
     */
    private int type;
    /**
     * -1 means "no value"; it is added to comment requests only when it holds the value set by
     * getHotCommentSuccess, and every full reload sets it back to -1 first.
     */
    private int maxId = -1;
    /**
     * Counts how many of the two comment lists (hot and latest) came back empty in the current
     * load; getPinglun resets it to 0 and 2 means both were empty.
     */
    private int tag = 0;

    private ArticleDetailsBean articleDetailsBean;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;

    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private FindHotCommentBean hotData;
    private String articleId;
    /**
     * Sent with every details request: "0" until the first details response arrives, then "1" for
     * all later reloads of this screen.
     */
    private String reload = "0";

    /**
     * Null until getShareSuccess stores the share record; the share dialogs and the share-submit
     * requests read it.
     */
    NewShareBean newShareBean;
    /**
     * Created in share(); onClick dismisses it, so its buttons work only after share() has shown
     * it.
     */
    private SmartPopupWindow popupWindow;

    private LoginDialog loginDialog;
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    /**
     * Next page of latest comments to request: getPinglun and onResume set it to 1, and each
     * non-empty latest response moves it up by one.
     */
    private int pageNum = 1;
    private int editable;
    /**
     * True while the screen is resumed: onResume sets it and onStop clears it.
     */
    public boolean showTag = true;

    private LevelListDrawable mDrawable = new LevelListDrawable();


    /**
     * Builds the dependency component that injects mPresenter; every mPresenter call in this class
     * depends on it having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_details;
    }


    /**
     * Reads the intent extras, sets up the article WebView and every list, banner and tab section,
     * and ties the comment inputs to the review screen; no network request is made here, the loads
     * start from onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("详情");
        articleId = getIntent().getStringExtra("articleId");
        Log.e(TAG, "articleId=====" + articleId);
        btTouZhu.setVisibility(View.GONE);
        tvShareContent = findViewById(R.id.tvShareContent);
        ivShareQRImg = findViewById(R.id.ivShareQRImg);

        // Only lottery types 1 and 7 swap the bet button's background; it is hidden just above
        // anyway and any other type keeps the layout's default.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 7) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }

        type = getIntent().getIntExtra("type", 0);
        // Types 3, 12 and 5 show the invite image, which opens showMoreMenu; every other type sets
        // the right-hand text but keeps it hidden.
        if (type == 3 || type == 12 || type == 5) {
            titleRightImg.setImageResource(R.mipmap.invite_friend_right_img);
            titleRightImg.setVisibility(View.VISIBLE);
        } else  if (type != 5) {
            titleRightText.setText("前往历史");
            titleRightText.setVisibility(View.GONE);
        }
        editable = getIntent().getIntExtra("editable", 0);
        // Zoom is turned off while the built-in controls are enabled with their on-screen buttons
        // hidden, single-column layout fits the text to the screen width, and JavaScript is on for
        // the article HTML.
        WebSettings webSettings = webLl.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        // Each init step runs once here; initViewList must have filled the number view lists
        // before refreshNumberView runs, or its size check would read null lists.
        initTopAd();
        initMiddleBannerOrText();
        initHotRecycler();
        initLatestRecycler();
        initWebsiteDirectory();
        initViewList();
        // newState 0 is the idle scroll state: on idle the list is first switched to a software
        // layer, and the second check then sets a hardware layer for every state, so after any
        // state change the list ends on a hardware layer.
        hotRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    if (hotRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        hotRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                }
                if (hotRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    hotRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }
        });
        // Same layer handling as for the hot list, applied to the latest-comments list.
        latestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    if (latestRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        latestRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                }
                if (latestRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    latestRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }
        });
        plContnt.setFocusable(true);
        // The comment box and the comment bar open the review screen alike.
        View.OnTouchListener openReview = (view, motionEvent) -> {
            // Acts once per tap, when the finger lifts, and keeps the touch: each event of the
            // tap, and the click after it, used to open the review screen again.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // With no stored token the tap opens the login dialog; with a token but no article
            // loaded yet it does nothing.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                loginDialog = new LoginDialog().showDialog(this);
            } else if (articleDetailsBean != null) {
                /*跳转到新的评论页面*/
                onSkipNewReviewActivity(articleDetailsBean.getArticleId() + "", "", "", type);
            }
            return true;
        };
        edComment.setOnTouchListener(openReview);
        plContnt.setOnTouchListener(openReview);

        // Focus is given to the comment box once, after both touch listeners are attached.
        plContnt.requestFocus();

    }

    /**
     * Starts a fresh comment load: pageNum and tag go back to their starting values, then one
     * request asks for 4 hot comments and one for the first page of 10 latest comments, both for
     * this article and type.
     */
    private void getPinglun() {
        pageNum = 1;
        tag = 0;
        final int pageSize = 4;
        Map<String, Object> paramsbottom = new HashMap<>();
        paramsbottom.put("pageSize", pageSize);
        paramsbottom.put("pageNum", 1);
        paramsbottom.put("relatedId", articleId);
        paramsbottom.put("type", type);
        // maxId is added only when a hot-comment response has set it; after a reset to -1 the
        // first request goes out without it.
        if (maxId != -1) {
            paramsbottom.put("maxId", maxId);
        }
        paramsbottom.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(paramsbottom);

        Map<String, Object> paramsbotto = new HashMap<>();
        paramsbotto.put("pageSize", 10);
        paramsbotto.put("pageNum", pageNum);
        paramsbotto.put("relatedId", articleId);
        paramsbotto.put("type", type);
        if (maxId != -1) {
            paramsbotto.put("maxId", maxId);
        }
        paramsbotto.put("token", SPUtils.getInstance().getString("token"));
        // When the response arrives pageNum is still 1, so getLatestCommentSuccess replaces the
        // list rather than appending.
        mPresenter.getFindLatestComment(paramsbotto);
    }



    /**
     * Reloads the whole page: the article (whose success then loads comments, adverts and the
     * share record), the last draw and the share info. Other callbacks call onResume directly to
     * refresh, so it runs more often than the lifecycle alone would call it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        // Closes any loading dialog left open before new requests start, so repeated reloads do
        // not stack dialogs.
        if (DialogUtils.mLoadingDialog != null) {
            if (DialogUtils.mLoadingDialog.isShowing()) {
                DialogUtils.cancelDialogForLoading();
            }
        }
        Map<String, Object> item = new HashMap<>();
        item.put("token", SPUtils.getInstance().getString("token"));
        item.put("articleId", articleId);
        // "0" on the first load and "1" on later loads, as set in getDetailsSuccess and
        // thumbUpSuccess.
        item.put("reload", reload);
        Log.e(TAG, "mapdetail==new Gson().toJson===" + new Gson().toJson(item));
        mPresenter.getDetailsDta(item);
        showTag = true;
        mPresenter.lastLotteryRecord(this);
        requestShareInfo();
    }


    /**
     * Shows the top banner only when the home screen's shared topAdBean has at least one advert;
     * otherwise the banner keeps its layout visibility and commAdvertBean stays null.
     */
    private void initTopAd() {
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            // Kept in a field because both this banner's click listener and the activity's own
            // OnBannerClick read the advert list from it.
            commAdvertBean = HomeFragment.topAdBean;
            List<String> imgs = new ArrayList<>();
            // Banner page i shows advert i, so a click position indexes straight into the same
            // list.
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                imgs.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(ArticleDetailsActivity.this)
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error))
                            .into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);
            // Autoplay moves to the next slide every 3000 ms.
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String name = commAdvertBean.getAdvertList().get(position).getName();
                    String url = commAdvertBean.getAdvertList().get(position).getUrl();
                    commAdvertBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                    // Each advert's isToBet flag, game code, name and URL decide in Utils where
                    // the click goes.
                    Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                }
            });
            top_banner.setImages(imgs);
            top_banner.start();
        }
    }

    /**
     * Skips the dialog while the pull-to-refresh or load-more indicator is already showing
     * progress, so only one progress display appears.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(ArticleDetailsActivity.this);
        }
    }

    /**
     * Ends whichever progress display is active: the refresh indicator, the load-more indicator,
     * or else the loading dialog. Any exception is printed and dropped.
     */
    @Override
    public void hideLoading() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        super.onCreate(savedInstanceState);
        //在Activity中加入
        ButterKnife.bind(this);
    }

    /**
     * Draws v into a new bitmap of v's current width and height, with the canvas shifted by v's
     * scroll offsets. A null view gives null, and Bitmap.createBitmap throws if the view has not
     * been laid out and its width or height is 0. ARGB_4444 uses 2 bytes per pixel, so a 1080x1920
     * view needs 4,147,200 bytes.
     */
    public Bitmap captureView(View v) {
        if (null == v) return null;
        //创建位图
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        //实例化画布
        Canvas c = new Canvas(b);
        //把需要生成图片的View画到画布上
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return b;
    }

    @OnClick({R.id.title_back, R.id.title_iv1, R.id.look_history, R.id.title_right_text, R.id.btTouZhu,
            R.id.close, R.id.title_right_img,
            R.id.ed_comment, R.id.bianji, R.id.iv_attention, R.id.iv_share, R.id.ll_zan, R.id.ll_share, R.id.ll_shoucan,
            R.id.pl_contnt, R.id.pl_submit,
            R.id.tvSaveImg, R.id.llShowImageLayout,
            R.id.mTvWebsiteDirectoryMore01, R.id.mTvWebsiteDirectoryNotMore01,
            R.id.mTvWebsiteDirectoryMore02, R.id.mTvWebsiteDirectoryNotMore02,
            R.id.mTvWebsiteDirectoryMore03, R.id.mTvWebsiteDirectoryNotMore03,
            R.id.mTvWebsiteDirectoryMore05, R.id.mTvWebsiteDirectoryNotMore05,
            R.id.iv_zan})
    public void onViewClicked(View view) {
        // One handler serves every id listed above. Most cases read articleDetailsBean, which only
        // getDetailsSuccess sets, so they expect the article to have loaded.
        switch (view.getId()) {
            case R.id.btTouZhu:
                // Logged in: asks the presenter for the game URL for the current lottery, and
                // getGameOpenUrl opens it; otherwise the login dialog appears.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.bianji:
                // Opens the publish screen on this article for editing; the button is visible only
                // under the conditions checked in getDetailsSuccess.
                Intent intent = new Intent(this, JlPublishActivity.class);
                intent.putExtra("articleId", articleDetailsBean.getArticleId());
                startActivity(intent);
                break;
            // Saves the share picture drawn from llSaveShareLayout to the gallery; saveShareImg
            // hides the preview afterwards.
            case R.id.tvSaveImg://保存分享截图
                saveShareImg();
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.look_history:
                Intent intent2 = new Intent(this, LotteryHistoryActivity.class);
                launchActivity(intent2);
                break;
            case R.id.title_back:
                finish();
                break;
            // Likes the article itself; the three -1 values tell thumbUp that no comment row,
            // toggle or parent is involved.
            case R.id.ll_zan://点赞
            case R.id.iv_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", this.type);
                    mPresenter.thumbUp(-1, -1, -1, map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.iv_attention://关注
            case R.id.ll_shoucan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // Concern 0 means not yet following, so the same button follows or unfollows;
                    // both success callbacks reload the page to update the icons.
                    if (articleDetailsBean.getConcern() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.commitCocern(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.concernCancel(map);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.iv_share://咨询分享
            case R.id.ll_share:
                // Scrolls to the top before drawing, then draws the full measured size of
                // sumLayout with a white background so parts outside the screen are included too.
                nested.scrollTo(0, 0);//截图前返回顶部
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);
                // The preview opens in the overlay; the user saves it with tvSaveImg or closes it
                // by tapping the overlay.
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
                break;
            case R.id.pl_submit://评论
            case R.id.pl_contnt:
            // Every comment entry opens the review screen with empty comment and user ids, which
            // means a new top-level comment on the article.
            case R.id.ed_comment:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    //跳转到新的评论界面
                    onSkipNewReviewActivity(articleDetailsBean.getArticleId() + "", "", "", type);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.title_right_text:
                // Types 3 and 5 list the author's articles in ArticleActivity, and every other
                // type uses OfResourcesListActivity, the same split showMoreMenu uses.
                if (type != 3 && type != 5) {
                    Intent intent42 = new Intent(this, OfResourcesListActivity.class);
                    intent42.putExtra("username", articleDetailsBean.getUsername());
                    intent42.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent42.putExtra("type", type);
                    startActivity(intent42);
                } else {
                    Intent intent22 = new Intent(this, ArticleActivity.class);
                    intent22.putExtra("username", articleDetailsBean.getUsername());
                    intent22.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent22.putExtra("type", type);
                    startActivity(intent22);
                }
                break;
            case R.id.title_right_img:
                showMoreMenu();
                break;
            case R.id.title_iv1:
                Intent intent3 = new Intent();
                intent3.setClass(this, UserHomePageActivity.class);
                intent3.putExtra("concernedUserId", articleDetailsBean.getUserId() + "");
                startActivity(intent3);
                break;
            case R.id.close:
                // Hides the middle banner for the rest of this screen's life; nothing in this
                // class shows it again.
                rlBanner.setVisibility(View.GONE);
                break;
            // "More" asks for the next directory page, which onTreasureHuntListSuccess appends
            // because the counter is above 1; the matching "not more" id sets the counter back to
            // 1 so the next result replaces the list. The same pattern repeats for types 2, 3 and
            // 5.
            case R.id.mTvWebsiteDirectoryMore01:
                lotteryTypePage01++;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            case R.id.mTvWebsiteDirectoryNotMore01:
                lotteryTypePage01 = 1;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            case R.id.mTvWebsiteDirectoryMore02:
                lotteryTypePage02++;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryNotMore02:
                lotteryTypePage02 = 1;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryMore03:
                lotteryTypePage03++;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryNotMore03:
                lotteryTypePage03 = 1;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryMore05:
                lotteryTypePage05++;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            case R.id.mTvWebsiteDirectoryNotMore05:
                lotteryTypePage05 = 1;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
        }
    }

    /**
     * Shows a popup next to view with image-share and link-share options; both options are handled
     * by this activity's onClick(View), which dismisses the popup first.
     */
    private void share(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView textView1 = contentView.findViewById(R.id.share_img);
        TextView textView2 = contentView.findViewById(R.id.share_url);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder
                .build(this, contentView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    //显示底部弹窗中的内容
    private void showMoreMenu() {
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                Intent intent = new Intent();
                                intent.setClass(ArticleDetailsActivity.this, UserHomePageActivity.class);
                                intent.putExtra("concernedUserId", articleDetailsBean.getUserId() + "");
                                startActivity(intent);
                                break;
                            case R.id.tv2:
                                /*进入作者的其它文章*/
                                if (type == 3 || type == 5) {
                                    Intent intent2 = new Intent(ArticleDetailsActivity.this, ArticleActivity.class);
                                    intent2.putExtra("username", articleDetailsBean.getUsername());
                                    intent2.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent2.putExtra("type", type);
                                    startActivity(intent2);
                                } else {
                                    Intent intent2 = new Intent(ArticleDetailsActivity.this, OfResourcesListActivity.class);
                                    intent2.putExtra("username", articleDetailsBean.getUsername());
                                    intent2.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent2.putExtra("type", type);
                                    startActivity(intent2);
                                }
                                break;
                            case R.id.tv3:
                                // Reports this article with a fixed type of 3, whatever the
                                // screen's own type is; reportSuccess shows the result.
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", SPUtils.getInstance().getString("token"));
                                map.put("type", 3);
                                map.put("relatedId", articleDetailsBean.getArticleId());
                                mPresenter.report(map);
                                break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showMessage(this, "举报成功");
    }

    /**
     * Only the first advert's web list feeds the text-advert grid. A null web list hides the grid,
     * while a null or empty response leaves the grid as it was.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean data) {
        if (data != null && data.getAdvertList() != null && data.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = data.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the top banner's adverts, set only by initTopAd; it stays null when there are no top
     * adverts.
     */
    private CommAdvertBean commAdvertBean;

    /*中部广告*/
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            if (HomeFragment.middleAdBean.getAdvertList().get(0).getContentType() == 1) {
                //图片格式
                rlBanner.setVisibility(View.VISIBLE);
                List<String> imgs = new ArrayList<>();
                // Banner page i maps to advert i, which the click listener below relies on.
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    imgs.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(ArticleDetailsActivity.this)
                                .load(path)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_placeholder)
                                        .error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                        HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                    }
                });
                banner.setImages(imgs);
                banner.start();
            } else {
                //文本格式
                webText.setVisibility(View.VISIBLE);
                WebSettings webSettings = webText.getSettings();
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setJavaScriptEnabled(true);
                String description = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(description)) {
                    webText.setVisibility(View.VISIBLE);
                }
                // The anchor wrapper carries onselectstart returning false to stop text selection,
                // and the replace adds sizing to every image so it fits the width: "<img src=a>"
                // becomes "<img height="auto"; width="100%" src=a>".
                String data = "<a onselectstart = \"return false\">" + description + "</a>";
                data = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                // A null base URL means relative links in the advert HTML are not resolved against
                // any site.
                webText.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    /**
     * Activity-level banner callback reading commAdvertBean, so it works only after initTopAd has
     * set that field; position indexes commAdvertBean's advert list.
     */
    @Override
    public void OnBannerClick(int position) {
        String name = commAdvertBean.getAdvertList().get(position).getName();
        String url = commAdvertBean.getAdvertList().get(position).getUrl();
        commAdvertBean.getAdvertList().get(position).getWebBrowser();
        Utils.getLoadIntentUrl(ArticleDetailsActivity.this, commAdvertBean.getAdvertList().get(position).getIsToBet(), commAdvertBean.getAdvertList().get(position).getGameCode(), name, url);
    }

    /**
     * A full draw update: the period and title texts plus the number balls; refresh() updates only
     * the balls.
     */
    @Override
    public void success(LastLotteryRecordBean data) {
        period.setText(data.getPeriod() + "");
        next.setText(data.getTitle() + "");
        refreshNumberView(data);
    }

    @Override
    public void refresh(LastLotteryRecordBean data) {
        refreshNumberView(data);
    }

    /**
     * Updates the number balls and their labels. If the draw has more numbers than the seven views
     * of either list, it returns and nothing changes. Missing numbers leave their old contents.
     */
    private void refreshNumberView(LastLotteryRecordBean data) {
        if (data.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> numberList = data.getNumberList();
            if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
                return;
            }

            // Each view first gets the raw value at its index from getOriginalDataList(); the loop
            // below then overwrites the views that have a matching entry in the number list.
            for (int i = 0; i < data.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(data.getOriginalDataList().get(i));
            }

            for (int i = 0; i < numberList.size(); i++) {
                numberViews.get(i).setText(Utils.openText(numberList.get(i).getNumber()));

                String shengXiao = "-";
                // An empty part becomes "-": an empty shengXiao with wuXing "x" gives "-/x", and
                // both empty give "-/-".
                String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                if (!TextUtils.isEmpty(numberList.get(i).getShengXiao())) {
                    shengXiao = numberList.get(i).getShengXiao();
                }
                wuxingViews.get(i).setText(shengXiao + "/" + wuXing);

                try {
                    // Used only as a check: a number that does not parse as an int throws, and the
                    // catch gives that ball the ic_hui_qiu background.
                    Integer.parseInt(numberList.get(i).getNumber());
                    // Colours 1 to 3 pick the matching ball background; any other colour leaves
                    // the current background in place.
                    switch (numberList.get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                }
            }
        }
    }

    /**
     * Handles the loaded article. The order matters: the bean must be stored before shreaBegin and
     * getPinglun, because shreaBegin reads its article id, and reload becomes "1" so later reloads
     * are sent as repeats.
     */
    @Override
    public void getDetailsSuccess(ArticleDetailsBean data) {

        mPresenter.getAdList();

        Log.e(TAG, "articleId=====" + data.getArticleId());

        reload = "1";
        articleDetailsBean = data;
        shreaBegin();
        getPinglun();
        // The edit button is shown only when all four hold: the intent set editable to 1, the type
        // is 3, a token is stored, and the article's author id equals the stored user_id.
        if (editable == 1 && type == 3 && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && articleDetailsBean.getUserId() == SPUtils.getInstance().getInt("user_id")) {
            bianji.setVisibility(View.VISIBLE);
        } else {
            bianji.setVisibility(View.GONE);
        }
        titleMrjx.setText(data.getTitle());
        // CenterCrop and then CircleCrop give a round avatar, with placeholder and error images
        // while loading or on failure.
        Glide.with(ArticleDetailsActivity.this).load(data.getHeadPic()).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(titleIv1);
        time.setText(data.getCreateTime());
        String html = getIntent().getStringExtra("html");
        // The divider and the WebView are only ever made visible here, when the description is
        // non-empty; an empty description leaves them as the layout had them.
        if (!TextUtils.isEmpty(data.getDescription())) {
            lineview.setVisibility(View.VISIBLE);
            webLl.setVisibility(View.VISIBLE);
        }
        String a = "<a onselectstart = \"return false\">" + data.getDescription() + "</a>";
        // Images get full-width sizing, and lists lose their margin, padding and bullets, so
        // "<ul>" becomes a <ul> with those three styles; the same anchor wrapper as the middle
        // advert blocks text selection.
        String result = a.replace("<img", "<img height=\"auto\"; width=\"100%\"")
                .replace("<ol", "<ol style=\"margin: 0;\n    padding: 0;\n    list-style: none;\"")
                .replace("<ul", "<ul style=\"margin: 0;\n    padding: 0;\n    list-style: none;\"");
        webLl.loadDataWithBaseURL(null, result, "text/html; charset=UTF-8", "utf-8", null);
        readNum.setText(data.getClickCount() + "");
        userName.setText(data.getUsername());
        // VIP users (userVip 1) get the red name colour and everyone else grey.
        if (data.getUserVip() == 1) {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_grey));
        }
        titleZanTv.setText(data.getThumbUpCount() + "点赞");
        titleCommentTv.setText(data.getCommentCount() + "评论");
        titleHeartTv.setText(data.getConcernCount() + "关注");
        // The flags are compared with 1, so any other value shows the "no" icon; the like and
        // follow flags update both the title icon and the bottom-bar icon.
        if (data.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            ivZan.setImageResource(R.mipmap.ic_zan_no);
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
        }
        if (data.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }
        if (data.getConcern() == 1) {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
            ivAttention.setImageResource(R.mipmap.ic_heart_yes);
        } else {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
            ivAttention.setImageResource(R.mipmap.ic_heart_no);
        }
        time.setText(data.getCreateTime() + "");
    }

    /**
     * Handles a latest-comments page. A non-empty page shows the section, replaces the list when
     * pageNum is 1 or appends otherwise, and then moves pageNum on. An empty first page counts
     * toward tag and hides the section, while an empty later page ends load-more with a "no more
     * data" toast.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean data) {
        if (data.getList() != null && data.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
                tvLine.setVisibility(View.VISIBLE);
            }
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(data.getList());
            } else {
                latestCommentAdapter.addData(data.getList());
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
        // The empty-state view needs both lists empty on the first load. For example, empty hot
        // comments make tag 1 and then an empty latest page 1 makes it 2, which shows the view and
        // hides the line, whichever response arrives first.
        if (tag == 2) {
            if (pageNum == 1) {
                tvNO.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the server's maxId, passes it to both adapters and uses it in the next getPinglun
     * requests. A non-empty list replaces the hot rows and hotData. An empty list counts toward
     * tag and hides the hot section, and with the latest list also empty the empty-state view
     * appears.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean data) {
        maxId = data.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        if (data.getList() != null && data.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
                tvLine.setVisibility(View.VISIBLE);
            }
            hotData = data;
            hotCommentAdapter.setNewData(data.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.GONE);
        }
    }

    /**
     * The first constructor argument, 0 here and 1 for the latest adapter, comes back as the
     * toggle in click callbacks and selects the adapter in commitCommonSuccess.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);

        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The text-advert grid has 3 columns and nested scrolling turned off, so it scrolls with
        // the page's NestedScrollView instead of on its own.
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean webListBean = (CommAdvertBean.AdvertListBean.WebListBean) detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                // Location type "1" opens the URL in an outside app through ACTION_VIEW; any other
                // value, including null, opens it in the app's WebActivity with the advert's
                // title.
                if ("1".equals(webListBean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(ArticleDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * The refresh layout calls onRefresh and onLoadMore on this activity, and auto load-more
     * starts loading when the list scrolls to its end.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    /**
     * Handles taps inside a reply row, after the same login check as the other actions. Tapping
     * the user name opens the review screen as a reply (type 6) to that reply's author. Tapping
     * the like icon or count likes the reply with type 6 and passes toggle, position and parentId
     * through the presenter.
     */
    @Override
    public void childClick(int toggle, SubCommentListBean data, View view, int parentId, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (view.getId()) {
            default:
                break;
            case R.id.user_name:
                plContnt.clearFocus();
                onSkipNewReviewActivity(articleDetailsBean.getArticleId() + "", data.getCommentId() + "", data.getUserId() + "", 6);
                break;
            case R.id.iv_zan://点赞
            case R.id.zan_num:
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", data.getId());
                map.put("type", 6);
                mPresenter.thumbUp(toggle, position, parentId, map);
                break;

        }
    }

    /**
     * Handles taps on a top-level comment. "More" opens all replies without needing a login, while
     * replying and liking check for a token first and use type 6 for the target comment.
     */
    @Override
    public void click(int toggle, CommentListBean data, View view, int position) {
        switch (view.getId()) {
            default:
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", data.getId());
                startActivity(intent);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // Replies use the comment's own related id as the article id, with type 6 instead
                // of the article's type.
                onSkipNewReviewActivity(data.getRelatedId() + "", data.getId() + "", data.getUserId() + "", 6);
                break;
            case R.id.iv_zan://点赞
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", data.getId());
                map.put("type", 6);
                // parentId -1 marks a top-level comment, unlike childClick, which passes the
                // reply's parent.
                mPresenter.thumbUp(toggle, position, -1, map);
                break;
        }
    }

    /**
     * A null reply reloads the whole page. Otherwise the reply goes to the top of a sub-comment
     * list without a reload: with parentId -1 into the comment at position, else into the one at
     * parentId. toggle 0 picks the hot adapter and any other value the latest one. For example,
     * toggle 1, parentId -1 and position 2 add the reply first under latest item 2 and flag that
     * item.
     */
    @Override
    public void commitCommonSuccess(int toggle, int position, int parentId, SubCommentListBean data, CommentListBean listBean) {
        tag = 0;
        plContnt.setText("");
        ToastUtils.showMessage(this, "评论成功");
        KeyboardUtils.hideSoftInput(plSubmit);
        if (data == null) {
            maxId = -1;
            onResume();
        } else {
            if (parentId == -1) {
                if (toggle == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
                    hotCommentAdapter.getData().get(position).setAddComment(true);

                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
                    latestCommentAdapter.getData().get(position).setAddComment(true);

                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (toggle == 0) {
                    hotCommentAdapter.getData().get(parentId).getSubCommentList().add(0, data);
                    // In the nested case, the flag is set only when position is a valid row index
                    // of that adapter; otherwise the reply is still added but no row is flagged.
                    if (position < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(parentId).getSubCommentList().add(0, data);
                    if (position < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The row arguments are not used: any successful like reloads the whole page with reload "1"
     * so counts and icons come from the server.
     */
    @Override
    public void thumbUpSuccess(int toggle, int position, int parentId) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Reloads the page so the follow icons and count show the new state.
     */
    @Override
    public void commitCocernSuccess() {
        Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Both lists hold seven views in the same order, so index i of each belongs to draw number i,
     * and refreshNumberView shows at most seven numbers.
     */
    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);

        wuxingViews = new ArrayList<>();
        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }



    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        AppConstants.shareType = "ArticleDetailsActivity";
        switch (v.getId()) {
            case R.id.share_img://分享截图
                try {
                    // Captures the screenshot view, compresses it through Utils, and wraps it for
                    // the share dialog as a JPEG with scale compression and the launcher icon as
                    // its thumbnail.
                    Bitmap bitmap = captureView(screenshot);
                    bitmap = Utils.compressImage(bitmap);
                    Bitmap finalBitmap = bitmap;
                    final UMImage image = new UMImage(ArticleDetailsActivity.this, finalBitmap);
                    image.setThumb(new UMImage(ArticleDetailsActivity.this, R.mipmap.ic_launcher));
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.compressFormat = Bitmap.CompressFormat.JPEG;
                    // onClick already runs on the main thread, where runOnUiThread runs the dialog
                    // code at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShareUtils.showShareImageDialog(ArticleDetailsActivity.this, newShareBean, image, finalBitmap, new ShareUtils.WxClick() {
                                @Override
                                public void onClick() {
                                    DialogUtils.showDialogForLoading2(ArticleDetailsActivity.this);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    DialogUtils.cancelDialogForLoading();
                    e.printStackTrace();
                }
                break;
            case R.id.share_url://分享URL
                ShareUtils.showShareDialog(this, newShareBean, this);
                break;
        }
    }

    /**
     * Asks the presenter for a share record for this article, sending the push registration id,
     * type and token. It reads articleDetailsBean, so getDetailsSuccess calls it only after
     * storing the bean.
     */
    public void shreaBegin() {
        AppConstants.shareType = "ArticleDetailsActivity";
        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", type);
        map.put("relatedId", articleDetailsBean.getArticleId());
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);

    }

    @Override
    public void getShareSuccess(NewShareBean data) {
        AppConstants.shareType = "ArticleDetailsActivity";
        newShareBean = data;
    }

    /**
     * Runs when an event tagged "ArticleDetailsActivity" is posted. The start flag allows one
     * share submit (shareType 0) until getSubmitShareSuccess sets it back, so repeated events in
     * between send nothing. The boolean argument is not used.
     */
    @Subscriber(tag = "ArticleDetailsActivity")
    public void shareEvent(boolean show) {
        if (start) {
            start = false;
            Map<String, Object> param = new HashMap<>();
            param.put("token", SPUtils.getInstance().getString("token"));
            param.put("shareRecordId", newShareBean.getShareRecordId());
            param.put("shareType", 0);
            param.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(param);
        }
    }

    boolean start = true;

    /**
     * Completes a submitted share. It re-arms shareEvent and, for channel type 3, opens the SMS
     * composer with the share content, but only when an installed app can take that intent. It
     * ends by setting ShareUtils.type to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", newShareBean.getContent());
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            }
        }
        ShareUtils.type = -1;
    }

    /**
     * Submits an SMS share with shareType 1 and the current channel, without the start guard that
     * shareEvent uses.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("shareRecordId", newShareBean.getShareRecordId());
        param.put("shareType", 1);
        param.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(param);
    }

    /**
     * Requests the page number pageNum, which the last non-empty latest response moved on: after a
     * first page of 10, pageNum is 2 and this asks for comments 11 to 20. Unlike getPinglun it
     * sends no maxId.
     */
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        Map<String, Object> paramsbotto = new HashMap<>();
        paramsbotto.put("pageSize", 10);
        paramsbotto.put("pageNum", pageNum);
        paramsbotto.put("relatedId", articleId);
        paramsbotto.put("type", type);
        paramsbotto.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(paramsbotto);
    }

    /**
     * Toggle 0 only redraws one adapter (type 0 the hot list, anything else the latest list). Any
     * other toggle reloads the whole page with maxId cleared.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent commentEvent) {
        if (commentEvent.getToggle() == 0) {
            if (commentEvent.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            maxId = -1;
            onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for the tagged events each time the screen starts; the only unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On each finger-down, hides the keyboard when an EditText has focus and the touch lands
     * outside it. The event is always passed on, so the touched view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据 EditText 所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, from a view not attached to a window, skips the call; HIDE_NOT_ALWAYS does
        // not hide a keyboard the user opened explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 收到此事件，重置maxId
    @Subscriber(tag = "COMMENT_REFRESH_EVENT")
    public void onCommentRefreshEvent(CommentRefreshEvent event) {
        maxId = -1;
    }

    /**
     * Pull-to-refresh reloads the whole page; showLoading skips the dialog and hideLoading ends
     * the refresh indicator.
     */
    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        maxId = -1;
        onResume();
    }

    /**
     * Wraps the game URL from requestGameOpenUrl in a bean with code "CAIPIAO" and type 1, and
     * lets Utils open it.
     */
    @Override
    public void getGameOpenUrl(String data) {
        MuHuYuLeBean.GameVOListBean bean = new MuHuYuLeBean.GameVOListBean();
        bean.setCode("CAIPIAO");
        bean.setType(1);
        Utils.getIntentPurchaseOf(this, bean, data);
    }

    /**
     * Page counters for the directory sections of lottery types 5, 2, 3 and 1; 1 means the next
     * result replaces the list and larger values append.
     */
    private int lotteryTypePage05 = 1;
    private int lotteryTypePage02 = 1;
    private int lotteryTypePage03 = 1;
    private int lotteryTypePage01 = 1;

    /**
     * The type argument here is the lottery type of the directory section and hides the screen's
     * own type field. A non-empty page keeps that section's "more" button, an empty or null one
     * hides it. Page 1 replaces the list and later pages append, and types other than 1, 2, 3 and
     * 5 are ignored.
     */
    @Override
    public void onTreasureHuntListSuccess(List<TreasureHuntBean> data, int type) {
        switch (type) {
            case 1:
                if (data != null && data.size() > 0) {
                    mTvWebsiteDirectoryMore01.setVisibility(View.VISIBLE);
                } else {
                    mTvWebsiteDirectoryMore01.setVisibility(View.GONE);
                }
                if (lotteryTypePage01 == 1) {
                    mWebsiteDirectoryAdapter01.setNewData(data);
                } else {
                    mWebsiteDirectoryAdapter01.addData(data);
                }
                break;
            case 2:
                if (data != null && data.size() > 0) {
                    mTvWebsiteDirectoryMore02.setVisibility(View.VISIBLE);
                } else {
                    mTvWebsiteDirectoryMore02.setVisibility(View.GONE);
                }
                if (lotteryTypePage02 == 1) {
                    mWebsiteDirectoryAdapter02.setNewData(data);
                } else {
                    mWebsiteDirectoryAdapter02.addData(data);
                }
                break;
            case 3:
                if (data != null && data.size() > 0) {
                    mTvWebsiteDirectoryMore03.setVisibility(View.VISIBLE);
                } else {
                    mTvWebsiteDirectoryMore03.setVisibility(View.GONE);
                }
                if (lotteryTypePage03 == 1) {
                    mWebsiteDirectoryAdapter03.setNewData(data);
                } else {
                    mWebsiteDirectoryAdapter03.addData(data);
                }
                break;
            case 5:
                if (data != null && data.size() > 0) {
                    mTvWebsiteDirectoryMore05.setVisibility(View.VISIBLE);
                } else {
                    mTvWebsiteDirectoryMore05.setVisibility(View.GONE);
                }
                if (lotteryTypePage05 == 1) {
                    mWebsiteDirectoryAdapter05.setNewData(data);
                } else {
                    mWebsiteDirectoryAdapter05.addData(data);
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Fetches the share text and QR code image for the share picture. The type is "3" when the
     * screen's type is 4 and "4" otherwise, and the lotteryType header carries the current
     * lottery. Both callbacks close the loading display, and errors, failed responses and parse
     * exceptions each show a toast.
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("type", this.type == 4 ? "3" : "4");
        param.put("relatedId", articleId);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
                .params(param)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ArticleDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic type, so data.getData() comes back
                            // as a Map<String, String> instead of a generic map.
                            BaseResponse<Map<String, String>> data = gson.fromJson(response, new TypeToken<BaseResponse<Map<String, String>>>() {
                            }.getType());
                            if (data.isSuccess()) {
                                Map<String, String> responseData = data.getData();
                                if (responseData != null) {
                                    tvShareContent.setText(responseData.get("content") + "");
                                    Glide.with(ArticleDetailsActivity.this).load(responseData.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error)).into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(ArticleDetailsActivity.this, data.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ArticleDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends the forum share request with the same type rule as requestShareInfo; only a successful
     * response goes on to save the share picture.
     */
    public void requestShare() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("forumId", articleId);
        param.put("type", this.type == 4 ? "3" : "4");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(param)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ArticleDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<Object> data = gson.fromJson(response, new TypeToken<BaseResponse<Object>>() {
                            }.getType());
                            if (data.isSuccess()) {

                                saveShareImg();
                            } else {
                                Utils.myShowToast(ArticleDetailsActivity.this, data.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ArticleDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Draws llSaveShareLayout with a white background at its measured size, so it must have been
     * laid out, since a zero width or height makes createBitmap throw. The bitmap then goes
     * through Glide so the save runs in onResourceReady on the main thread. The preview overlay is
     * hidden whether or not the save succeeded.
     */
    public void saveShareImg() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);
        Glide.with(this).asBitmap().load(bitmap).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                boolean flag = SaveBitmapToPhoto.saveImageToGallery(ArticleDetailsActivity.this, resource);
                if (flag) {
                    ArmsUtils.makeText(ArticleDetailsActivity.this, "图片保存成功");
                } else {
                    ArmsUtils.makeText(ArticleDetailsActivity.this, "图片保存失败");
                }
                llShowImageLayout.setVisibility(View.GONE);
            }
        });
        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
    }

    /**
     * Opens the review screen; the parameter postion is sent as the "type" extra, which callers
     * fill with the article's type for new comments and 6 for replies. Empty commentId and userId
     * mean a top-level comment.
     */
    private void onSkipNewReviewActivity(String articleId, String commentId, String userId, int postion) {
        Intent intent = new Intent(this, NewReviewActivity.class);
        intent.putExtra("token", SPUtils.getInstance().getString("token"));
        intent.putExtra("relatedId", articleId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("toUserId", userId);
        intent.putExtra("type", postion);
        startActivity(intent);
    }

    /**
     * Shows only the directory section of the given lottery type, and fetches its first page only
     * while that section's counter is still 1. After "more" has moved the counter on, switching
     * back just shows the loaded rows. Any other type changes nothing.
     */
    private void setWebsiteDirectoryVisibility(int lotteryType) {
        switch (lotteryType) {
            case 2:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.VISIBLE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage02 == 1) {
                    mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                }
                break;
            case 5:
                llWebsiteDirectory05.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage05 == 1) {
                    mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                }
                break;
            case 1://港彩
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.VISIBLE);
                if (lotteryTypePage01 == 1) {
                    mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                }
                break;
            case 3:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.VISIBLE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage03 == 1) {
                    mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                }
                break;
            default:
                break;
        }
    }

    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter05;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter02;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter01;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter03;

    /**
     * Sets up the four directory sections, each a 4-column grid that opens a tapped item's URL in
     * an outside app. It also builds the tab pager and chooses the starting tab from
     * AppConstants.lotteryType.
     */
    private void initWebsiteDirectory() {

        mWebsiteDirectoryAdapter05 = new WebsiteDirectoryAdapterV2();
        mWebsiteDirectoryAdapter02 = new WebsiteDirectoryAdapterV2();
        mWebsiteDirectoryAdapter01 = new WebsiteDirectoryAdapterV2();
        mWebsiteDirectoryAdapter03 = new WebsiteDirectoryAdapterV2();
        mRvWebsiteDirectory05.setLayoutManager(new GridLayoutManager(this, 4));
        mRvWebsiteDirectory05.setAdapter(mWebsiteDirectoryAdapter05);
        mRvWebsiteDirectory02.setLayoutManager(new GridLayoutManager(this, 4));
        mRvWebsiteDirectory02.setAdapter(mWebsiteDirectoryAdapter02);
        mRvWebsiteDirectory03.setLayoutManager(new GridLayoutManager(this, 4));
        mRvWebsiteDirectory03.setAdapter(mWebsiteDirectoryAdapter03);
        mRvWebsiteDirectory01.setLayoutManager(new GridLayoutManager(this, 4));
        mRvWebsiteDirectory01.setAdapter(mWebsiteDirectoryAdapter01);
        mWebsiteDirectoryAdapter05.setOnItemClickListener((adapter, view, position) -> {

            TreasureHuntBean infoBean = mWebsiteDirectoryAdapter05.getItem(position);
            // URLs that are null or shorter than 4 characters are ignored, so a blank entry does
            // not launch ACTION_VIEW with an empty Uri.
            if (infoBean.getUrl() == null || infoBean.getUrl().length() < 4) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(infoBean.getUrl() + "");
            intent.setData(content_url);
            startActivity(intent);
        });
        mWebsiteDirectoryAdapter02.setOnItemClickListener((adapter, view, position) -> {

            TreasureHuntBean infoBean = mWebsiteDirectoryAdapter02.getItem(position);
            if (infoBean.getUrl() == null || infoBean.getUrl().length() < 4) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(infoBean.getUrl() + "");
            intent.setData(content_url);
            startActivity(intent);
        });
        mWebsiteDirectoryAdapter01.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean infoBean = mWebsiteDirectoryAdapter01.getItem(position);
            if (infoBean.getUrl() == null || infoBean.getUrl().length() < 4) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(infoBean.getUrl() + "");
            intent.setData(content_url);
            startActivity(intent);
        });
        mWebsiteDirectoryAdapter03.setOnItemClickListener((adapter, view, position) -> {

            TreasureHuntBean infoBean = mWebsiteDirectoryAdapter03.getItem(position);
            if (infoBean.getUrl() == null || infoBean.getUrl().length() < 4) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(infoBean.getUrl() + "");
            intent.setData(content_url);
            startActivity(intent);
        });
        // Fragment order 2, 5, 1, 3 matches the order of the titles array and the position-to-type
        // mapping in onTabSelect; changing one of the three requires changing the others.
        List<Fragment> list = new ArrayList<>();
        list.add(WebsiteDirectoryFragment.newInstance(2));
        list.add(WebsiteDirectoryFragment.newInstance(5));
        list.add(WebsiteDirectoryFragment.newInstance(1));
        list.add(WebsiteDirectoryFragment.newInstance(3));
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), list, mTitlesWebsiteDirectory);
        vpWebsiteDirectory.setAdapter(adapterViewPager);
        tbWebsiteDirectory.setTabData(mTitlesWebsiteDirectory);
        tbWebsiteDirectory.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        setWebsiteDirectoryVisibility(2);
                        break;
                    case 1:
                        setWebsiteDirectoryVisibility(5);
                        break;
                    case 2:
                        setWebsiteDirectoryVisibility(1);
                        break;
                    case 3:
                        setWebsiteDirectoryVisibility(3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Lottery types 2, 5 and 1 select tabs 0, 1 and 2, and any other type selects tab 3.
        if (AppConstants.lotteryType == 2) {
            vpWebsiteDirectory.setCurrentItem(0);
            tbWebsiteDirectory.setCurrentTab(0);
        } else if (AppConstants.lotteryType == 5) {
            vpWebsiteDirectory.setCurrentItem(1);
            tbWebsiteDirectory.setCurrentTab(1);
        } else if (AppConstants.lotteryType == 1) {
            vpWebsiteDirectory.setCurrentItem(2);
            tbWebsiteDirectory.setCurrentTab(2);
        } else {
            vpWebsiteDirectory.setCurrentItem(3);
            tbWebsiteDirectory.setCurrentTab(3);
        }
        // Receives the raw lottery type, so for a type other than 1, 2, 3 or 5 tab 3 is selected
        // while this call switches no section.
        setWebsiteDirectoryVisibility(AppConstants.lotteryType);
    }

    /**
     * Tab titles, indexed the same way as the fragment list and the onTabSelect mapping: positions
     * 0 to 3 correspond to lottery types 2, 5, 1 and 3.
     */
    private final String[] mTitlesWebsiteDirectory = {"澳彩", "新澳彩", "港彩", "快乐8"};
}
