/*
 * Shows one forum post in full and handles every action a reader can take on it. onCreate reads
 * the post id and lottery type from the Intent, binds views and wires adapters; onResume resets
 * paging and fires the detail, hot-comment, latest-comment, platform-button, share-info and
 * balance requests in parallel, and pull-to-refresh, likes and some events reuse onResume as a
 * full reload. The detail response fills the header, reward ranking, red packet, HTML body,
 * lottery numbers and picture grid, while the two comment lists share pageNum, maxId and tag.
 * Rewards need availableBalanceBean loaded first, and the reward dialog must set type and amounts
 * before the pay-password dialog calls submitRequest.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.event.CommentEvent;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.SaveBitmapToPhoto;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.AvailableBalanceBean;
import com.tornelia.gallery_four.mvp.model.bean.ButtonInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.ForumDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.IndexBanner;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.UserKingLiuhePageBean;
import com.tornelia.gallery_four.mvp.ui.activity.report.ForumReportActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.ForumDetailPictureAdapter;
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
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static com.tornelia.gallery_four.app.api.ApiConstants.APP_DOMAIN;

/**
 * 资料
 */
public class ForumDataDetailsActivity extends AppCompatActivity
        implements HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick, SetPayPwdDialog.AddPayCardInterFace {


    /**
     * Picture grid for the post; its adapter is created only once, the first time a detail
     * response carries pictures.
     */
    @BindView(R.id.pictureRecycler)
    RecyclerView pictureRecycler;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * First of three reward-ranking slots. Slot n is filled by the ranking entry whose index is n,
     * and tapping its FrameLayout opens that user's home page using rewardRankingUserIdN.
     */
    @BindView(R.id.headPic1)
    public ImageView headPic1;
    @BindView(R.id.flNumber1)
    public FrameLayout flNumber1;
    @BindView(R.id.tvNickName1)
    public TextView tvNickName1;
    @BindView(R.id.tvCaiJi1)
    public TextView tvCaiJi1;
    @BindView(R.id.tvHuaDuo1)
    public TextView tvHuaDuo1;
    @BindView(R.id.flNumber2)
    public FrameLayout flNumber2;
    @BindView(R.id.headPic2)
    public ImageView headPic2;
    @BindView(R.id.tvNickName2)
    public TextView tvNickName2;
    @BindView(R.id.tvCaiJi2)
    public TextView tvCaiJi2;
    @BindView(R.id.tvHuaDuo2)
    public TextView tvHuaDuo2;
    @BindView(R.id.flNumber3)
    public FrameLayout flNumber3;
    @BindView(R.id.headPic3)
    public ImageView headPic3;
    @BindView(R.id.tvNickName3)
    public TextView tvNickName3;
    @BindView(R.id.tvCaiJi3)
    public TextView tvCaiJi3;
    @BindView(R.id.tvHuaDuo3)
    public TextView tvHuaDuo3;
    /**
     * Both ranking containers are shown or hidden together, depending on whether the detail
     * response has a non-empty ranking list.
     */
    @BindView(R.id.llRewardRankingStatistics)
    public LinearLayout llRewardRankingStatistics;
    @BindView(R.id.llRewardRankingSumLayou)
    public LinearLayout llRewardRankingSumLayou;
    /**
     * Platform banner title; requestBetInfo sets it from currentLotteryType, and selecting a
     * website-directory tab rewrites it.
     */
    @BindView(R.id.tvPlatformTitle)
    TextView tvPlatformTitle;

    /**
     * Platform block; requestBetInfo hides it when the server returns no button info and shows it
     * once name, rate and URL are filled.
     */
    @BindView(R.id.clPlatform)
    ConstraintLayout clPlatform;
    @BindView(R.id.tvPlatformName)
    TextView tvPlatformName;
    @BindView(R.id.tvRoteTitle)
    TextView tvRoteTitle;
    @BindView(R.id.tvRote)
    TextView tvRote;
    @BindView(R.id.llPlatform)
    public LinearLayoutCompat llPlatform;
    /**
     * Sent as the "lotteryType" header on every request except listTreasureHuntList. It also picks
     * the initial directory tab. It stays 0 when the Intent carries no extras.
     */
    private int currentLotteryType;
    /**
     * Target of the tvPlatformTz button, filled by requestBetInfo; while it is empty the click
     * only shows a toast.
     */
    private String buttonInfoUrl = "";


    /**
     * Latest post detail; null until the first successful detail response. The userHead1 and like
     * handlers check it for null, but the red-packet click and showRewardMenu read it directly.
     */
    ForumDetailsBean forumDetailsBean;
    /**
     * Comment filter sent as onlyAuthor: "0" for all comments, "1" for the author's only. The two
     * tab handlers return early when the value is already the one they would set.
     */
    String onlyAuthor = "0";
    /**
     * Starts from the "authorId" extra and is replaced by the server's user id on every detail
     * success. Follow, reward, history and home-page actions all use it, and the value "0" makes
     * requestConcern stop.
     */
    String authorId = "0";
    /**
     * Post id from the "id" extra, sent as forumId or relatedId to the detail, comment, share,
     * like and report calls.
     */
    String relatedId = "0";
    /**
     * One-based page of the latest-comment list. Load-more increments it, a failed comment request
     * rolls it back when above 1, and resume, filter and sort changes reset it to 1.
     */
    int pageNum = 1;
    /**
     * Sort order sent with the latest-comment request, either 0 or 1, toggled by llASCOrder and
     * llDESOrder.
     */
    int sort = 0;
    /**
     * User ids of ranking slots 1 to 3. They stay 0, or keep an older value, when the response has
     * no entry with that index.
     */
    int rewardRankingUserId1;
    int rewardRankingUserId2;
    int rewardRankingUserId3;
    /**
     * Pull-to-refresh host; showLoading and hideLoading read its state to choose between the
     * header animation and the loading dialog.
     */
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    /**
     * Renders the post's HTML body; getRequestNoticeDetail configures it and loads the content on
     * each detail success.
     */
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleType)
    TextView tvTitleType;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.userHead1)
    ImageView userHead1;
    @BindView(R.id.lotteryAllLayout)
    LinearLayout lotteryAllLayout;
    @BindView(R.id.latestRecycler)
    RecyclerView latestRecycler;
    @BindView(R.id.look_history)
    TextView lookHistory;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.ll_18)
    LinearLayout rlBottom1;
    @BindView(R.id.tvConcern)
    TextView tvConcern;
    @BindView(R.id.tvHistoryPost)
    TextView tvHistoryPost;
    @BindView(R.id.redPackStatus)
    TextView redPackStatus;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
    /**
     * Scroll container; the share action scrolls it to the top before capturing sumLayout.
     */
    @BindView(R.id.nested)
    NestedScrollView nested;
    /**
     * Shows the post's comment count from the detail response.
     */
    @BindView(R.id.tvCommentTip)
    TextView tvCommentTip;
    /**
     * Filter tab that shows all comments; its vZxpl view is highlighted while onlyAuthor is "0".
     */
    @BindView(R.id.llZXPL)
    LinearLayout llZXPL;
    @BindView(R.id.vZxpl)
    View vZxpl;
    @BindView(R.id.tvZxpl)
    TextView tvZxpl;
    /**
     * Filter tab that shows only the author's comments; its vZKLZ view is highlighted while
     * onlyAuthor is "1".
     */
    @BindView(R.id.llZKLZ)
    LinearLayout llZKLZ;
    @BindView(R.id.vZKLZ)
    View vZKLZ;
    @BindView(R.id.tvZKLZ)
    TextView tvZKLZ;
    @BindView(R.id.rlRmpl)
    LinearLayout rlRmpl;
    @BindView(R.id.llHot)
    LinearLayout llHot;
    @BindView(R.id.hotRecycler)
    RecyclerView hotRecycler;
    /**
     * Wraps the middle ad banner; made visible only when the first cached ad has content type 1.
     */
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.ll_j)
    LinearLayout llHas;
    /**
     * Area captured into a bitmap by the share action and shown in the llShowImageLayout preview.
     */
    @BindView(R.id.sumLayout)
    LinearLayout sumLayout;
    /**
     * Full-screen preview overlay for the captured share image; tapping it, or finishing a save,
     * hides it again.
     */
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.rl_11)
    RelativeLayout rl_11;
    /**
     * QR image loaded from the "qrcodeUrl" value returned by requestShareInfo.
     */
    @BindView(R.id.ivShareQRImg)
    ImageView ivShareQRImg;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    @BindView(R.id.tvTotalScore)
    TextView tvTotalScore;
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
    @BindView(R.id.tv11)
    TextView tv11;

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
    /**
     * Red-packet caption built as the author's nickname followed by a fixed suffix.
     */
    @BindView(R.id.redPacket)
    TextView userRedPack;
    @BindView(R.id.llAllRedBagLayout)
    LinearLayout llAllRedBagLayout;
    /**
     * Two sort toggles; only one is visible at a time, and tapping it swaps to the other and
     * reloads page 1.
     */
    @BindView(R.id.llDESOrder)
    LinearLayout llDESOrder;
    @BindView(R.id.llASCOrder)
    LinearLayout llASCOrder;
    /**
     * Like count of the post; its top drawable switches between two icons according to getThumbUp.
     */
    @BindView(R.id.tv_dz_count)
    TextView tvDzCount;
    @BindView(R.id.tvThumbUpEdCount)
    TextView tvThumbUpEdCount;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvConcernCount)
    TextView tvConcernCount;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvClickCount)
    TextView tvClickCount;
    @BindView(R.id.tvLastUpdateTime)
    TextView tvLastUpdateTime;

    // 新皇家看图查码奖励总额
    @BindView(R.id.tvTotalRewardedAmount)
    TextView tvTotalRewardedAmount;

    @BindView(R.id.tvTotalRedFlower)
    TextView tvTotalRedFlower;


    /**
     * Holds one inflated row per red-packet recipient; it is cleared before each rebuild so that
     * reloads do not duplicate rows.
     */
    @BindView(R.id.lin_q)
    LinearLayout llLinQuListView;

    /**
     * Share card that saveShareImg renders into a bitmap and saves to the gallery.
     */
    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;


    /**
     * Seven number views and seven label views, filled by initViewList in order tv1..tv7 and
     * tv_1..tv_7. Index i of a lottery record's number list maps to index i here, so a record with
     * more than seven numbers is not drawn.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    /**
     * Adapter for the picture grid; its null or empty state is the signal for building the grid on
     * a detail response.
     */
    ForumDetailPictureAdapter findAdapter;

    /**
     * Comment cursor from the hot-comment response. While it is -1 the field is left out of both
     * comment requests. onResume resets it so that a reload starts without one, and each hot
     * response pushes the new value into both adapters.
     */
    private int maxId = -1;
    private boolean isData = false;
    /**
     * Counts the comment lists that came back empty on their first page during one reload.
     * onResume resets it to 0, and when both the hot and the latest list add one, it reaches 2 and
     * tvNO appears. Example: the hot list is empty (tag 1) and latest page 1 is empty (tag 2), so
     * the empty view is shown.
     */
    private int tag = 0;
    /**
     * Pay-password dialog created in onCreate with this activity as its callback; after the
     * password is entered, it calls submitRequest.
     */
    SetPayPwdDialog setPayPwdDialog;

    /**
     * Lottery type from the Intent, defaulting to AppConstants.lotteryType; used only as the
     * fallback for currentLotteryType.
     */
    private int lotteryType;
    private IndexBanner indexBannerData;
    /**
     * Last non-empty hot and latest responses, kept as they arrive.
     */
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    /**
     * Two HotCommentAdapter instances built with modes 1 (latest) and 0 (hot). Both report clicks
     * back through click and childClick, and commitCommonSuccess edits the latest adapter's items
     * in place.
     */
    private HotCommentAdapter latestCommentAdapter;
    private HotCommentAdapter hotCommentAdapter;

    @BindView(R.id.mTvWebsiteDirectoryMore01)
    AppCompatTextView mTvWebsiteDirectoryMore01;
    @BindView(R.id.rv_websiteDirectory_01)
    RecyclerView mRvWebsiteDirectory01;
    @BindView(R.id.ll_websiteDirectory_01)
    LinearLayoutCompat llWebsiteDirectory01;
    @BindView(R.id.mTvWebsiteDirectoryNotMore01)
    AppCompatTextView mTvWebsiteDirectoryNotMore01;

    @BindView(R.id.mTvWebsiteDirectoryMore02)
    AppCompatTextView mTvWebsiteDirectoryMore02;
    @BindView(R.id.rv_websiteDirectory_02)
    RecyclerView mRvWebsiteDirectory02;
    @BindView(R.id.ll_websiteDirectory_02)
    LinearLayoutCompat llWebsiteDirectory02;
    @BindView(R.id.mTvWebsiteDirectoryNotMore02)
    AppCompatTextView mTvWebsiteDirectoryNotMore02;

    @BindView(R.id.mTvWebsiteDirectoryMore03)
    AppCompatTextView mTvWebsiteDirectoryMore03;
    @BindView(R.id.rv_websiteDirectory_03)
    RecyclerView mRvWebsiteDirectory03;
    @BindView(R.id.ll_websiteDirectory_03)
    LinearLayoutCompat llWebsiteDirectory03;
    @BindView(R.id.mTvWebsiteDirectoryNotMore03)
    AppCompatTextView mTvWebsiteDirectoryNotMore03;

    @BindView(R.id.mTvWebsiteDirectoryMore05)
    AppCompatTextView mTvWebsiteDirectoryMore05;
    @BindView(R.id.rv_websiteDirectory_05)
    RecyclerView mRvWebsiteDirectory05;
    @BindView(R.id.ll_websiteDirectory_05)
    LinearLayoutCompat llWebsiteDirectory05;
    @BindView(R.id.mTvWebsiteDirectoryNotMore05)
    AppCompatTextView mTvWebsiteDirectoryNotMore05;

    @BindView(R.id.tb_websiteDirectory)
    SegmentTabLayout tbWebsiteDirectory;
    @BindView(R.id.vp_websiteDirectory)
    ViewPager vpWebsiteDirectory;

    /**
     * One adapter per lottery type; the suffix 01, 02, 03 or 05 matches the lotteryType 1, 2, 3 or
     * 5 passed to listTreasureHuntList.
     */
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter05;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter02;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter01;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter03;
    /**
     * Tab titles. Their order matches the fragment list and the onTabSelect positions 0 to 3,
     * which map to lottery types 2, 5, 1 and 3.
     */
    private final String[] mTitlesWebsiteDirectory = {"澳彩", "新澳彩", "港彩", "快乐8"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_data_details);
        ButterKnife.bind(this);
        // Placeholder title until the detail response replaces it with the period text.
        titleName.setText("-----");
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        // currentLotteryType is assigned only inside this block, so an Intent without extras
        // leaves it 0. initWebsiteDirectory then selects the last tab and loads no directory page.
        if (getIntent().getExtras() != null) {
            authorId = getIntent().getExtras().getString("authorId", "0");
            relatedId = getIntent().getExtras().getString("id");
            currentLotteryType = getIntent().getExtras().getInt("currentLotteryType", lotteryType);
        }
        // Created before initData; the reward flow later shows it from the reward dialog's commit
        // button.
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        // Only builds views and listeners; all data requests start from onResume, which runs right
        // after onCreate.
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting maxId before the hot request means the first comment requests omit maxId and
        // the server supplies a fresh one.
        maxId = -1;
        pageNum = 1;
        // Closes a loading dialog left over from a previous cycle before the new requests each try
        // to show their own.
        if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
            DialogUtils.cancelDialogForLoading();
        }
        // The requests below are asynchronous and run concurrently, so their callbacks may arrive
        // in any order; only tag coordinates the two comment lists.
        getRequestNoticeDetail();
        pageNum = 1;
        // tag must be 0 before both comment requests so that their empty-first-page counting
        // starts fresh on every reload.
        tag = 0;
        getRequestHotListComm();
        getRequestListComm();
        requestBetInfo();
        requestShareInfo();
        // The balance is only fetched for a logged-in user; passing false caches it without
        // opening the reward menu.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            requestAvailableAmount(false);
        }
    }

    public void initData() {
        // Must run before any detail response, because refreshNumberView and refreshLastNumberView
        // index into these lists.
        initViewList();
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);

        // Pull-to-refresh reuses onResume, so it reloads the detail, both comment lists, the
        // button info, the share info and the balance.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onResume();
            }
        };
        // Load-more advances only the latest-comment page; the hot list is never paged here.
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getRequestListComm();
            }
        };

        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
        refreshLayouts.setOnRefreshListener(onRefreshListener);
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);
        // Uses the ad data already cached on HomeFragment; when that cache is empty, the banner
        // area stays as laid out.
        initMiddleBannerOrText();

        // Must come after currentLotteryType is read, because the initial tab and the first
        // directory request depend on it.
        initWebsiteDirectory();
    }


    //请求资料详情
    public void getRequestNoticeDetail() {
        // Posts forumId and token, with the lottery type as a header. The response is parsed as
        // BaseResponse of ForumDetailsBean and, on success, drives every header, ranking,
        // red-packet, content, lottery and picture view below. Any parsing or rendering exception
        // is caught and shown as a toast.
        showLoading();
        Map map = new HashMap();
        map.put("forumId", relatedId);
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(APP_DOMAIN + "app/forum/detail")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<ForumDetailsBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                forumDetailsBean = (ForumDetailsBean) baseResponse.getData();
                                if (forumDetailsBean != null) {
                                    // The author id from the server overrides the Intent value, so
                                    // follow, reward and history use the real author once the
                                    // detail has loaded.
                                    authorId = forumDetailsBean.getUserId() + "";
                                    // Title becomes the period wrapped in fixed text; until then
                                    // it shows the placeholder set in onCreate.
                                    titleName.setText("第" + forumDetailsBean.getPeriod() + "期");
                                    tvTitle.setText(forumDetailsBean.getTitle());
                                    nickName.setText(forumDetailsBean.getNickname() + "");

                                    Glide.with(ForumDataDetailsActivity.this)
                                            .load(forumDetailsBean.getHeadPic())
                                            .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal))
                                            .into(userHead1);

                                    tvDzCount.setText(forumDetailsBean.getThumbUpCount() + "");
                                    tvCommentTip.setText(forumDetailsBean.getCommentCount() + "");
                                    tvThumbUpEdCount.setText(forumDetailsBean.getThumbUpEdCount() + "");
                                    tvFansCount.setText(forumDetailsBean.getFansCount() + "");
                                    tvConcernCount.setText(forumDetailsBean.getConcernCount() + "");
                                    tvTotalScore.setText(forumDetailsBean.getTotalScore() + "");
                                    tvClickCount.setText(forumDetailsBean.getTotalForumClickCount() + "");
                                    tvCreateTime.setText(forumDetailsBean.getCreateTime() + "");
                                    // The follow button is hidden when getConcern is 1 and shown
                                    // for any other value.
                                    tvConcern.setVisibility(forumDetailsBean.getConcern() == 1 ? View.GONE : View.VISIBLE);

                                    // 新皇家看图查码奖励总额
                                    tvTotalRewardedAmount.setText(forumDetailsBean.getRewardedAmount() + "");
                                    tvTotalRedFlower.setText(forumDetailsBean.getTotalRewardedLittleRedFlowerAmount() + "");
                                    if (forumDetailsBean.getRewardRankingList() == null || forumDetailsBean.getRewardRankingList().size() == 0) {
                                        llRewardRankingStatistics.setVisibility(View.GONE);
                                        llRewardRankingSumLayou.setVisibility(View.GONE);
                                    } else {
                                        llRewardRankingStatistics.setVisibility(View.VISIBLE);
                                        llRewardRankingSumLayou.setVisibility(View.VISIBLE);
                                        List<ForumDetailsBean.RewardRankingListBean> rewardRankingList = forumDetailsBean.getRewardRankingList();
                                        // Entries are placed by their own index, not by list
                                        // order, so [index 2, index 1] fills slot 2 and then slot
                                        // 1. An index outside 1 to 3 leaves headImageView null and
                                        // is skipped.
                                        for (int i = 0; i < rewardRankingList.size(); i++) {
                                            ImageView headImageView = null;
                                            if (rewardRankingList.get(i).getIndex() == 1) {
                                                headImageView = headPic1;
                                                rewardRankingUserId1 = rewardRankingList.get(i).getUserId();
                                                tvNickName1.setText(rewardRankingList.get(i).getNickname() + "");
                                                tvCaiJi1.setText(rewardRankingList.get(i).getRewardedAmount() + "彩金");
                                                tvHuaDuo1.setText(rewardRankingList.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                            } else if (rewardRankingList.get(i).getIndex() == 2) {
                                                headImageView = headPic2;
                                                rewardRankingUserId2 = rewardRankingList.get(i).getUserId();
                                                tvNickName2.setText(rewardRankingList.get(i).getNickname() + "");
                                                tvCaiJi2.setText(rewardRankingList.get(i).getRewardedAmount() + "彩金");
                                                tvHuaDuo2.setText(rewardRankingList.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                            } else if (rewardRankingList.get(i).getIndex() == 3) {
                                                headImageView = headPic3;
                                                rewardRankingUserId3 = rewardRankingList.get(i).getUserId();
                                                tvNickName3.setText(rewardRankingList.get(i).getNickname() + "");
                                                tvCaiJi3.setText(rewardRankingList.get(i).getRewardedAmount() + "彩金");
                                                tvHuaDuo3.setText(rewardRankingList.get(i).getTotalRewardedLittleRedFlowerAmount() + "朵小红花");
                                            }
                                            // The avatar is loaded only for an entry that matched
                                            // a slot; CircleCrop and CenterCrop give a round
                                            // image, with a default icon on error.
                                            if (headImageView != null) {
                                                Glide.with(ForumDataDetailsActivity.this)
                                                        .load(rewardRankingList.get(i).getHeadPic())
                                                        .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal))
                                                        .into(headImageView);
                                            }
                                        }
                                    }

                                    // 判断是否有红包
                                    if (forumDetailsBean.getRedPacket() == 1) {
                                        // Red-packet section, shown only when getRedPacket is 1.
                                        llAllRedBagLayout.setVisibility(View.VISIBLE);
                                        userRedPack.setText(forumDetailsBean.getNickname() + "的红包");
                                        // Status text: displayStatus 2 and 1 each have their own
                                        // label, and any other value falls to the third label.
                                        if (forumDetailsBean.getDisplayStatus() == 2) {
                                            redPackStatus.setText("已领取");
                                        } else {
                                            redPackStatus.setText(forumDetailsBean.getDisplayStatus() == 1 ? "领取红包" : "已被领完");
                                        }
                                        llLinQuListView.removeAllViews();
                                        // When getRedPacketDetail is null the rows are already
                                        // cleared, but the list keeps its previous visibility.
                                        if (forumDetailsBean.getRedPacketDetail() != null) {
                                            List<ForumDetailsBean.RedPacketDetailBean.ListBean> list = forumDetailsBean.getRedPacketDetail().getList();
                                            if (list != null && list.size() > 0) {
                                                llLinQuListView.setVisibility(View.VISIBLE);
                                                for (int i = 0; i < list.size(); i++) {
                                                    View serViewGrid = LayoutInflater.from(ForumDataDetailsActivity.this).inflate(R.layout.details_redpack_item_layout, null);
                                                    TextView nickName = serViewGrid.findViewById(R.id.nickName);
                                                    TextView tvMoney = serViewGrid.findViewById(R.id.tvMoney);
                                                    TextView nickName2 = serViewGrid.findViewById(R.id.nickName2);
                                                    nickName.setText(list.get(i).getUsername() + "");
                                                    nickName2.setText(forumDetailsBean.getNickname() + "");
                                                    tvMoney.setText(list.get(i).getAmount() + "元");
                                                    llLinQuListView.addView(serViewGrid);
                                                }
                                            } else {
                                                llLinQuListView.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        llAllRedBagLayout.setVisibility(View.GONE);
                                    }


                                    // Picks the liked or unliked icon from getThumbUp (1 means
                                    // liked). setBounds is required because setCompoundDrawables
                                    // draws nothing without bounds.
                                    Drawable drawable2 = null;
                                    if (forumDetailsBean.getThumbUp() == 1) {
                                        drawable2 = getResources().getDrawable(R.mipmap.ic_zan_yes);
                                    } else {
                                        drawable2 = getResources().getDrawable(R.mipmap.ic_zan_no);
                                    }
                                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                                    tvDzCount.setCompoundDrawables(null, drawable2, null, null);


                                    webText.setVisibility(View.VISIBLE);

                                    String content = forumDetailsBean.getContent();

                                    // The settings are reapplied on every detail response.
                                    // JavaScript is enabled and the layout is fit to a single
                                    // column.
                                    WebSettings settings = webText.getSettings();
                                    settings.setSupportZoom(false);
                                    settings.setBuiltInZoomControls(true);
                                    settings.setDisplayZoomControls(false);
                                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    settings.setLoadWithOverviewMode(true);
                                    settings.setDefaultTextEncodingName("utf-8");//设置字体编码
                                    settings.setJavaScriptEnabled(true);
                                    if (!TextUtils.isEmpty(content)) {
                                        webText.setVisibility(View.VISIBLE);
                                    }
                                    // The body is wrapped in an anchor whose onselectstart returns
                                    // false. A null content becomes the text "null" through string
                                    // concatenation.
                                    String newContent = "<a onselectstart = \"return false\">" + content + "</a>";
                                    // Every "<img" gains auto height and 100% width so that images
                                    // scale to the WebView width. Example: "<img src=a>" becomes
                                    // "<img height="auto"; width="100%" src=a>".
                                    newContent = newContent.replace("<img",
                                            "<img height=\"auto\"; width=\"100%\"");
                                    // A null base URL makes the HTML load without a page origin;
                                    // the MIME type and the encoding both declare UTF-8.
                                    webText.loadDataWithBaseURL(null, newContent, "text/html; charset=UTF-8", "utf-8", null);


                                    // The lottery block is hidden only when both records are null.
                                    // The current record is preferred, and the last record is
                                    // shown only when the current one is absent.
                                    if ((forumDetailsBean.getLotteryRecord() == null) && forumDetailsBean.getLastLotteryRecord() == null) {
                                        lotteryAllLayout.setVisibility(View.GONE);
                                    } else {
                                        lotteryAllLayout.setVisibility(View.VISIBLE);
                                        if (forumDetailsBean.getLotteryRecord() != null) {
                                            refreshNumberView(forumDetailsBean.getLotteryRecord());
                                        } else {
                                            refreshLastNumberView(forumDetailsBean.getLastLotteryRecord());
                                        }
                                    }
                                    // The grid is built only once, on the first response that has
                                    // pictures. Later reloads from onResume skip it, so picture
                                    // changes on the server are not reflected until the activity
                                    // is recreated.
                                    if (findAdapter == null 
                                            || findAdapter.getData().size() <= 0) {
                                        if (forumDetailsBean.getPictureList() != null && forumDetailsBean.getPictureList().size() > 0) {
                                            pictureRecycler.setVisibility(View.VISIBLE);
                                            // Column count: 2 for exactly 1, 2 or 4 pictures,
                                            // otherwise 3. Example: 4 pictures give a 2x2 grid, 5
                                            // pictures give rows of 3.
                                            int span = 3;
                                            if (forumDetailsBean.getPictureList().size() == 1 || forumDetailsBean.getPictureList().size() == 2 || forumDetailsBean.getPictureList().size() == 4) {
                                                span = 2;
                                            }
                                            pictureRecycler.setLayoutManager(new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL));
                                            pictureRecycler.setHasFixedSize(true);
                                            findAdapter = new ForumDetailPictureAdapter();
                                            findAdapter.setEmptyView(R.layout.null_view, pictureRecycler);
                                            pictureRecycler.setAdapter(findAdapter);
                                            // A picture tap passes the whole bean as JSON plus the
                                            // tapped position, so ForumPictureListActivity can
                                            // page through all the pictures.
                                            findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    Gson gson = new Gson();
                                                    Intent intent = new Intent(ForumDataDetailsActivity.this, ForumPictureListActivity.class);
                                                    intent.putExtra("title", forumDetailsBean.getTitle() + "");
                                                    intent.putExtra("data", gson.toJson(forumDetailsBean));
                                                    intent.putExtra("position", position);
                                                    startActivity(intent);
                                                }
                                            });
                                            findAdapter.setNewData(forumDetailsBean.getPictureList());
                                        } else {
                                            pictureRecycler.setVisibility(View.GONE);
                                        }
                                    }
                                }

                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }


    /**
     * ButterKnife routes every listed view id to this single handler, and the switch below
     * dispatches on the id.
     */
    @OnClick({R.id.title_back, R.id.pl_contnt, R.id.look_history, R.id.llZXPL, R.id.llZKLZ, R.id.title_right_img, R.id.tv_dz_count, R.id.llDESOrder, R.id.llASCOrder, R.id.ivReward, R.id.tvHistoryPost, R.id.userHead1
            , R.id.tvShare, R.id.llAllRedBagLayout, R.id.tvConcern, R.id.tvJump, R.id.flNumber1, R.id.flNumber2, R.id.flNumber3, R.id.tvSaveImg, R.id.llShowImageLayout

            , R.id.mTvWebsiteDirectoryMore01, R.id.mTvWebsiteDirectoryMore02, R.id.mTvWebsiteDirectoryMore03, R.id.mTvWebsiteDirectoryMore05

            , R.id.mTvWebsiteDirectoryNotMore01, R.id.mTvWebsiteDirectoryNotMore02, R.id.mTvWebsiteDirectoryNotMore03, R.id.mTvWebsiteDirectoryNotMore05

            , R.id.tvPlatformTz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userHead1:
                // The avatar click is ignored until the detail has loaded.
                if (forumDetailsBean == null) {
                    break;
                }
                Intent intent = new Intent(this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", forumDetailsBean.getUserId() + "");
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
                break;

            // Rewarding needs a login and a known balance. Without a cached balance,
            // requestAvailableAmount(true) fetches it and opens the reward menu from its success
            // callback.
            case R.id.ivReward:
                if (isLogin()) {
                    if (availableBalanceBean == null) {
                        requestAvailableAmount(true);
                    } else {
                        showRewardMenu();
                    }
                }
                break;

            // Switches to all comments and reloads page 1 with sort 0; maxId is kept, so the same
            // cursor still applies.
            case R.id.llZXPL:
                if ("0".equals(onlyAuthor)) {
                    return;
                }
                // Highlights the chosen filter's indicator and clears the other one.
                vZxpl.setBackgroundResource(R.drawable.bac_e10000_corner_5);
                vZKLZ.setBackgroundResource(R.color.white);
                onlyAuthor = "0";
                pageNum = 1;
                sort = 0;
                getRequestListComm();
                break;
            case R.id.llZKLZ:
                if ("1".equals(onlyAuthor)) {
                    return;
                }
                vZKLZ.setBackgroundResource(R.drawable.bac_e10000_corner_5);
                vZxpl.setBackgroundResource(R.color.white);
                onlyAuthor = "1";
                pageNum = 1;
                sort = 0;
                getRequestListComm();
                break;
            // The visible toggle is swapped and the list reloads from page 1: llASCOrder sets sort
            // 1, llDESOrder sets sort 0.
            case R.id.llASCOrder:
                llDESOrder.setVisibility(View.VISIBLE);
                llASCOrder.setVisibility(View.GONE);
                sort = 1;
                pageNum = 1;
                getRequestListComm();
                break;
            case R.id.llDESOrder:
                llDESOrder.setVisibility(View.GONE);
                llASCOrder.setVisibility(View.VISIBLE);
                sort = 0;
                pageNum = 1;
                getRequestListComm();
                break;
            case R.id.title_right_img:
                showMoreMenu();
                break;
            // Opens the comment composer for the post itself with type 14; a logged-out user is
            // sent to the login screen by isLogin.
            case R.id.pl_contnt:
                if (isLogin()) {
                    onSkipNewReviewActivity(relatedId, "", "", 14);
                }
                break;
            case R.id.look_history:
                Intent intent2 = new Intent(this, LotteryHistoryActivity.class);
                intent2.putExtra("lotteryType", currentLotteryType);
                startActivity(intent2);
                break;
            case R.id.tvHistoryPost:
                Intent intent3 = new Intent(this, ForumHistoryPostActivity.class);
                intent3.putExtra("userId", authorId + "");
                intent3.putExtra("lotteryType", currentLotteryType);
                startActivity(intent3);
                break;
            // operationType 1 tries to grab the packet; any other value opens the packet's detail
            // screen. This branch reads forumDetailsBean without a null check.
            case R.id.llAllRedBagLayout:
                if (isLogin()) {
                    if (forumDetailsBean.getOperationType() == 1) {
                        getRequestGrabRedPacket();
                    } else {
                        Intent intentRed = new Intent(ForumDataDetailsActivity.this, ForumRedPacketDetailActivity.class);
                        intentRed.putExtra("redId", forumDetailsBean.getRedPacketId());
                        startActivity(intentRed);
                    }
                }
                break;
            // Likes or unlikes the post (type 14) according to its current thumbUp flag; success
            // reloads everything through onResume.
            case R.id.tv_dz_count:
                if (isLogin()) {
                    if (forumDetailsBean != null) {
                        Map map = new HashMap();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", relatedId + "");
                        map.put("type", 14);
                        if (forumDetailsBean.getThumbUp() == 0) {
                            getRequestListZan(map, true);
                        } else {
                            getRequestListZan(map, false);
                        }
                    }
                }
                break;
            // Always follows. The button is hidden once the user follows, so unfollowing is not
            // reachable here.
            case R.id.tvConcern:
                if (isLogin()) {
                    requestConcern(true);
                }
                break;
            case R.id.tvJump:
                startActivity(new Intent(this, ForumRewardRankingActivity.class));
                break;
            // Ranking slots open the ranked user's home page; before any ranking has loaded, the
            // id sent is "0".
            case R.id.flNumber1:
                Intent intent1 = new Intent(this, UserHomePageActivity.class);
                intent1.putExtra("concernedUserId", rewardRankingUserId1 + "");
                startActivity(intent1);
                break;
            case R.id.flNumber2:
                Intent intent4 = new Intent(this, UserHomePageActivity.class);
                intent4.putExtra("concernedUserId", rewardRankingUserId2 + "");
                startActivity(intent4);
                break;
            case R.id.flNumber3:
                Intent intent5 = new Intent(this, UserHomePageActivity.class);
                intent5.putExtra("concernedUserId", rewardRankingUserId3 + "");
                startActivity(intent5);
                break;
            // Builds the share preview: scrolls to the top, draws sumLayout at its measured size
            // onto a white canvas, and shows the result in the overlay.
            case R.id.tvShare:
                nested.scrollTo(0, 0);
                // ARGB_4444 uses 2 bytes per pixel, so a 1080 x 5000 layout takes 10,800,000
                // bytes; the logs below print this pixel count and byte count.
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas c = new Canvas(bitmap);
                c.drawColor(Color.WHITE);
                sumLayout.draw(c);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
                break;
            // Saving first notifies the server through requestShare; the image is written only
            // after that call succeeds.
            case R.id.tvSaveImg:
                requestShare();
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;

            // More buttons advance their own page counter before the request, so the response is
            // appended. Example: page 1 is showing, the tap requests page 2, and addData appends
            // it.
            case R.id.mTvWebsiteDirectoryMore01:
                listTreasureHuntList(1, ++lotteryTypePage01);
                break;

            case R.id.mTvWebsiteDirectoryMore02:
                listTreasureHuntList(2, ++lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryMore03:
                listTreasureHuntList(3, ++lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryMore05:
                listTreasureHuntList(5, ++lotteryTypePage05);
                break;

            // NotMore buttons reset their counter to 1, so the response replaces the list with the
            // first page again.
            case R.id.mTvWebsiteDirectoryNotMore01:
                lotteryTypePage01 = 1;
                listTreasureHuntList(1, lotteryTypePage01);
                break;
            case R.id.mTvWebsiteDirectoryNotMore02:
                lotteryTypePage02 = 1;
                listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryNotMore03:
                lotteryTypePage03 = 1;
                listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryNotMore05:
                lotteryTypePage05 = 1;
                listTreasureHuntList(5, lotteryTypePage05);
                break;

            // Opens the platform URL in an external handler through ACTION_VIEW; an empty URL only
            // shows a toast.
            case R.id.tvPlatformTz:
                if (TextUtils.isEmpty(buttonInfoUrl)) {
                    ToastUtils.showMessage(getApplication(), "跳转的地址为空");
                } else {
                    Intent intent6 = new Intent();
                    intent6.setAction(Intent.ACTION_VIEW);
                    intent6.setData(Uri.parse(buttonInfoUrl));
                    startActivity(intent6);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when no token is stored and, as a side effect, opens the login screen; callers
     * simply stop on false.
     */
    private boolean isLogin() {
        if (com.suntek.commonlibrary.utils.TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Shared launcher for the comment composer. The post button passes the post id with type 14;
     * replies pass the comment id and target user with type 6.
     */
    private void onSkipNewReviewActivity(String relatedIds, String commentIds, String toUserIds, int types) {
        Intent chatIntent = new Intent(ForumDataDetailsActivity.this, NewReviewActivity.class);
        chatIntent.putExtra("token", SPUtils.getInstance().getString("token"));
        chatIntent.putExtra("relatedId", relatedIds);
        chatIntent.putExtra("commentId", commentIds);
        chatIntent.putExtra("toUserId", toUserIds);
        chatIntent.putExtra("type", types);//  14资料; 6讨论
        startActivity(chatIntent);
    }

    /**
     * Opens the report screen for the given post id and passes the stored token.
     */
    private void onForumReportActivity(String relatedIds) {
        Intent chatIntent = new Intent(ForumDataDetailsActivity.this, ForumReportActivity.class);
        chatIntent.putExtra("token", SPUtils.getInstance().getString("token"));
        chatIntent.putExtra("relatedId", relatedIds);
        startActivity(chatIntent);
    }

    /**
     * On each ACTION_DOWN, hides the soft keyboard when the touch lands outside the focused
     * EditText. The event is then always passed to super, so normal dispatch continues.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The bounds come from getLocationInWindow plus the view's size, with strict comparisons,
        // so a touch exactly on an edge counts as outside. Example: an EditText at (40, 300) sized
        // 200 x 60 keeps the keyboard for touches with 40 < x < 240 and 300 < y < 360.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A null token means nothing is focused, so there is no window to hide the keyboard from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Draws llSaveShareLayout onto a white ARGB_4444 bitmap and hands it to Glide as a bitmap
     * source. The save runs in the SimpleTarget callback.
     */
    public void saveShareImg() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        llSaveShareLayout.draw(c);

        //加载图片生成Bitmap
        Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>() {
                    // Writes the bitmap to the gallery through SaveBitmapToPhoto and toasts the
                    // result; the preview overlay is closed whether or not the save worked.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (SaveBitmapToPhoto.saveImageToGallery(ForumDataDetailsActivity.this, resource)) {
                            ArmsUtils.makeText(ForumDataDetailsActivity.this, "图片保存成功");
                        }else {
                            ArmsUtils.makeText(ForumDataDetailsActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });
        // These logs run before the Glide callback, so they report the bitmap size, not the
        // outcome of the save.
        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());

    }

    //获取热门留言列表
    public void getRequestHotListComm() {
        // Requests up to 15 hot comments of type 14 for the post. The shared pageNum is used, and
        // onResume sets it to 1 before this call.
        showLoading();
        Map map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("relatedId", relatedId);
        // maxId is sent only after a hot response has set it; the first request after onResume
        // goes without it.
        if (maxId != -1) {
            map.put("maxId", maxId + "");
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 14 + "");
        EasyHttp.post(APP_DOMAIN + "app/comment/commentList")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back a page that failed, so the next attempt asks for the same
                        // page again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<FindHotCommentBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {

                                FindHotCommentBean listBeans = (FindHotCommentBean) baseResponse.getData();
                                // The server's cursor is stored and shared with both adapters, so
                                // later latest-comment requests send it as maxId.
                                maxId = listBeans.getMaxId();
                                hotCommentAdapter.setMaxId(maxId);
                                latestCommentAdapter.setMaxId(maxId);
                                System.out.println("===========走============");
                                if ((listBeans.getList() != null && listBeans.getList().size() > 0)) {
                                    // tvNO is hidden only when the hot section changes from hidden
                                    // to shown.
                                    if (llHot.getVisibility() == View.GONE) {
                                        llHot.setVisibility(View.VISIBLE);
                                        tvNO.setVisibility(View.GONE);
                                    }
                                    isData = true;
                                    hotData = listBeans;
                                    hotCommentAdapter.setNewData(listBeans.getList());
                                } else {
                                    // An empty hot list adds one to tag; the empty view appears
                                    // when the latest list has also added one.
                                    tag = tag + 1;
                                    llHot.setVisibility(View.GONE);
                                }

                                // This check runs after every hot response, so the empty view
                                // appears whichever of the two lists reports empty last.
                                if (tag == 2) {
                                    tvNO.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }


    //获取留言列表
    public void getRequestListComm() {
        // Requests 15 latest comments with the author, filter and sort settings. Page 1 replaces
        // the adapter data and later pages append. An error rolls pageNum back, so after a failed
        // page 3 the next load-more asks for page 3 again.
        showLoading();
        Map map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("relatedId", relatedId);
        // The author id is the Intent value until the detail response replaces it; it is sent
        // together with onlyAuthor.
        map.put("authorId", authorId + "");
        map.put("onlyAuthor", onlyAuthor);

        if (maxId != -1) {
            map.put("maxId", maxId + "");
        }
        map.put("sort", sort + "");
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 14 + "");
        EasyHttp.post(APP_DOMAIN + "app/comment/listLatest")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                FindLatestCommentBean listBeans = (FindLatestCommentBean) baseResponse.getData();
                                if (listBeans.getList() != null && listBeans.getList().size() > 0) {
                                    tvNO.setVisibility(View.GONE);
                                    llNew.setVisibility(View.VISIBLE);
                                    isData = true;
                                    latestData =  listBeans;
                                    // Page 1 replaces the adapter data; later pages append, which
                                    // keeps the items already shown.
                                    if (pageNum == 1) {
                                        latestCommentAdapter.setNewData(listBeans.getList());
                                    } else {
                                        latestCommentAdapter.addData(listBeans.getList());
                                    }
                                } else {
                                    // An empty first page counts toward the both-lists-empty
                                    // check; an empty later page only reports that there is no
                                    // more data.
                                    if (pageNum == 1) {
                                        tag = tag + 1;
                                        llNew.setVisibility(View.GONE);
                                        if (tag == 2) {
                                            tvNO.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toast.makeText(ForumDataDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Empty-state view; it is shown when both comment lists come back empty and hidden when either
     * has data.
     */
    @BindView(R.id.tvNO)
    LinearLayout tvNO;


    /**
     * Posts a comment using a parameter map the caller builds. A successful response is parsed as
     * a SubCommentListBean and passed on to commitCommonSuccess to update the list.
     */
    public void getRequestSendComment(int isShowDialog, int basePosition, Map map) {
        EasyHttp.post(APP_DOMAIN + "app/comment/comment")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<SubCommentListBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                SubCommentListBean result = (SubCommentListBean) baseResponse.getData();
                                commitCommonSuccess(isShowDialog, basePosition, result, null);
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Finishes a comment: hides the keyboard, clears the input and toasts. A null result triggers
     * a full reload. Otherwise the new sub-comment is inserted at the front of an item in
     * latestCommentAdapter and the list redraws.
     */
    public void commitCommonSuccess(int position, int isShowDialog, SubCommentListBean s, CommentListBean commentListBean) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getCurrentFocus()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Clears the comment prompt so that the next comment starts empty.
        plContnt.setText("");
        com.suntek.commonlibrary.utils.ToastUtils.showMessage(ForumDataDetailsActivity.this, "评论成功");
        // Without a returned sub-comment there is nothing to insert locally, so everything reloads
        // through onResume.
        if (s == null) {
            onResume();
        } else {
            // isShowDialog -1 inserts into the item at position; any other value inserts into the
            // item at index isShowDialog.
            if (isShowDialog == -1) {//自己评论
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, s);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            } else {//留言下面的评论

                latestCommentAdapter.getData().get(isShowDialog).getSubCommentList().add(0, s);
                // The flag is set only when position is a valid index. Example: with 3 items,
                // position 5 skips setAddComment while the insert still happens.
                if (position < latestCommentAdapter.getData().size()) {
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                }

                latestCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    //点赞
    public void getRequestListZan(Map map, boolean b) {
        // Likes or unlikes a post or comment: true uses the like endpoint, false the cancel
        // endpoint. The map's type is 14 for the post and 6 for comments.
        showLoading();
        String url = "app/comment/thumbUp";//点赞
        if (!b) {
            url = "app/comment/thumbUp/cancel";//取消点赞
        }
        EasyHttp.post(APP_DOMAIN + url)//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                Toast.makeText(ForumDataDetailsActivity.this, b ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // The item returns no new count, so a full reload through onResume
                                // refreshes the counts and icons.
                                onResume();
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * EventBus handler for "comment_set_msg". Toggle 0 only redraws one adapter (type 0 for hot,
     * anything else for latest); any other toggle reloads everything.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        if (event.getToggle() == 0) {
            if (event.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            onResume();
        }
    }

    /**
     * Handles taps inside a sub-comment row and sends a logged-out user to login first. user_name
     * replies to the sub-comment with type 6. Both like views toggle the like on the sub-comment's
     * own id.
     */
    @Override
    public void childClick(int position, SubCommentListBean itemBean, View view, int isShowDialog, int basePosition) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(ForumDataDetailsActivity.this, LoginDialogActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.user_name:// 回复
                    onSkipNewReviewActivity(relatedId, "" + itemBean.getCommentId(), itemBean.getUserId(), 6);
                    break;
                case R.id.iv_zan://点赞
                case R.id.zan_num://点赞数量
                    Map map = new HashMap();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", itemBean.getId());
                    map.put("type", 6);

                    // The current thumbUp flag decides the call: 1 cancels, any other value likes.
                    if (itemBean.getThumbUp() == 1) {
                        getRequestListZan(map, false);
                    } else {
                        getRequestListZan(map, true);
                    }
                    break;

            }
        }
    }


    /**
     * Handles taps on a top-level comment row. Replying and liking need a token; more_comment
     * opens the full thread without a login check.
     */
    @Override
    public void click(int position, CommentListBean itemBean, View view, int basePosition) {
        switch (view.getId()) {
            case R.id.linear:// 回复
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(ForumDataDetailsActivity.this, LoginDialogActivity.class));
                } else {
                    onSkipNewReviewActivity("" + itemBean.getRelatedId(), "" + itemBean.getId(), "" + itemBean.getUserId(), 6);
                }
                break;
            case R.id.iv_zan://点赞
            case R.id.zan_num://点赞数量
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(ForumDataDetailsActivity.this, LoginDialogActivity.class));
                } else {
                    Map map = new HashMap();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", itemBean.getId());
                    map.put("type", 6);

                    if (itemBean.getThumbUp() == 1) {
                        getRequestListZan(map, false);
                    } else {
                        getRequestListZan(map, true);
                    }
                }
                break;

            // Passes the comment id so that AllCommentActivity can load that comment's whole
            // thread.
            case R.id.more_comment:  // 查看全部评论
                Intent intentInfo = new Intent(ForumDataDetailsActivity.this, AllCommentActivity.class);
                intentInfo.putExtra("commentId", itemBean.getId());
                startActivity(intentInfo);
                break;
        }
    }


    /**
     * Ends whichever indicator a request started: finishes the refresh header when refreshing,
     * finishes load-more when loading, and otherwise cancels the loading dialog.
     */
    public void hideLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        // The dialog is cancelled in every case except while a load-more is running, which covers
        // requests started outside a pull gesture.
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * The dialog appears only when no pull gesture is active, so during refresh or load-more the
     * layout's own indicator is the only feedback.
     */
    public void showLoading() {
        if (refreshLayouts.getState() != RefreshState.Refreshing && refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }


    /**
     * 领取红包
     */
    public void getRequestGrabRedPacket() {
        // Grabs the post's red packet with its id. Any non-null data counts as success and opens
        // the packet detail screen; a null payload does nothing.
        showLoading();
        Map map = new HashMap();
        map.put("redPacketId", forumDetailsBean.getRedPacketId() + "");
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(APP_DOMAIN + "app/forum/grabRedPacket")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<Map<String, Object>>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                Map datas = (Map) baseResponse.getData();
                                if (datas != null) {
                                    Utils.myShowToast(ForumDataDetailsActivity.this, "恭喜您抢到红包了!");
                                    Intent intent5 = new Intent(ForumDataDetailsActivity.this, ForumRedPacketDetailActivity.class);
                                    intent5.putExtra("redId", forumDetailsBean.getRedPacketId());
                                    startActivity(intent5);
                                }
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Registers for EventBus so that setCommentData receives comment events; onDestroy
     * unregisters.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    /**
     * Unregisters this activity from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void closeKeybord(Activity activity) {
        // Hides the keyboard using the decor view's window token, so it works whichever view has
        // focus.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Fixes the order tv1..tv7 and tv_1..tv_7 that the record views index into.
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

    /**
     * Draws the current lottery record. The period and title are always set; the numbers are drawn
     * only when the list exists and has at most seven entries.
     */
    private void refreshNumberView(ForumDetailsBean.LotteryRecordBean record) {
        boolean isTitleEmp = !TextUtils.isEmpty(record.getTitle());
        next.setVisibility(isTitleEmp ? View.VISIBLE : View.GONE);
        period.setText(record.getPeriod() + "");
        next.setText(record.getTitle() + "");


        // With no number list, only the period and title change and the old numbers stay on
        // screen.
        if (record.getNumberList() == null) {
            return;
        }
        List<ForumDetailsBean.LotteryRecordBean.NumberListBean> numberBeans = record.getNumberList();
        // A list longer than seven would overflow the seven views, so drawing stops here and the
        // previous numbers stay.
        if (numberViews.size() < numberBeans.size() || wuxingViews.size() < numberBeans.size()) {
            return;
        }

        for (int i = 0; i < record.getNumberList().size(); i++) {
            numberViews.get(i).setText(record.getNumberList().get(i) + "");
        }


        // Each number gets its text, a "shengXiao/wuXing" label and a color background. Views past
        // the list's size keep what they showed before.
        for (int i = 0; i < numberBeans.size(); i++) {
            numberViews.get(i).setText(numberBeans.get(i).getNumber());
            boolean isWuxingEmpty = TextUtils.isEmpty(numberBeans.get(i).getWuXing());
            String wuXing = isWuxingEmpty ? "-" : numberBeans.get(i).getWuXing();
            boolean isShengXiaoEmpty = TextUtils.isEmpty(numberBeans.get(i).getShengXiao());
            String shengXiao = isShengXiaoEmpty ? "-" : numberBeans.get(i).getShengXiao();
            // A missing part becomes "-". Example: an empty shengXiao with wuXing "W" gives "-/W".
            wuxingViews.get(i).setText(shengXiao + "/" + wuXing);
            // Color codes 1, 2 and 3 pick bg1, bg2 and bg3; any other code leaves the previous
            // background.
            switch (numberBeans.get(i).getColor()) {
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

        }
    }

    /**
     * Same drawing as refreshNumberView but for the last record, used when the detail has no
     * current record.
     */
    private void refreshLastNumberView(ForumDetailsBean.LastLotteryRecordBean lastRecord) {
        boolean isTitleEmp = !TextUtils.isEmpty(lastRecord.getTitle());
        next.setVisibility(isTitleEmp ? View.VISIBLE : View.GONE);
        period.setText(lastRecord.getPeriod() + "");
        next.setText(lastRecord.getTitle() + "");


        // Same guards as the current-record path: a null list or more than seven numbers leaves
        // the number views unchanged.
        if (lastRecord.getNumberList() == null) {
            return;
        }
        List<ForumDetailsBean.LastLotteryRecordBean.NumberListBean> numberBeans = lastRecord.getNumberList();
        if (numberViews.size() < numberBeans.size() || wuxingViews.size() < numberBeans.size()) {
            return;
        }

        for (int i = 0; i < lastRecord.getNumberList().size(); i++) {
            numberViews.get(i).setText(lastRecord.getNumberList().get(i) + "");
        }


        for (int i = 0; i < numberBeans.size(); i++) {
            numberViews.get(i).setText(numberBeans.get(i).getNumber());
            boolean isWuxingEmpty = TextUtils.isEmpty(numberBeans.get(i).getWuXing());
            String wuXing = isWuxingEmpty ? "-" : numberBeans.get(i).getWuXing();
            boolean isShengXiaoEmpty = TextUtils.isEmpty(numberBeans.get(i).getShengXiao());
            String shengXiao = isShengXiaoEmpty ? "-" : numberBeans.get(i).getShengXiao();
            wuxingViews.get(i).setText(shengXiao + "/" + wuXing);
            switch (numberBeans.get(i).getColor()) {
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

        }
    }

    /**
     * Share text filled from the "content" value returned by requestShareInfo.
     */
    @BindView(R.id.tvShareContent)
    TextView tvShareContent;

    /**
     * Fetches the share text and QR code for this post with type "2". Both are read from a string
     * map in the response.
     */
    public void requestShareInfo() {
        showLoading();
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "2");
        map.put("relatedId", relatedId);
        EasyHttp.post(APP_DOMAIN + "app/forum/share/info")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<Map<String, String>>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                Map shareMap = (Map) baseResponse.getData();
                                if (shareMap != null) {
                                    // A missing "content" key gives null text, and a missing
                                    // "qrcodeUrl" falls back to Glide's error image.
                                    tvShareContent.setText((CharSequence) shareMap.get("content"));
                                    Glide.with(ForumDataDetailsActivity.this).load((String) shareMap.get("qrcodeUrl")).apply(new RequestOptions().transforms(new CenterCrop()).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(ivShareQRImg);
                                }

                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Notifies the server of a share for this post; only a successful response goes on to render
     * and save the share image.
     */
    public void requestShare() {
        showLoading();
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("forumId", relatedId);
        EasyHttp.post(APP_DOMAIN + "app/forum/share")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<Object>>() {
                            }.getType());
                            // Saving happens only on success; on failure the preview overlay stays
                            // open.
                            if (baseResponse.isSuccess()) {
                                saveShareImg();
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Follows (true) or unfollows (false) the post's author. The call is refused while authorId is
     * still "0", and success toggles the follow button's visibility.
     */
    public void requestConcern(boolean b) {
        if ("0".equals(authorId)) {
            Toast.makeText(this, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", authorId + "");

        // The flag selects the endpoint; only the follow direction is called in this activity.
        String API = b ? "app/concern/concern" : "app/concern/concernCancel";//
        EasyHttp.post(APP_DOMAIN + API)//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                if (b) {
                                    tvConcern.setVisibility(View.GONE);
                                    Toast.makeText(ForumDataDetailsActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    tvConcern.setVisibility(View.VISIBLE);
                                    Toast.makeText(ForumDataDetailsActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * Bottom menu with the author's home page, history posts and report. Every tap ends with
     * dismiss, so any other view in the layout just closes the dialog.
     */
    private void showMoreMenu() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.bac_solid_ffffff_corner_20)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv1:  //主页

                                Intent intent2 = new Intent();
                                intent2.setClass(ForumDataDetailsActivity.this, UserHomePageActivity.class);
                                intent2.putExtra("concernedUserId", authorId + "");
                                startActivity(intent2);
                                break;
                            case R.id.tv2: //历史发帖
                                Intent intent3 = new Intent(ForumDataDetailsActivity.this, ForumHistoryPostActivity.class);
                                intent3.putExtra("userId", authorId + "");
                                intent3.putExtra("lotteryType", currentLotteryType);
                                startActivity(intent3);
                                break;
                            case R.id.tv3: //举报
                                onForumReportActivity(relatedId);
                                break;
                            case R.id.tv4:
                            case R.id.tv5:
                                dialog.dismiss();
                                break;
                        }
                        // Runs after the switch for every tapped view, so the dialog also closes
                        // after a navigation.
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 请求平台按钮信息
     */
    public void requestBetInfo() {
        // Loads the platform button. The title is chosen by currentLotteryType (1, 2, 3 or 5;
        // other values keep the old text), a null result hides the block, and otherwise the name,
        // rate and URL are applied.
        showLoading();
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(APP_DOMAIN + "app/advert/getButtonInfo")//
                .params(map)//
                .headers("lotteryType", currentLotteryType + "")//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<ButtonInfoBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                ButtonInfoBean result = (ButtonInfoBean) baseResponse.getData();
                                // The title is set before the null check, so it changes even when
                                // the block ends up hidden.
                                switch (currentLotteryType) {
                                    case 1:
                                        tvPlatformTitle.setText("买香港六合彩就上");
                                        break;
                                    case 2:
                                        tvPlatformTitle.setText("买澳门六合彩就上");
                                        break;
                                    case 3:
                                        tvPlatformTitle.setText("买台湾六合彩就上");
                                        break;
                                    case 5:
                                        tvPlatformTitle.setText("买新澳门六合彩就上");
                                        break;
                                }
                                if (result == null) {
                                    clPlatform.setVisibility(View.GONE);
                                } else {
                                    tvPlatformName.setText(result.getName());
                                    tvRote.setText(result.getRate());
                                    buttonInfoUrl = result.getUrl();
                                    clPlatform.setVisibility(View.VISIBLE);
                                }

                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * 获取用户新皇家看图查码可用余额
     */
    AvailableBalanceBean availableBalanceBean;

    /**
     * Fetches the user's reward balance into availableBalanceBean, which stays null until the
     * first success. With b true, the reward menu opens once the balance is known. With false, the
     * cache is only refreshed, as in onResume and after a reward or purchase.
     */
    public void requestAvailableAmount(boolean b) {
        try {
            showLoading();

            Map map = new HashMap();
            map.put("token", SPUtils.getInstance().getString("token"));
            EasyHttp.post(APP_DOMAIN + "app/forum/availableBalance")//
                    .params(map)//
                    .headers("lotteryType", currentLotteryType + "")//
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<AvailableBalanceBean>>() {
                                }.getType());
                                if (baseResponse.isSuccess()) {
                                    availableBalanceBean = (AvailableBalanceBean) baseResponse.getData();
                                    if (b) {
                                        showRewardMenu();
                                    }
                                } else {
                                    Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                                }
                            } catch (Exception e) {
                                Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以下是打赏
    int type = 1;
    /**
     * Raw field texts captured when the reward dialog's commit button is tapped; submitRequest
     * sends both along with type.
     */
    String amount;
    String littleRedFlowerAmount;

    /**
     * Parses an integer and returns -1 for "", "abc" or values beyond int range such as
     * "99999999999". Callers treat anything 0 or below as invalid.
     */
    private int parseAmount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Opens the reward dialog with the cached balances. It returns quietly while no balance has
     * loaded, and it reads forumDetailsBean for the author avatar.
     */
    public void showRewardMenu() {
        if (availableBalanceBean == null) {
            return;
        }
        // Each opening resets type to 1. initTypeLayoutView ignores a tap on the already-selected
        // tab, so only a tap on the flower tab switches the layout first.
        type = 1;
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_forum_reward))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.bac_solid_ffffff_corner_20)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {

                            case R.id.tvHistoryPost: //购买小红花
                                dialog.dismiss();
                                // The buy dialog opens 600 ms later, after the reward dialog has
                                // been dismissed.
                                new Handler().postDelayed(() -> {
                                    showBuyRedDialog();
                                }, 600);

                                break;

                            case R.id.llCjds:
                            case R.id.tvCjds:
                            case R.id.vCjds:
                                initTypeLayoutView(1, dialog);
                                break;

                            case R.id.llSxhh:
                            case R.id.tvSxhh:
                            case R.id.vSxhh:
                                initTypeLayoutView(2, dialog);
                                break;

                            // Shortcut buttons fill the amount field with 1, 2 or 3.
                            case R.id.tvSelectAmount1:
                                EditText edRewardedAmount1 = (EditText) dialog.findViewById(R.id.edRewardedAmount);
                                edRewardedAmount1.setText("1");
                                break;
                            case R.id.tvSelectAmount2:
                                EditText edRewardedAmount2 = (EditText) dialog.findViewById(R.id.edRewardedAmount);
                                edRewardedAmount2.setText("2");
                                break;
                            case R.id.tvSelectAmount3:
                                EditText edRewardedAmount3 = (EditText) dialog.findViewById(R.id.edRewardedAmount);
                                edRewardedAmount3.setText("3");
                                break;
                            case R.id.commit: //提交
                                EditText edRewardedAmount = (EditText) dialog.findViewById(R.id.edRewardedAmount);
                                EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);
                                // Both fields are read whatever the type, so the field that is not
                                // in use is sent too.
                                amount = edRewardedAmount.getText().toString();
                                littleRedFlowerAmount = edRedFlower.getText().toString();
                                // Type 1 checks the amount against the available amount and type 2
                                // checks flowers against the flower balance. Example: amount "5"
                                // with 3 available fails with the insufficient-balance toast.
                                if (type == 1) {
                                    if (TextUtils.isEmpty(amount) || parseAmount(amount) <= 0) {
                                        Utils.myShowToast(ForumDataDetailsActivity.this, "打赏金额必须大于0");
                                        return;
                                    }
                                    if (Integer.parseInt(amount) > availableBalanceBean.getAvailableAmount()) {
                                        Utils.myShowToast(ForumDataDetailsActivity.this, "彩金余额不足");
                                        return;
                                    }
                                } else if (type == 2) {
                                    if (TextUtils.isEmpty(littleRedFlowerAmount) || parseAmount(littleRedFlowerAmount) <= 0) {
                                        Utils.myShowToast(ForumDataDetailsActivity.this, "打赏小红花必须大于0");
                                        return;
                                    }
                                    if (Integer.parseInt(littleRedFlowerAmount) > availableBalanceBean.getLittleRedFlowerAmount()) {
                                        Utils.myShowToast(ForumDataDetailsActivity.this, "小红花数量不足");
                                        return;
                                    }
                                }
                                // Validation passed, so the dialog closes and the password dialog
                                // opens; its callback is submitRequest.
                                dialog.dismiss();
                                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                                    setPayPwdDialog.show();
                                }
                                break;
                        }
                    }
                })
                .create();
        // The views are filled after create and before show, using views that findViewById takes
        // from the dialog's content.
        Glide.with(ForumDataDetailsActivity.this)
                .load(forumDetailsBean.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal))
                .into((ImageView) dialog.findViewById(R.id.userHead1));
        TextView tvTotalRewardedAmount = (TextView) dialog.findViewById(R.id.tvTotalRewardedAmount);
        tvTotalRewardedAmount.setText("" + availableBalanceBean.getAvailableAmount());
        TextView tvTotalRedFlower = (TextView) dialog.findViewById(R.id.tvTotalRedFlower);
        tvTotalRedFlower.setText("" + availableBalanceBean.getLittleRedFlowerAmount());

        // Clears the amount left over from a previous opening.
        EditText edRewardedAmount = (EditText) dialog.findViewById(R.id.edRewardedAmount);
        edRewardedAmount.setText("");
        dialog.show();
    }

    /**
     * Switches the reward dialog between the amount tab (1) and the flower tab (2): tab highlight,
     * text colors, labels, balance line and input row. The flower tab also shows the buy-flowers
     * link.
     */
    public void initTypeLayoutView(int type, DialogPlus dialog) {
        // Re-selecting the current tab does nothing, which relies on this.type matching what the
        // dialog shows.
        if (this.type == type) {
            return;
        }
        this.type = type;
        if (type == 1) {//彩金打赏
            dialog.findViewById(R.id.vCjds).setBackgroundResource(R.drawable.bac_e10000_corner_5);
            TextView tvCjds = (TextView) dialog.findViewById(R.id.tvCjds);
            tvCjds.setTextColor(getResources().getColor(R.color.color_0b8e40));
            dialog.findViewById(R.id.vSxhh).setBackgroundResource(R.color.white);
            TextView tvSxhh = (TextView) dialog.findViewById(R.id.tvSxhh);
            tvSxhh.setTextColor(getResources().getColor(R.color.img_click_color));

            dialog.findViewById(R.id.tvHistoryPost).setVisibility(View.GONE);

            TextView tvTypeText = (TextView) dialog.findViewById(R.id.tvTypeText);
            tvTypeText.setText("彩金金额：");
            dialog.findViewById(R.id.tvIconRewarded).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvTotalRewardedAmount).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.VISIBLE);

            dialog.findViewById(R.id.tvIconRedFlower).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvTotalRedFlower).setVisibility(View.GONE);

            dialog.findViewById(R.id.llRewardedAmount).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llRedFlower).setVisibility(View.GONE);
        } else { //小红花打赏
            dialog.findViewById(R.id.vCjds).setBackgroundResource(R.color.white);
            TextView tvCjds = (TextView) dialog.findViewById(R.id.tvCjds);
            tvCjds.setTextColor(getResources().getColor(R.color.img_click_color));
            dialog.findViewById(R.id.vSxhh).setBackgroundResource(R.drawable.bac_e10000_corner_5);
            TextView tvSxhh = (TextView) dialog.findViewById(R.id.tvSxhh);
            tvSxhh.setTextColor(getResources().getColor(R.color.color_0b8e40));

            dialog.findViewById(R.id.tvHistoryPost).setVisibility(View.VISIBLE);

            TextView tvTypeText = (TextView) dialog.findViewById(R.id.tvTypeText);
            tvTypeText.setText("小红花数量：");
            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvIconRewarded).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvTotalRewardedAmount).setVisibility(View.GONE);

            dialog.findViewById(R.id.llSelectAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvIconRedFlower).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvTotalRedFlower).setVisibility(View.VISIBLE);

            dialog.findViewById(R.id.llRewardedAmount).setVisibility(View.GONE);
            dialog.findViewById(R.id.llRedFlower).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the pay-password dialog with the entered password. It sends the reward for the
     * author using the type and amounts saved by the reward dialog. Success refreshes the balance
     * and reloads the detail, but not the comments.
     */
    @Override
    public void submitRequest(String password) {
        // 提交打赏    password 支付密码
        try {
            // Closes the password dialog first so that the loading dialog is the only one showing.
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
                setPayPwdDialog.dismiss();
            }
            showLoading();

            Map map = new HashMap();
            map.put("token", SPUtils.getInstance().getString("token"));
            // The author id from the latest detail response is the reward recipient.
            map.put("rewardedUserId", authorId + "");
            map.put("password", password + "");
            map.put("amount", amount);
            map.put("littleRedFlowerAmount", littleRedFlowerAmount);
            map.put("type", type + "");
            EasyHttp.post(APP_DOMAIN + "app/forum/reward")//
                    .params(map)//
                    .headers("lotteryType", currentLotteryType + "")//
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                                }.getType());
                                // Reloading the detail refreshes the totals and the ranking that
                                // this reward may have changed.
                                if (baseResponse.isSuccess()) {
                                    Utils.myShowToast(ForumDataDetailsActivity.this, "打赏成功");
                                    requestAvailableAmount(false);
                                    getRequestNoticeDetail();
                                } else {
                                    Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                                }
                            } catch (Exception e) {
                                Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog for buying flowers. It shows the available balance and a live price as the count is
     * typed; submit passes the raw text to submitBuyRequest. The balance is read directly, which
     * is only reachable from the reward menu, where it is non-null.
     */
    public void showBuyRedDialog() { //购买小红花
        DialogPlus dialog = DialogPlus.newDialog(ForumDataDetailsActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_forum_purchase))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tvSubmit:
                                EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);
                                String amount = edRedFlower.getText().toString();
                                submitBuyRequest(amount, dialog);
                                break;
                        }
                    }
                })
                .create();
        EditText edRedFlower = (EditText) dialog.findViewById(R.id.edRedFlower);
        TextView tvSumAmount = (TextView) dialog.findViewById(R.id.tvSumAmount);
        TextView tvBalance = (TextView) dialog.findViewById(R.id.tvBalance);
        // The price starts at 0 until the first valid edit.
        tvSumAmount.setText("0元");
        tvBalance.setText("（可用余额" + availableBalanceBean.getAvailableAmount() + "元）");
        // Recomputes the price after each edit; text that parses to a negative value, including ""
        // and non-numbers, leaves the last shown price.
        edRedFlower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int flowers = parseAmount(s.toString().trim());
                if (flowers >= 0) {
                    // Price per flower is 0.1: flowers * 100 * 0.1 / 100. Example: 25 flowers
                    // gives 250.0 then 2.5, shown as "2.5".
                    double sum = flowers * 100 * 0.1;
                    tvSumAmount.setText("" + sum / 100);
                }
            }
        });
        dialog.show();
    }

    /**
     * Buys the typed number of flowers with no client-side check of the text. Success closes the
     * buy dialog and refreshes the cached balance.
     */
    public void submitBuyRequest(String amount, DialogPlus dialog) {
        try {
            showLoading();

            Map map = new HashMap();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("amount", amount);
            EasyHttp.post(APP_DOMAIN + "app/my/purchaseLittleRedFlower")//
                    .params(map)//
                    .headers("lotteryType", currentLotteryType + "")//
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                BaseResponse baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                                }.getType());
                                if (baseResponse.isSuccess()) {
                                    dialog.dismiss();
                                    Utils.myShowToast(ForumDataDetailsActivity.this, "购买小红花成功");
                                    requestAvailableAmount(false);
                                } else {
                                    Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                                }
                            } catch (Exception e) {
                                Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the middle ad banner from HomeFragment.middleAdBean. It does nothing when that cache
     * or its list is empty, and shows the banner only when the first ad has content type 1.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean == null) {
            return;
        }
        List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
        if (advertList == null || advertList.size() <= 0) {
            return;
        }
        // Only the first ad's content type decides; the loop below then takes every ad's image
        // path.
        if (advertList.get(0).getContentType() == 1) {
            rlBanner.setVisibility(View.VISIBLE);
            List<String> imageUrlList = new ArrayList<>();
            for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                imageUrlList.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
            }

            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    //Glide 加载图片简单用法

                    Glide.with(ForumDataDetailsActivity.this).load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error)
                            ).into(imageView);
                }
            });

            // Banner settings: pages auto-play with 3000 ms between them.
            banner.setIndicatorGravity(6);
            banner.setBannerStyle(1);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);

            // A tap looks up the ad at the same position in the cached list and lets
            // Utils.getLoadIntentUrl decide how to open it.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String title = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                    String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                    String webBrowser = HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();

                    String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                    String code = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                    Utils.getLoadIntentUrl(ForumDataDetailsActivity.this, isToBet, code, title, url);

                }
            });

            // Images must be set before start, which begins loading and auto-play.
            banner.setImages(imageUrlList);
            banner.start();
        }
    }

    /**
     * One-based page counters for each directory list. A value of 1 means the next response
     * replaces the list, anything higher means it is appended.
     */
    private int lotteryTypePage01 = 1;
    private int lotteryTypePage02 = 1;
    private int lotteryTypePage03 = 1;
    private int lotteryTypePage05 = 1;

    /**
     * Shows the container for lottery type 1, 2, 3 or 5 and hides the other three; any other value
     * changes nothing. A request is made only while that type's counter is 1.
     */
    private void setWebsiteDirectoryVisibility(int position) {
        switch (position) {
            default: {
                break;
            }
            case 1: {
                llWebsiteDirectory01.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory05.setVisibility(View.GONE);
                // A counter above 1 means pages were already loaded, so switching back keeps them
                // instead of fetching page 1 again.
                if (lotteryTypePage01 == 1) {
                    listTreasureHuntList(1, lotteryTypePage01);
                }
                break;
            }
            case 2: {
                llWebsiteDirectory02.setVisibility(View.VISIBLE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory05.setVisibility(View.GONE);
                if (lotteryTypePage02 == 1) {
                    listTreasureHuntList(2, lotteryTypePage02);
                }
                break;
            }
            case 3: {
                llWebsiteDirectory03.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                llWebsiteDirectory05.setVisibility(View.GONE);
                if (lotteryTypePage03 == 1) {
                    listTreasureHuntList(3, lotteryTypePage03);
                }
                break;
            }
            case 5: {
                llWebsiteDirectory05.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage05 == 1) {
                    listTreasureHuntList(5, lotteryTypePage05);
                }
                break;
            }
        }
    }

    /**
     * Sets up four 4-column directory grids, a four-page ViewPager and a tab bar. It selects the
     * tab for currentLotteryType and loads that type's first page.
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

        // Opening an item needs a URL of at least 4 characters; shorter or null URLs are ignored.
        mWebsiteDirectoryAdapter05.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean bean = mWebsiteDirectoryAdapter05.getItem(position);
            if (bean.getUrl() != null && bean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("" + bean.getUrl()));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter02.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean bean = mWebsiteDirectoryAdapter02.getItem(position);
            if (bean.getUrl() != null && bean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("" + bean.getUrl()));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter01.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean bean = mWebsiteDirectoryAdapter01.getItem(position);
            if (bean.getUrl() != null && bean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("" + bean.getUrl()));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter03.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean bean = mWebsiteDirectoryAdapter03.getItem(position);
            if (bean.getUrl() != null && bean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("" + bean.getUrl()));
                startActivity(intent);
            }
        });

        // Fragment order 2, 5, 1, 3 matches the tab titles and the onTabSelect mapping.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebsiteDirectoryFragment.newInstance(2));
        fragments.add(WebsiteDirectoryFragment.newInstance(5));
        fragments.add(WebsiteDirectoryFragment.newInstance(1));
        fragments.add(WebsiteDirectoryFragment.newInstance(3));
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitlesWebsiteDirectory);
        vpWebsiteDirectory.setAdapter(mAdapter);
        tbWebsiteDirectory.setTabData(mTitlesWebsiteDirectory);
        // A tab selection shows the matching directory container and rewrites the platform title;
        // reselecting does nothing.
        tbWebsiteDirectory.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    default: {
                        break;
                    }
                    case 0: {
                        setWebsiteDirectoryVisibility(2);
                        tvPlatformTitle.setText("买澳门六合彩就上");
                        break;
                    }
                    case 1: {
                        tvPlatformTitle.setText("买新澳门六合彩就上");
                        setWebsiteDirectoryVisibility(5);
                        break;
                    }
                    case 2: {
                        tvPlatformTitle.setText("买香港六合彩就上");
                        setWebsiteDirectoryVisibility(1);
                        break;
                    }
                    case 3: {
                        tvPlatformTitle.setText("买台湾六合彩就上");
                        setWebsiteDirectoryVisibility(3);
                        break;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Picks the initial tab for types 2, 5 and 1; any other type, including 0 or 3, selects
        // the last tab.
        if (currentLotteryType == 2) {
            vpWebsiteDirectory.setCurrentItem(0);
            tbWebsiteDirectory.setCurrentTab(0);
        } else if (currentLotteryType == 5) {
            vpWebsiteDirectory.setCurrentItem(1);
            tbWebsiteDirectory.setCurrentTab(1);
        } else if (currentLotteryType == 1) {
            vpWebsiteDirectory.setCurrentItem(2);
            tbWebsiteDirectory.setCurrentTab(2);
        } else {
            vpWebsiteDirectory.setCurrentItem(3);
            tbWebsiteDirectory.setCurrentTab(3);
        }
        // Loads the initial container directly. A type outside 1, 2, 3 or 5 leaves every container
        // unchanged.
        setWebsiteDirectoryVisibility(currentLotteryType);
    }

    /**
     * Loads one page of 12 website entries for a lottery type. The type goes in the body rather
     * than the header. The page counter field, not the pageNum argument, decides between replacing
     * and appending the list.
     */
    public void listTreasureHuntList(int lotteryType, int pageNum) {
        showLoading();
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lotteryType", lotteryType);
        map.put("pageSize", 12);
        map.put("pageNum", pageNum);
        EasyHttp.post(APP_DOMAIN + "app/huntTreasure/listWebsite")//
                .params(map)//
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<List<TreasureHuntBean>>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                List<TreasureHuntBean> datas = (List<TreasureHuntBean>) baseResponse.getData();

                                // The lotteryType argument selects which More button and adapter
                                // get this response; other values are ignored.
                                switch (lotteryType) {
                                    default: {
                                        break;
                                    }
                                    case 1: {
                                        // More stays visible whenever a page returns items and
                                        // hides only after an empty page. Example: page 2 with 12
                                        // items keeps it, and page 3 with 0 items hides it.
                                        if (datas != null && datas.size() > 0) {

                                            mTvWebsiteDirectoryMore01.setVisibility(View.VISIBLE);
                                        } else {

                                            mTvWebsiteDirectoryMore01.setVisibility(View.GONE);
                                        }

                                        // Page 1 replaces the list and later pages append to it.
                                        if (lotteryTypePage01 == 1) {
                                            mWebsiteDirectoryAdapter01.setNewData(datas);
                                        } else {
                                            mWebsiteDirectoryAdapter01.addData(datas);
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (datas != null && datas.size() > 0) {

                                            mTvWebsiteDirectoryMore02.setVisibility(View.VISIBLE);
                                        } else {

                                            mTvWebsiteDirectoryMore02.setVisibility(View.GONE);
                                        }

                                        if (lotteryTypePage02 == 1) {
                                            mWebsiteDirectoryAdapter02.setNewData(datas);
                                        } else {
                                            mWebsiteDirectoryAdapter02.addData(datas);
                                        }
                                        break;
                                    }

                                    case 3: {
                                        if (datas != null && datas.size() > 0) {

                                            mTvWebsiteDirectoryMore03.setVisibility(View.VISIBLE);
                                        } else {

                                            mTvWebsiteDirectoryMore03.setVisibility(View.GONE);
                                        }

                                        if (lotteryTypePage03 == 1) {
                                            mWebsiteDirectoryAdapter03.setNewData(datas);
                                        } else {
                                            mWebsiteDirectoryAdapter03.addData(datas);
                                        }
                                        break;
                                    }
                                    case 5: {
                                        if (datas != null && datas.size() > 0) {

                                            mTvWebsiteDirectoryMore05.setVisibility(View.VISIBLE);
                                        } else {

                                            mTvWebsiteDirectoryMore05.setVisibility(View.GONE);
                                        }

                                        if (lotteryTypePage05 == 1) {
                                            mWebsiteDirectoryAdapter05.setNewData(datas);
                                        } else {
                                            mWebsiteDirectoryAdapter05.addData(datas);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                Utils.myShowToast(ForumDataDetailsActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
