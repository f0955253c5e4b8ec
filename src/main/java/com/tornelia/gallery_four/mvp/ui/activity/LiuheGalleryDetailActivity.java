/*
 * Shows one gallery picture with its votes, lottery numbers, comments, recommendations, adverts
 * and site directory, and reloads most of it from the presenter on each onResume. It reads
 * pictureId, pictureTypeId and pictureName from the launching Intent. The current picture is held
 * in mutable fields: pictureId, year, period, pictureTypeId and detailBean. Period and year
 * pickers, swipe gestures and recommendation taps rewrite these fields and then call getByPeriod,
 * listPeriod or detail again. The reload string decides whether a detail response rebuilds the
 * page or only refreshes the like, comment and collect status. The selectType field switches
 * between the detail layout (1) and an explanation list (2), which this class pages itself through
 * EasyHttp.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.event.CommentEvent;
import com.tornelia.gallery_four.app.event.CommentRefreshEvent;
import com.tornelia.gallery_four.app.horizontalrefreshlayout.HorizontalRefreshLayout;
import com.tornelia.gallery_four.app.horizontalrefreshlayout.RefreshCallBack;
import com.tornelia.gallery_four.app.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.SaveBitmapToPhoto;
import com.tornelia.gallery_four.app.utils.ShareUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.MyImage;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.app.view.dialog.LoginDialog;
import com.tornelia.gallery_four.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.gallery_four.di.component.DaggerLiuheGalleryDetailComponent;
import com.tornelia.gallery_four.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.gallery_four.mvp.model.ExplainPictureBean;
import com.tornelia.gallery_four.mvp.model.bean.ButtonInfoBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.tornelia.gallery_four.mvp.model.bean.DetailImgRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteRecordBean;
import com.tornelia.gallery_four.mvp.presenter.LiuheGalleryDetailPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.DetailImgRecommendAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDialogVoteAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.ExplainPictureAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Period;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Vote;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Year;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_select_Period;
import com.tornelia.gallery_four.mvp.ui.adapter.WebsiteDirectoryAdapterV2;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment;
import com.tornelia.gallery_four.util.BigNumConversionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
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
import com.jess.arms.utils.PermissionUtil;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Presenter callbacks from the contract View arrive here. The class also receives adapter clicks
 * for comment rows and sub-comment rows, the SMS share choice, clicks from the share popup through
 * onClick, and pull-to-refresh and load-more from the SmartRefreshLayout.
 */
public class LiuheGalleryDetailActivity extends BaseActivity<LiuheGalleryDetailPresenter> implements LiuheGalleryDetailContract.View,
        OnBannerListener, HotCommentAdapter.OnClick, HotCommentAdapter.ChildClickListener, ShareUtils.SMSClick
        , View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Direction flag for listPeriodSuccess. When true, the first period of the loaded year is
     * chosen; when false, the last one. Year taps and forward swipes set it to true, and backward
     * swipes set it to false.
     */
    boolean isnext;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.tvRote)
    TextView tvRote;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv__1)
    TextView tv_1;
    @BindView(R.id.tv__2)
    TextView tv_2;
    @BindView(R.id.tv__3)
    TextView tv_3;
    @BindView(R.id.tv__4)
    TextView tv_4;
    @BindView(R.id.tv__5)
    TextView tv_5;
    @BindView(R.id.tv__6)
    TextView tv_6;
    @BindView(R.id.tv__7)
    TextView tv_7;
    /**
     * Full-screen overlay that shows the rendered share image. The share cases in onViewClicked
     * make it visible, and tapping it or finishing saveShareImg hides it again.
     */
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    /**
     * The area that saveShareImg draws into a bitmap for the gallery. It is a different area from
     * sumLayout, which the share cases render for the preview.
     */
    @BindView(R.id.shareImg)
    LinearLayout llSaveShareLayout;
    @BindView(R.id.toggle_img)
    ImageView toggle_img;    //收起投票更多
    @BindView(R.id.rl_banner)
    RelativeLayout rl11;
    @BindView(R.id.download)
    LinearLayout download;
    @BindView(R.id.image)
    MyImage image;
    @BindView(R.id.toggle_text)
    TextView toggle_text;
    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.ll_zan)
    LinearLayout ll;
    @BindView(R.id.top_banner)
    Banner top_banner;  //详情顶部广告
    @BindView(R.id.ll_video)
    LinearLayout ll_video;  //视频猜测
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.ll2)
    LinearLayout llNew;
    @BindView(R.id.ll1)
    LinearLayout llHot;
    @BindView(R.id.rv_comment)
    RecyclerView latestRecycler;
    /**
     * The area drawn into the preview bitmap when a share view is tapped. It must already be
     * measured with a nonzero size, because Bitmap.createBitmap rejects zero dimensions.
     */
    @BindView(R.id.img_layout)
    RelativeLayout sumLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ivShareQRImg)
    ImageView ivShareQRImg;
    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.ll4)
    LinearLayoutCompat llTJ;
    @BindView(R.id.llWebsiteDirectory_sl)
    LinearLayoutCompat llWebsiteDirectory01;
    @BindView(R.id.llWebsiteDirectory_xsl)
    LinearLayoutCompat llWebsiteDirectory02;
    @BindView(R.id.llWebsiteDirectory_xgl)
    LinearLayoutCompat llWebsiteDirectory03;
    @BindView(R.id.llWebsiteDirectory_ks)
    LinearLayoutCompat llWebsiteDirectory05;
    /**
     * These three lists come from the last DetailBean passed to SetUpTheData. The swipe handlers,
     * the period popup and the vote dialog read them later, so all three are null until the first
     * full detail response.
     */
    private List<DetailBean.PeriodListBean> periodList;
    private List<DetailBean.YearListBean> yearList;
    private List<DetailBean.VoteResultBean.ListBean> voteResultList;
    private GuessDialogVoteAdapter dialogVoteAdapter;
    private GuessDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private GuessDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private GuessDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    private GuessDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private PopupWindow popupSelectWindow;
    /**
     * Last DetailBean fully applied by SetUpTheData. Its collect flag decides between the collect
     * and cancel requests, and the success callbacks update that flag. The collect cases return
     * early while it is still null.
     */
    private DetailBean detailBean;
    private DetailBean commentData;
    private boolean isClickYear;
    /**
     * Stored as strings but parsed with Integer.parseInt when matched against period and year ids,
     * so they must hold numeric text such as "12".
     */
    private String period;
    private String year;
    private String pictureTypeId;
    /**
     * Set when a vote option is tapped in the vote dialog. animalId must be non-empty before
     * confirm sends the vote, and voteSuccess clears it.
     */
    private String voteId;
    private String animalId;
    private String pictureId;
    private LoginDialog loginDialog;
    /**
     * Seven number views and seven label views, added in slot order by initViewList.
     * refreshNumberView addresses them by index 0 to 6, so both lists must hold seven entries
     * before any lottery data arrives.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    private DetailBean.VoteResultBean voteResult;
    @BindView(R.id.rv_zfb)
    RecyclerView textListAdvertRecycler;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.tvPeriod)
    TextView tvPeriod;
    String pictureName;
    private CommAdvertBean commAdvertBean;
    NewShareBean newShareBean;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_banner01)
    RelativeLayout rlBanner;
    @BindView(R.id.bn_recycler)
    RecyclerView mRecyclerViewTJ;
    /**
     * 推荐模块
     */
    @BindView(R.id.mHorizontalRefreshLayoutTJ)
    HorizontalRefreshLayout mHorizontalRefreshLayoutTJ;
    DetailImgRecommendAdapter mDetailImgRecommendAdapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.select_tv)
    TextView selectTv;     //选择期数
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;        //最新评论
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;        //热门评论
    @BindView(R.id.ll_select)
    LinearLayoutCompat selectRl;        //选择期数
    @BindView(R.id.explain_recycler)
    RecyclerView explainRecycler;
    @BindView(R.id.layoutExplain)
    LinearLayout llExplainLayout;
    @BindView(R.id.layoutDetail)
    LinearLayout llDetailLayout;
    @BindView(R.id.tv_item_1)
    TextView tvItem1;
    @BindView(R.id.tv_item_2)
    TextView tvItem2;
    @BindView(R.id.tv_item_3)
    TextView tvItem3;
    @BindView(R.id.tv_item_4)
    TextView tvItem4;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.clPlatform)
    ConstraintLayout clPlatform;
    @BindView(R.id.tvPlatformName)
    TextView tvPlatformName;
    @BindView(R.id.tvPlatformTz)
    TextView tvPlatformTz;
    @BindView(R.id.tvPlatformTitle)
    TextView tvPlatformTitle;
    @BindView(R.id.tvItemText1)
    TextView tvItemText1;
    @BindView(R.id.tvItemText2)
    TextView tvItemText2;
    @BindView(R.id.tvItemText3)
    TextView tvItemText3;
    @BindView(R.id.tvItemText4)
    TextView tvItemText4;
    @BindView(R.id.tvFanBu)
    TextView tvFanBu;
    @BindView(R.id.tvLS)
    AppCompatTextView tvLS;
    /**
     * 1 means the detail layout and 2 means the explanation list. The value decides what onResume
     * reloads, what load-more pages, what the post button opens, and whether back leaves the
     * screen or returns to the detail layout.
     */
    int selectType = 1;
    @BindView(R.id.rv_website_directory_01)
    RecyclerView mRvWebsiteDirectory01;
    @BindView(R.id.mTvWebsiteDirectoryNotMore01)
    AppCompatTextView mTvWebsiteDirectoryNotMore01;
    @BindView(R.id.mTvWebsiteDirectoryMore01)
    AppCompatTextView mTvWebsiteDirectoryMore01;
    @BindView(R.id.rv_website_directory_02)
    RecyclerView mRvWebsiteDirectory02;
    @BindView(R.id.mTvWebsiteDirectoryNotMore02)
    AppCompatTextView mTvWebsiteDirectoryNotMore02;
    @BindView(R.id.mTvWebsiteDirectoryMore02)
    AppCompatTextView mTvWebsiteDirectoryMore02;
    @BindView(R.id.rv_website_directory_03)
    RecyclerView mRvWebsiteDirectory03;
    @BindView(R.id.mTvWebsiteDirectoryNotMore03)
    AppCompatTextView mTvWebsiteDirectoryNotMore03;
    @BindView(R.id.mTvWebsiteDirectoryMore03)
    AppCompatTextView mTvWebsiteDirectoryMore03;
    @BindView(R.id.rv_website_directory_05)
    RecyclerView mRvWebsiteDirectory05;
    @BindView(R.id.mTvWebsiteDirectoryNotMore05)
    AppCompatTextView mTvWebsiteDirectoryNotMore05;
    @BindView(R.id.mTvWebsiteDirectoryMore05)
    AppCompatTextView mTvWebsiteDirectoryMore05;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter05;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter02;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter03;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter01;
    /**
     * One page counter per directory section, keyed by lottery type 5, 2, 3 and 1. A value of 1
     * makes the next response replace that section's list, and a higher value makes it append.
     * setWebsiteDirectoryVisibility fetches a section only while its counter is still 1.
     */
    private int lotteryTypePage05 = 1;
    private int lotteryTypePage02 = 1;
    private int lotteryTypePage03 = 1;
    private int lotteryTypePage01 = 1;
    //高手图解
    ExplainPictureAdapter explainPictureAdapter;
    /**
     * Whether the vote options and buttons are expanded. The toggle flips it, and SetUpTheData
     * re-applies only the expanded state, so a collapsed panel stays collapsed across period
     * changes.
     */
    private boolean isShow = true;
    /**
     * The value -1 means the comment requests leave maxId out. The hot comment response sets it,
     * and onResume and the comment refresh event reset it to -1, so the next full load starts
     * without a bound.
     */
    private int maxId = -1;
    /**
     * Page number for the horizontal recommendation strip. Page 1 replaces the strip and larger
     * pages append to it; the left and right pull gestures change the value.
     */
    int recommendPicture = 1;
    /**
     * Empty until onSuccessButtonInfo stores the platform link. The platform button refuses to
     * open while the value is empty.
     */
    private String buttonInfoUrl = "";
    private boolean isData = false;
    /**
     * Counts empty comment responses since the last getPinglun reset it to 0. Each empty hot
     * response adds one, and an empty latest response on page 1 adds one. Reaching 2 means both
     * lists are empty, and the no-comment placeholder tvNO is shown.
     */
    private int tag = 0;
    //刷新
    private String reload = "0";
    /**
     * Next page of latest comments to request. getPinglun resets it to 1, and each non-empty
     * latest response increments it. Example: after a first page of 10 items it is 2, and
     * onLoadMore sends 2.
     */
    private int pageNum = 1;
    /**
     * Page number for the explanation list. It is reset to 1 on each full reload, increased by
     * load-more, and decreased again when a request fails.
     */
    private int explainPageNum = 1;
    private int position;
    /**
     * Static flag shared beyond this screen; killMyself sets it to false just before finishing.
     */
    public static boolean isLoadHomeImg = true;
    /**
     * Encrypted file path from the last detail. It is the source for the main image and for the
     * full-screen photo viewer.
     */
    private String imageUrls = "";
    @BindView(R.id.tb_1)
    SegmentTabLayout tabLayout_1;
    /**
     * Tab titles in index order. initImageVideoTabs shows the picture for index 0 and the video
     * layout for index 1.
     */
    private final String[] mTitles = {
            "图片猜测", "视频猜测"
    };
    @BindView(R.id.tb_website_directory)
    SegmentTabLayout tbWebsiteDirectory;
    @BindView(R.id.vp_website_directory)
    ViewPager vpWebsiteDirectory;
    /**
     * Titles in pager order. The fragments behind them are built for lottery types 2, 5, 1 and 3,
     * in that order, and the tab listener maps positions 0 to 3 to those same types.
     */
    private final String[] mTitlesWebsiteDirectory = {
            "澳彩", "新澳彩", "港彩", "快乐8"
    };
    /**
     * True while the screen is in detail mode and resumed; onStop sets it to false.
     */
    public boolean showTag = true;

    /**
     * Returns true for a null activity, one that is finishing, or, from API 17 on, one already
     * destroyed. SetUpTheData uses it to skip starting an image load when a response arrives after
     * the user has left.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the Dagger component with the app component and this activity as the contract View,
     * then injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The Intent extras seed the picture identity. onResume uses pictureId and pictureTypeId
        // for its first requests, and later responses overwrite them.
        pictureId = getIntent().getStringExtra("pictureId");
        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        pictureName = getIntent().getStringExtra("pictureName");
        // tvShareContent has no binding annotation, so it is looked up here. requestShareInfo,
        // which runs from onResume, writes into it.
        tvShareContent = (TextView) findViewById(R.id.tvShareContent);
        ivShareQRImg = (ImageView) findViewById(R.id.ivShareQRImg);
        if (!TextUtils.isEmpty(pictureName)) {
            titleName.setText(pictureName);
        }
        // The betting button starts hidden. Its background is set only for lottery types 1 and 7;
        // any other type keeps the layout's own background.
        btTouZhu.setVisibility(View.GONE);
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 7) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        // These setup calls create the adapters and view lists that presenter callbacks use
        // without null checks, so they must all run before the first response arrives.
        // initViewList in particular must precede refreshNumberView.
        initTopAd();
        initViewList();
        initMiddleBannerOrText();   //详情的图片广告 和 文字广告
        initRecycler();
        initHotRecycler();  //详情的评论的显示的recyclerview
        initLatestRecycler();   //最新评论
        initWebsiteDirectory();
        initImageVideoTabs();
        // The listener runs for every motion event of a touch, down and up included, but acts only
        // on the up event. It consumes the whole touch, so click and focus handling do not open the
        // screen a second time. Without a stored token, it shows the login dialog instead of
        // opening the review screen.
        View.OnTouchListener openReview = (v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                onSkipNewReviewActivity(pictureId, "", "", 1);
            } else {
                loginDialog = new LoginDialog().showDialog(this);
            }
            return true;
        };
        edComment.setOnTouchListener(openReview);
        plContnt.setOnTouchListener(openReview);
        // Opening the review screen on focus gain as well covers focus that reaches the field
        // without a touch. As with the touch listener, a missing token shows the login dialog
        // instead.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        onSkipNewReviewActivity(pictureId, "", "", 1);
                    } else {
                        loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Single handler for every view id listed above, dispatched by id. Several ids share a case so
     * that the icon and its surrounding row behave the same way.
     */
    @OnClick({R.id.btTouZhu, R.id.download, R.id.ed_comment, R.id.iv_attention, R.id.iv_share, R.id.iv_zan,
            R.id.ll_zan, R.id.llHistory, R.id.ll_lottery, R.id.llPush, R.id.llShowImageLayout, R.id.select_tv,
            R.id.title_back, R.id.toggle_linear, R.id.tvLS, R.id.tvPlatformTz, R.id.tvSaveImg,
            R.id.llItem1, R.id.llItem2, R.id.llItem3, R.id.llItem4, R.id.llItem5, R.id.ll_share, R.id.ll_shoucan,
            R.id.mTvWebsiteDirectoryMore01, R.id.mTvWebsiteDirectoryMore02, R.id.mTvWebsiteDirectoryMore03, R.id.mTvWebsiteDirectoryMore05,
            R.id.mTvWebsiteDirectoryNotMore01, R.id.mTvWebsiteDirectoryNotMore02, R.id.mTvWebsiteDirectoryNotMore03, R.id.mTvWebsiteDirectoryNotMore05,
            R.id.pl_contnt, R.id.pl_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.download:
                // Storage permission is requested first. Only on grant is the bitmap loaded, from
                // the SPUtils string stored under the current imageUrls value as key, and then
                // written to the gallery with a toast for the result. A denial or a
                // never-ask-again answer only shows a toast.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Glide.with(LiuheGalleryDetailActivity.this)
                                .asBitmap()
                                .load(SPUtils.getInstance().getString(imageUrls))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        boolean flag = SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, resource);
                                        if (flag) {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                                        } else {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Request permissions failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Need to go to the settings");
                    }
                }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());

                break;
            // Like request for the picture itself, with type 1 and relatedId pictureId. The three
            // -1 positions come back through thumbUpSuccess, where item -1 means no comment row is
            // involved.
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", pictureId);
                    map.put("type", 1);
                    mPresenter.thumbUp(-1, -1, -1, map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // In detail mode the post button opens the comment review screen, after a login check.
            // In explanation mode it opens the explanation publish screen without a login check,
            // with a title built from year, period and the current title text.
            case R.id.llPush: //评论按钮
                if (selectType == 1) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        onSkipNewReviewActivity(pictureId, "", "", 1);
                    } else {
                        loginDialog = new LoginDialog().showDialog(this);
                    }
                } else {
                    Intent intent = new Intent(this, ExplainPicturePublishActivity.class);
                    intent.putExtra("relatedId", pictureId);
                    intent.putExtra("title", "第" + year + period + "期" + titleName.getText().toString() + "图解");
                    startActivity(intent);
                }
                break;
            // Collect toggles by the current detailBean flag: 0 sends commitCollect, and any other
            // value sends concernCollect to cancel. Without a token the login dialog opens;
            // without a loaded detail, nothing happens.
            case R.id.iv_attention://收藏
            case R.id.ll_shoucan://收藏
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (detailBean == null) {
                        return;
                    }
                    if (detailBean.getCollect() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", pictureId);
                        map.put("type", 1);
                        mPresenter.commitCollect(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", pictureId);
                        map.put("type", 1);
                        mPresenter.concernCollect(map);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ed_comment:
            case R.id.pl_contnt:
            case R.id.pl_submit:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    onSkipNewReviewActivity(pictureId, "", "", 1);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.select_tv://选择期数
                showPopupWindow();
                break;
            // Back from the title bar follows the same rule as the hardware back key in onKeyDown:
            // in explanation mode it returns to the detail layout, and otherwise it finishes the
            // activity.
            case R.id.title_back://返回
                if (selectType == 2) {
                    showSelectTypeView(1);
                } else {
                    killMyself();
                }
                break;
            // Hides or shows the vote buttons and the vote grid together and swaps the arrow and
            // label. isShow records the choice so that SetUpTheData does not undo it.
            case R.id.toggle_linear:
                if (isShow) {
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                } else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }
                break;

            case R.id.ll_lottery:
            case R.id.llHistory:
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            case R.id.tvLS:
                startActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            // Opens the platform link from the last button info in whatever app handles
            // ACTION_VIEW for it. An empty link shows a toast and returns.
            case R.id.tvPlatformTz:
                if (TextUtils.isEmpty(buttonInfoUrl)) {
                    ToastUtils.showMessage(getApplication(), "跳转的地址为空");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(buttonInfoUrl));
                startActivity(intent);
                break;
            // Requires a stored token. The request carries a lottery id mapped by Utils from
            // AppConstants.lotteryType, and the resulting URL arrives in getGameOpenUrl.
            case R.id.btTouZhu://投注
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
            case R.id.llItem1:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    onSkipNewReviewActivity(pictureId, "", "", 1);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.llItem2:
                showSelectTypeView(2);
                break;
            case R.id.llItem3://收藏
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (detailBean == null) {
                        return;
                    }
                    if (detailBean.getCollect() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", pictureId);
                        map.put("type", 1);
                        mPresenter.commitCollect(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", pictureId);
                        map.put("type", 1);
                        mPresenter.concernCollect(map);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;

            case R.id.llItem4://点赞事件
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", pictureId);
                    map.put("type", 1);
                    mPresenter.thumbUp(-1, -1, -1, map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Scrolls to the top so that sumLayout draws from its start, renders it over white
            // into an ARGB_4444 bitmap, and shows that bitmap in the overlay. At 2 bytes per
            // pixel, a 1080 by 3000 layout gives 3,240,000 pixels and 6,480,000 bytes, which are
            // the two values logged.
            case R.id.iv_share://分享
            case R.id.ll_share://分享
            case R.id.llItem5:
                scrollView.scrollTo(0, 0);
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                Log.i("dev0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("dev0227", "bitmap大小=" + bitmap.getByteCount());
                break;
            // Tapping the overlay only hides it; the rendered bitmap is not saved.
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                saveShareImg();
                break;
            // Each "more" link increments its section's page and requests that page. Because the
            // page is now above 1, onTreasureHuntListSuccess appends the result.
            case R.id.mTvWebsiteDirectoryMore05:
                lotteryTypePage05++;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            case R.id.mTvWebsiteDirectoryMore02:
                lotteryTypePage02++;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryMore03:
                lotteryTypePage03++;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryMore01:
                lotteryTypePage01++;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            // Each "not more" link resets its section to page 1 and requests again, so the
            // response replaces the list with the first page.
            case R.id.mTvWebsiteDirectoryNotMore05:
                lotteryTypePage05 = 1;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            case R.id.mTvWebsiteDirectoryNotMore02:
                lotteryTypePage02 = 1;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryNotMore03:
                lotteryTypePage03 = 1;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryNotMore01:
                lotteryTypePage01 = 1;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;

        }
    }

    /**
     * 切换tab
     *
     * @param type 1 详情    2  图解
     */
    public void showSelectTypeView(int type) {
        // Switching to the mode already shown returns at once. This keeps repeated taps from
        // refetching or resetting colours.
        if (type == 1) {
            if (selectType == 1) return;
            selectType = 1;
            tvItem2.setBackgroundResource(R.drawable.detail_icon_tp_no);
            tvItemText2.setTextColor(getResources().getColor(R.color.text_qiu_color));

            llExplainLayout.setVisibility(View.GONE);
            llDetailLayout.setVisibility(View.VISIBLE);
            tvFanBu.setText("发布评论");
            llHistory.setVisibility(View.VISIBLE);
        } else {
            if (selectType == 2) return;
            selectType = 2;
            tvItem2.setBackgroundResource(R.drawable.detail_icon_tp_yes);
            tvItemText2.setTextColor(getResources().getColor(R.color.color_0b8e40));

            llDetailLayout.setVisibility(View.GONE);
            llExplainLayout.setVisibility(View.VISIBLE);
            tvFanBu.setText("发布图解");
            llHistory.setVisibility(View.GONE);
            // The explanation list is fetched only when the picture changed since the last fetch,
            // because getExplainRequestList records oldPictureId. Example: on picture "42" with
            // oldPictureId "", the first switch fetches; switching back and forth again does not.
            if (!("" + oldPictureId).equals(pictureId)) {
                explainPageNum = 1;
                getExplainRequestList();
            }
        }
    }

    /**
     * Share text view filled by requestShareInfo; it is assigned in initData.
     */
    TextView tvShareContent;

    /**
     * Also called directly as a general reload by pull-to-refresh, a recommendation tap, a posted
     * comment and the comment event, besides the normal lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Detail mode clears maxId so that getPinglun sends no bound. It then issues the detail,
        // recommendation page 1, button info, both comment lists and share info requests; their
        // responses can arrive in any order.
        if (selectType == 1) {
            maxId = -1;
            mPresenter.detail(pictureId, reload);
            mPresenter.recommendPicture(pictureTypeId, 1, pictureName);
            mPresenter.getButtonInfo();
            getPinglun();
            showTag = true;
            requestShareInfo();
        } else {
            // Explanation mode reloads only its own list, from page 1, which replaces the adapter
            // contents.
            explainPageNum = 1;
            getExplainRequestList();
        }
    }

    /**
     * pictureId used by the last explanation request; showSelectTypeView compares against it to
     * decide whether a fetch is needed.
     */
    public String oldPictureId = "";

    /**
     * Posts pageNum, a page size of 15, the pictureId and the token, with the lottery type as a
     * header. The JSON is parsed with Gson into a list response. Page 1 replaces the adapter, with
     * an empty list when the data is null; later pages append non-null data. A non-success
     * response shows its subMsg.
     */
    public void getExplainRequestList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", explainPageNum + "");
        map.put("pageSize", "15");
        // Recorded before the request is sent, so a later switch to mode 2 on the same picture
        // skips refetching even if this request fails.
        oldPictureId = pictureId;
        map.put("pictureId", "" + pictureId);
        map.put("token", SPUtils.getInstance().getString("token"));
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/picture/listPictureExplain");
        request.params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(LiuheGalleryDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. Example: page 3 fails, the counter returns to 2, and the next
                // load-more requests 3.
                if (explainPageNum > 1) {
                    explainPageNum--;
                }
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<List<ExplainPictureBean>>>() {
                    }.getType();
                    BaseResponse<List<ExplainPictureBean>> baseResponse = new Gson().fromJson(s, type);
                    if (baseResponse.isSuccess()) {
                        List<ExplainPictureBean> list = baseResponse.getData();
                        if (explainPageNum == 1) {
                            explainPictureAdapter.setNewData(list == null ? new ArrayList<>() : list);
                        } else {
                            if (list != null) {
                                explainPictureAdapter.addData(list);
                            }
                        }
                    } else {
                        Utils.myShowToast(LiuheGalleryDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(LiuheGalleryDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化网址导航
     */
    private void initWebsiteDirectory() {
        // Each of the four sections gets its own adapter in a 4-column grid; only the section for
        // the current lottery type is shown at a time.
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

        // A tap opens the item's URL in an external viewer only when it is non-null and at least
        // four characters long; shorter or null URLs do nothing.
        mWebsiteDirectoryAdapter05.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean treasureHuntBean = mWebsiteDirectoryAdapter05.getItem(position);
            if (treasureHuntBean.getUrl() != null && treasureHuntBean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(treasureHuntBean.getUrl() + ""));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter02.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean treasureHuntBean = mWebsiteDirectoryAdapter02.getItem(position);
            if (treasureHuntBean.getUrl() != null && treasureHuntBean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(treasureHuntBean.getUrl() + ""));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter01.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean treasureHuntBean = mWebsiteDirectoryAdapter01.getItem(position);
            if (treasureHuntBean.getUrl() != null && treasureHuntBean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(treasureHuntBean.getUrl() + ""));
                startActivity(intent);
            }
        });
        mWebsiteDirectoryAdapter03.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean treasureHuntBean = mWebsiteDirectoryAdapter03.getItem(position);
            if (treasureHuntBean.getUrl() != null && treasureHuntBean.getUrl().length() >= 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(treasureHuntBean.getUrl() + ""));
                startActivity(intent);
            }
        });

        // Fragment order 2, 5, 1, 3 matches mTitlesWebsiteDirectory and the position cases in the
        // tab listener below.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(WebsiteDirectoryFragment.newInstance(2));
        fragmentList.add(WebsiteDirectoryFragment.newInstance(5));
        fragmentList.add(WebsiteDirectoryFragment.newInstance(1));
        fragmentList.add(WebsiteDirectoryFragment.newInstance(3));
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragmentList, mTitlesWebsiteDirectory);
        vpWebsiteDirectory.setAdapter(adapter);
        tbWebsiteDirectory.setTabData(mTitlesWebsiteDirectory);
        // Each tab position shows the matching in-activity section and sets the platform title.
        // Position 0 is type 2, 1 is type 5, 2 is type 1 and 3 is type 3.
        tbWebsiteDirectory.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        setWebsiteDirectoryVisibility(2);
                        tvPlatformTitle.setText("买澳门六合彩就上");
                        break;
                    case 1:
                        tvPlatformTitle.setText("买新澳门六合彩就上");
                        setWebsiteDirectoryVisibility(5);
                        break;
                    case 2:
                        tvPlatformTitle.setText("买香港六合彩就上");
                        setWebsiteDirectoryVisibility(1);
                        break;
                    case 3:
                        tvPlatformTitle.setText("买台湾六合彩就上");
                        setWebsiteDirectoryVisibility(3);
                        break;
                }

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // The starting tab follows AppConstants.lotteryType. Types 2, 5 and 1 map to tabs 0, 1 and
        // 2, and any other value, including 3 and 7, falls to tab 3.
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
        // For a type outside 1, 2, 3 and 5, the switch matches nothing, so no section changes
        // visibility and no list is requested.
        setWebsiteDirectoryVisibility(AppConstants.lotteryType);
    }

    /**
     * 初始化 首页顶部广告
     */
    private void initTopAd() {
        // The top adverts come from the static HomeFragment.topAdBean. With no bean or an empty
        // advert list, the banner is left as the layout has it.
        if (HomeFragment.topAdBean == null || HomeFragment.topAdBean.getAdvertList() == null || HomeFragment.topAdBean.getAdvertList().size() <= 0) {
        } else {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List imgs = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                imgs.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(LiuheGalleryDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            top_banner.isAutoPlay(true);
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String title = commAdvertBean.getAdvertList().get(position).getName();
                    String url = commAdvertBean.getAdvertList().get(position).getUrl();
                    commAdvertBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                    Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, title, url);
                }
            });
            top_banner.setImages(imgs);
            top_banner.start();
        }
    }

    /**
     * Resets paging and the empty-response counter, then requests the first page of hot and latest
     * comments, 10 each, for this picture. maxId is added to both only when it is not -1. The two
     * responses may arrive in either order.
     */
    private void getPinglun() {
        int pageNum = 1;
        this.pageNum = 1;
        tag = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("relatedId", pictureId);
        map.put("type", 1);
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageSize", 10);
        map1.put("pageNum", this.pageNum);
        map1.put("relatedId", pictureId);
        if (maxId != -1) {
            map1.put("maxId", maxId);
        }
        map1.put("type", 1);
        map1.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(map1);
    }

    /**
     * Tab 0 shows the picture and tab 1 shows the video guess layout. A recommendation tap calls
     * this again, which replaces the listener.
     */
    private void initImageVideoTabs() {
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (i == 0) {
                    image.setVisibility(View.VISIBLE);
                    ll_video.setVisibility(View.GONE);
                } else if (i == 1) {
                    image.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * When the refresh layout is refreshing or loading more, that state is finished; otherwise the
     * loading dialog is cancelled. The dialog is then cancelled again unconditionally, so it
     * closes in every case.
     */
    @Override
    public void hideLoading() {
        try {
            //假如当前状态是正在刷新，则关闭
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {  //假如当前是正在加载更多，则关闭
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Clears the static isLoadHomeImg flag before finishing.
     */
    @Override
    public void killMyself() {
        isLoadHomeImg = false;
        finish();
    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {

    }

    /**
     * Called after a year change or a year-boundary swipe. An empty or null period list changes
     * nothing.
     */
    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {
        if (listPeriodBean.getPeriodList() == null || listPeriodBean.getPeriodList().isEmpty()) {
        } else {
            // Example: for periods with ids 5, 6 and 7, isnext true picks "5" and false picks "7".
            // The chosen period is then loaded with getByPeriod.
            if (isnext) {
                period = String.valueOf(listPeriodBean.getPeriodList().get(0).getId());
            } else {
                period = String.valueOf(listPeriodBean.getPeriodList().get(listPeriodBean.getPeriodList().size() - 1).getId());
            }
            mPresenter.getByPeriod(pictureTypeId, year, period);
        }
    }

    /**
     * Unlike detailSuccess, this always rebuilds the page through SetUpTheData regardless of
     * reload. It adopts the returned pictureId and reloads comments for it.
     */
    @Override
    public void getByPeriodSuccess(DetailBean detailBean) {
        pictureId = detailBean.getPictureId();
        SetUpTheData(detailBean);
        getPinglun();
        // The lottery row shows only when the lottery period and the picture's period are the same
        // number. Both must parse as integers; "088" and "88" compare equal.
        if (!TextUtils.isEmpty(detailBean.getLotteryPeriod()) && !TextUtils.isEmpty(detailBean.getPeriod()) && Integer.parseInt(detailBean.getLotteryPeriod()) == Integer.parseInt(detailBean.getPeriod())) {
            llLottery.setVisibility(View.VISIBLE);
            refreshNumberView(detailBean);
        } else {
            llLottery.setVisibility(View.GONE);
        }
    }

    /**
     * The response to detail requests. It requests the advert list and the share registration,
     * updates the title, then rebuilds or only refreshes status depending on reload.
     */
    @Override
    public void detailSuccess(DetailBean data) {
        // A null pictureId shows a message but processing continues, and the previous pictureId is
        // kept.
        if (data.getPictureId() == null) {
            showMessage("该帖子数据存在异常pictureId==" + data.getPictureId());
        }
        Log.e(TAG, "进来了 detailSuccess====");
        if (data.getPictureId() != null) {
            pictureId = data.getPictureId();
        }
        mPresenter.getAdList();
        shreaBegin();
        if (!TextUtils.isEmpty(data.getPictureName())) {
            titleName.setText(data.getPictureName());
        }
        Log.e(TAG, "进来了 detailSuccess===reload=" + reload);

        // "0" rebuilds everything through SetUpTheData, including lists, image and listeners. Any
        // other value only redraws the like, comment and collect state through showStatus.
        if (reload.equals("0")) {
            SetUpTheData(data);
        } else {
            showStatus(data);
        }
        // After the first response reload stays "1", so later detail refetches only refresh status
        // until a recommendation tap sets it back to "0".
        reload = "1";

        if (!TextUtils.isEmpty(data.getLotteryPeriod()) && !TextUtils.isEmpty(data.getPeriod()) && Integer.parseInt(data.getLotteryPeriod()) == Integer.parseInt(data.getPeriod())) {
            llLottery.setVisibility(View.VISIBLE);
            refreshNumberView(data);
        } else {
            llLottery.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a full DetailBean: it stores the identity fields and lists, marks and scrolls to the
     * current period and year, fills the three adapters, loads the image and installs the swipe,
     * vote and record listeners. It ends with showStatus. Every call replaces the listeners, so
     * they always refer to the latest lists.
     */
    private void SetUpTheData(DetailBean data) {
        toggle_linear.setVisibility(View.VISIBLE);
        detailBean = data;
        year = data.getYear();
        period = data.getPeriod();
        pictureTypeId = String.valueOf(data.getPictureTypeId());
        Log.e(TAG, "进来了 ===SetUpTheData=");
        periodList = data.getPeriodList();
        yearList = data.getYearList();
        // data.getVoteResult() is dereferenced directly, so a full detail must contain a vote
        // result.
        voteResultList = data.getVoteResult().getList();

        // The entry whose id equals the current period is marked selected and scrolled into view.
        // A non-numeric period throws inside the try block and is only printed, so no entry is
        // marked.
        for (int i = 0; i < periodList.size(); i++) {
            int id = periodList.get(i).getId();
            try {
                if (Integer.parseInt(period) == id) {
                    periodList.get(i).setSelected(true);
                    periodRecycler.getLayoutManager().scrollToPosition(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            try {
                if (Integer.parseInt(year) == id) {
                    yearList.get(i).setSelected(true);
                    yearRecycler.getLayoutManager().scrollToPosition(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapters receive the lists stored above, so selection flags set on list items show
        // in the rows.
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = data.getVoteResult();
        Log.e(TAG, "进来了 ===SetUpTheData=data.getPictureUrl()");
        // The encrypted path is used both for the inline image and later by the photo viewer
        // click.
        imageUrls = data.getEncryptFilePath();
        // The response can arrive after the activity is finishing or destroyed; in that case the
        // image load is skipped.
        if (!isDestroy(this)) {
            ImageUtils.setImage64(this, this, image, imageUrls, R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        }
        Log.e(TAG, "进来了 ===SetUpTheData=data.getPictureUrl()");
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.cancelDialogForLoading();
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                DialogUtils.showDialogForLoading(LiuheGalleryDetailActivity.this);
                image.setImageDrawable(resource);
            }
        };
        // Only the expanded state is restored here, which brings back the vote area after a period
        // change when the user had not collapsed it.
        if (isShow) {
            vote_btn_linear.setVisibility(View.VISIBLE);
            voteRecycler.setVisibility(View.VISIBLE);
            toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
            toggle_text.setText("收起投票");
        }
        // Swipe callbacks from the custom image view step through periods. Each one locates the
        // current period's index in periodList and requests the neighbouring period in the same
        // year, or crosses into a neighbouring year at the list ends.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                // Example: with period ids 10, 11 and 12 and period "11", next() requests 12 in
                // the same year and resets the picker label.
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() == Integer.parseInt(period)) {
                        if (i == periodList.size() - 1) {
                            // At the last period, a year change happens only when the current year
                            // compares greater than the id of the last yearList entry. The year
                            // becomes the entry after the matching one, its periods are requested,
                            // and isnext true makes listPeriodSuccess pick the first period.
                            if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {
                                for (int j = 0; j < yearList.size(); j++) {
                                    if (Integer.parseInt(year) == yearList.get(j).getId()) {
                                        year = yearList.get(j + 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("请选择");
                                        break;
                                    }
                                }
                                isnext = true;
                            }
                        } else {
                            selectTv.setText("请选择");
                            mPresenter.getByPeriod(pictureTypeId, year, periodList.get(i + 1).getId() + "");
                        }
                        break;
                    }
                }
            }

            @Override
            public void last() {
                // Mirror of next(): the previous period in the same year, or at index 0 the year
                // before the matching entry, with isnext false so that the last period of that
                // year is chosen.
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() == Integer.parseInt(period)) {
                        if (i == 0) {
                            // The year step happens only when the current year compares less than
                            // the id of the first yearList entry.
                            if (Integer.parseInt(year) < yearList.get(0).getId()) {
                                for (int j = 0; j < yearList.size(); j++) {
                                    if (Integer.parseInt(year) == yearList.get(j).getId()) {
                                        year = yearList.get(j - 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("请选择");
                                        break;
                                    }
                                }
                                isnext = false;
                            }
                        } else {
                            selectTv.setText("请选择");
                            mPresenter.getByPeriod(pictureTypeId, year, periodList.get(i - 1).getId() + "");
                        }
                        break;
                    }
                }
            }

            // A tap on the picture opens the full-screen viewer with the same encrypted path.
            @Override
            public void click() {
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrls);
                launchActivity(intent);
            }
        });
        // The vote entry needs a login. The dialog title shows the current year and period, and
        // the options grid is filled only when vote options exist.
        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                } else {
                    View v = LayoutInflater.from(LiuheGalleryDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                    TextView dialog_title = v.findViewById(R.id.dialog_title);
                    dialog_title.setText(year + "年" + "第" + period + "期");
                    if (!voteResultList.isEmpty()) {
                        RecyclerView recyclerView = v.findViewById(R.id.dialog_recycler);
                        dialogVoteAdapter = new GuessDialogVoteAdapter(voteResultList);
                        recyclerView.setLayoutManager(new GridLayoutManager(LiuheGalleryDetailActivity.this, 4));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(dialogVoteAdapter);
                        // Only one option stays selected: every flag is cleared, then the tapped
                        // one is set. The vote id comes from the stored voteResult and the option
                        // id from the tapped item.
                        dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List data = ((GuessDialogVoteAdapter) adapter).getData();
                                for (int i = 0; i < data.size(); i++) {
                                    ((DetailBean.VoteResultBean.ListBean) data.get(i)).setSelected(false);
                                }
                                ((DetailBean.VoteResultBean.ListBean) data.get(position)).setSelected(true);
                                voteId = voteResult.getVoteId() + "";
                                animalId = ((DetailBean.VoteResultBean.ListBean) data.get(position)).getAnimalId() + "";
                                dialogVoteAdapter.notifyDataSetChanged();
                            }
                        });
                    }


                    // The dialog cannot be cancelled from outside, so only the confirm, cancel and
                    // close views end it.
                    DialogPlus.newDialog(LiuheGalleryDetailActivity.this).setContentHolder(new ViewHolder(v)).setGravity(Gravity.CENTER).
                            setCancelable(false).setContentBackgroundResource(R.drawable.shape_mine_invite_bg).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_confirm:
                                    // Without a chosen option, confirm shows a toast and returns
                                    // without dismissing, so the user can still pick one.
                                    if (TextUtils.isEmpty(animalId)) {
                                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "请选择投票的选项");
                                        return;
                                    }
                                    mPresenter.vote(voteId, animalId);
                                    dialog.dismiss();
                                    break;
                                case R.id.dialog_cancel:
                                case R.id.iv_close:

                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create().show();
                }
            }
        });
        // Opens the vote record screen for the current type, year and period.
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, LiuheGalleryVoteRecordActivity.class);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("year", year);
                intent.putExtra("period", period);
                launchActivity(intent);
            }
        });
        showStatus(data);
    }

    /**
     * Maps each status flag to icons and colours: 0 gives the "no" image, and any other value
     * gives the "yes" image. It then writes the four counts through BigNumConversionUtils.
     * detailSuccess calls it alone for status-only refreshes.
     */
    private void showStatus(DetailBean data) {
        commentData = data;
        if (data.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
            tvItem4.setBackgroundResource(R.drawable.detail_icon_dz_no);
            tvItemText4.setTextColor(this.getResources().getColor(R.color.text_qiu_color));
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
            tvItem4.setBackgroundResource(R.drawable.detail_icon_dz_yes);
            tvItemText4.setTextColor(this.getResources().getColor(R.color.color_0b8e40));
        }
        if (data.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }

        if (data.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
            tvItem3.setBackgroundResource(R.drawable.detail_icon_sc_no);
            tvItemText3.setTextColor(this.getResources().getColor(R.color.text_qiu_color));
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
            tvItem3.setBackgroundResource(R.drawable.detail_icon_sc_yes);
            tvItemText3.setTextColor(this.getResources().getColor(R.color.color_0b8e40));
        }
        dianzan.setText(BigNumConversionUtils.formatBigNum("" + data.getThumbUpCount()) + "点赞");
        pinglun.setText(BigNumConversionUtils.formatBigNum("" + data.getCommentCount()) + "评论");
        shoucang.setText(BigNumConversionUtils.formatBigNum("" + data.getCollectCount()) + "收藏");
        yuedu.setText(BigNumConversionUtils.formatBigNum("" + data.getClickCount()));
    }

    /**
     * Clears the chosen option and refetches the same period, so the vote counts shown come from
     * the server.
     */
    @Override
    public void voteSuccess(VoteBean voteBean) {
        ToastUtils.showMessage(this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(pictureTypeId, year, period);
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecordBean) {

    }

    /**
     * The first constructor argument marks the list: 0 for hot and 1 for latest.
     * commitCommonSuccess and setCommentData use the same 0 and 1 to choose an adapter.
     */
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    /**
     * Lets shareEvent send one share report at a time; getSubmitShareSuccess sets it back to true.
     */
    boolean start = true;

    /**
     * The hot list is never paged: a non-empty response always replaces it. An empty one hides the
     * section and counts toward the no-comment state.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean data) {
        // The server's maxId is stored and passed to both adapters, and the next getPinglun sends
        // it, unless onResume or the refresh event resets it first.
        maxId = data.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        // A non-empty list makes the section visible and hides the placeholder, even if the latest
        // response earlier counted as empty.
        if (data.getList() != null && data.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            hotData = data;
            hotCommentAdapter.setNewData(data.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        // The placeholder appears only after both lists of the same load came back empty, in
        // either order.
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last non-empty hot and latest responses.
     */
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;

    /**
     * Page 1 replaces the latest list and later pages append to it. pageNum is incremented after
     * each non-empty response. An empty page 1 counts toward the placeholder; an empty later page
     * ends load-more with a toast and leaves pageNum unchanged.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean data) {
        if (data.getList() != null && data.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            latestData = data;
            // Example: getPinglun sets pageNum to 1, a 10-item reply replaces the list, and
            // pageNum becomes 2. The next load-more sends 2; if that comes back empty, load-more
            // finishes and pageNum stays 2.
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
                Toast.makeText(LiuheGalleryDetailActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }

        }
        // The pageNum check keeps a later empty page from showing the placeholder over a list that
        // already has rows.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A new popup and adapter are built on each tap over the current periodList, in a 3-column
     * grid anchored below selectRl. Picking a period requests that period and shows its name on
     * the picker; without a year, the tap only dismisses the popup.
     */
    private void showPopupWindow() {
        //解析popupwindow布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView rv = view.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new GuessDetailAdapter_select_Period();
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setHasFixedSize(true);
        rv.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);

        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!TextUtils.isEmpty(year)) {
                    List data = ((GuessDetailAdapter_select_Period) adapter).getData();
                    period = ((DetailBean.PeriodListBean) data.get(position)).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText(((DetailBean.PeriodListBean) data.get(position)).getName());
                    popupSelectWindow.dismiss();
                } else {
                    popupSelectWindow.dismiss();
                }
            }
        });
        // Focusable so that the popup takes key and touch focus while open.
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);

    }

    /**
     * Creates every list adapter other than the comment and directory ones, and wires their
     * clicks. The recommendation strip, period and year rows and the explanation list all change
     * the shared picture fields or open other screens.
     */
    private void initRecycler() {
        mDetailImgRecommendAdapter = new DetailImgRecommendAdapter(this);
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new GuessDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new GuessDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new GuessDetailAdapter_Vote();

        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);

        mRecyclerViewTJ.setHasFixedSize(true);
        mRecyclerViewTJ.setNestedScrollingEnabled(true);
        mRecyclerViewTJ.setLayoutManager(new LinearLayoutManager(LiuheGalleryDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewTJ.setAdapter(mDetailImgRecommendAdapter);
        // Left pull reloads recommendation page 1 and right pull requests the next page.
        // onSuccessDetailImgRecommendBean replaces or appends based on the same counter.
        mHorizontalRefreshLayoutTJ.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                recommendPicture = 1;
                // The pull indicator is closed after one second whether or not the response has
                // arrived.
                new Handler().postDelayed(() -> mHorizontalRefreshLayoutTJ.onRefreshComplete(), 1000);
                mPresenter.recommendPicture(pictureTypeId, recommendPicture, pictureName);
            }

            @Override
            public void onRightRefreshing() {
                new Handler().postDelayed(() -> mHorizontalRefreshLayoutTJ.onRefreshComplete(), 1000);
                recommendPicture++;
                mPresenter.recommendPicture(pictureTypeId, recommendPicture, pictureName);
            }
        });
        mHorizontalRefreshLayoutTJ.setRefreshHeader(new LoadingRefreshHeader(this.getApplicationContext()), 0);
        mHorizontalRefreshLayoutTJ.setRefreshHeader(new LoadingRefreshHeader(this.getApplicationContext()), 1);
        // A recommendation tap turns this screen into that picture: it rewrites the identity
        // fields and calls onResume directly to run the full request set.
        mDetailImgRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            DetailImgRecommendBean itemData = mDetailImgRecommendAdapter.getItem(position);
            pictureName = itemData.getPictureName();
            pictureTypeId = itemData.getPictureTypeId();
            pictureId = itemData.getPictureId();
            // Setting reload to "0" makes the coming detailSuccess rebuild the whole page instead
            // of only the status icons.
            reload = "0";
            onResume();
            initImageVideoTabs();
        });
        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);

        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        voteRecycler.setHasFixedSize(true);
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);

        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean item = ((DetailTextListAdvertAdapter) adapter).getData().get(position);
                Intent intent;
                // locationType "1" opens the link in an external viewer; any other value opens the
                // in-app WebActivity with URL and title.
                if ("1".equals(item.getLocationType())) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getWebUrl()));
                } else {
                    intent = new Intent(LiuheGalleryDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", item.getWebUrl());
                    intent.putExtra("title", item.getWebTitle());
                }
                startActivity(intent);
            }
        });

        // A period tap in the horizontal row loads that period for the current year and resets the
        // picker label. It does nothing until a year is known.
        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(year)) {
                    List data = ((GuessDetailAdapter_Period) adapter).getData();
                    period = ((DetailBean.PeriodListBean) data.get(position)).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText("选择期数");
                }
            }
        });
        // A year tap only asks for that year's periods. isnext true makes listPeriodSuccess load
        // the first of them.
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = ((GuessDetailAdapter_Year) adapter).getData();
                year = ((DetailBean.YearListBean) data.get(position)).getId() + "";
                mPresenter.listPeriod(pictureTypeId, year);
                isnext = true;
                selectTv.setText("选择期数");
            }
        });
        // The explanation list shows an empty view when it has no rows. Row taps open the forum
        // post by forum and author id, and the avatar opens the author's home page.
        explainPictureAdapter = new ExplainPictureAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search2, (ViewGroup) explainRecycler.getParent(), false);
        explainPictureAdapter.setEmptyView(emptyView);
        explainRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        explainRecycler.setHasFixedSize(true);
        explainRecycler.setAdapter(explainPictureAdapter);
        explainPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExplainPictureBean explainPictureBean = (ExplainPictureBean) explainPictureAdapter.getData().get(position);
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, ForumDataDetailsActivity.class);
                intent.putExtra("id", explainPictureBean.getForumId() + "");
                intent.putExtra("authorId", explainPictureBean.getUserId() + "");
                startActivity(intent);
            }
        });
        explainPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExplainPictureBean explainPictureBean = (ExplainPictureBean) explainPictureAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.headPic:
                        Intent intent = new Intent(LiuheGalleryDetailActivity.this, UserHomePageActivity.class);
                        intent.putExtra("concernedUserId", explainPictureBean.getUserId() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Only the first advert's web list is shown, as a 3-column text grid. A null web list hides
     * the grid, and a missing or empty advert list leaves it as it was.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {

        if (commAdvertBean == null || commAdvertBean.getAdvertList() == null || commAdvertBean.getAdvertList().size() <= 0) {
        } else {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The middle advert comes from the static HomeFragment.middleAdBean. If the first entry has
     * contentType 1, every entry becomes a banner image; otherwise only the first entry's
     * description is rendered as HTML in the WebView.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean == null || HomeFragment.middleAdBean.getAdvertList() == null || HomeFragment.middleAdBean.getAdvertList().size() <= 0) {
        } else {
            //contentType 1图片，其他为文本
            if (HomeFragment.middleAdBean.getAdvertList().get(0).getContentType() == 1) {
                // The banner indices match the advert list, and a click at position n reads entry
                // n for the link handling.
                rlBanner.setVisibility(View.VISIBLE);
                List imgs = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    imgs.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(LiuheGalleryDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                    }
                });
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String title = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                        HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, title, url);
                    }
                });
                banner.setImages(imgs);
                banner.start();
            } else {
                // The WebView is made visible here before the description is checked. Zoom is
                // switched off and JavaScript is enabled for the inline HTML.
                webText.setVisibility(View.VISIBLE);
                //初始化webView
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
                // The description is wrapped in an anchor. Each "<img" gains auto height and full
                // width, so "<img src=a>" becomes "<img height="auto"; width="100%" src=a>". The
                // HTML is then loaded with a null base URL.
                String html = "<a onselectstart = \"return false\">" + description + "</a>";
                html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                webText.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    /**
     * Banner click from the OnBannerListener interface. It reads entry i of commAdvertBean, which
     * is set only by initTopAd when top adverts exist.
     */
    @Override
    public void OnBannerClick(int i) {
        String title = commAdvertBean.getAdvertList().get(i).getName();
        String url = commAdvertBean.getAdvertList().get(i).getUrl();
        commAdvertBean.getAdvertList().get(i).getWebBrowser();
        String isToBet = commAdvertBean.getAdvertList().get(i).getIsToBet();
        String gameCode = commAdvertBean.getAdvertList().get(i).getGameCode();
        Utils.getLoadIntentUrl(this, isToBet, gameCode, title, url);
    }

    /**
     * Hot comments use adapter type 0, and this activity serves as context, row click listener and
     * child click listener.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
    }

    /**
     * The refresh layout around the comments sends pull-to-refresh to onRefresh and load-more to
     * onLoadMore; auto load-more is on. Latest comments use adapter type 1.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);

    }

    /**
     * Clicks inside a sub-comment, handled only when logged in. A like is sent as type 6 on the
     * sub-comment id, with the row positions passed along. A tap on the name opens a reply to that
     * sub-comment's parent comment and author.
     */
    @Override
    public void childClick(int position, SubCommentListBean commentListBean, View v, int plposition, int state) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBean.getId());
                map.put("type", 6);
                mPresenter.thumbUp(position, state, plposition, map);
                break;
            case R.id.user_name:
                plContnt.clearFocus();
                onSkipNewReviewActivity(pictureId, commentListBean.getCommentId() + "", commentListBean.getUserId(), 6);
                break;

        }

    }

    /**
     * Clicks on a top-level comment. Like and reply each check login first, while the "more" link
     * opens the full comment screen without a check.
     */
    @Override
    public void click(int position, CommentListBean commentListBean, View v, int plposition) {
        switch (v.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;

                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBean.getId());
                map.put("type", 6);
                mPresenter.thumbUp(position, plposition, -1, map);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }

                onSkipNewReviewActivity(pictureId, commentListBean.getId() + "", commentListBean.getUserId() + "", 6);
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", commentListBean.getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * A result without a sub-comment triggers a full reload. Otherwise the new sub-comment is
     * inserted at the head of one row in the hot (item 0) or latest adapter, without a refetch.
     */
    @Override
    public void commitCommonSuccess(int item, int text, int plposition, SubCommentListBean subCommentListBean, CommentListBean commentListBean) {
        reload = "1";
        plContnt.setText("");
        Toast.makeText(LiuheGalleryDetailActivity.this, "发表成功", Toast.LENGTH_SHORT).show();
        if (subCommentListBean == null) {
            onResume();
        } else {
            // With plposition -1, text is the row index. Example: item 1 and text 3 add the reply
            // to latest row 3 and flag that row.
            if (plposition == -1) {
                if (item == 0) {
                    hotCommentAdapter.getData().get(text).getSubCommentList().add(0, subCommentListBean);
                    hotCommentAdapter.getData().get(text).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(text).getSubCommentList().add(0, subCommentListBean);
                    latestCommentAdapter.getData().get(text).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {

                // With plposition set, the reply goes to that row, and the text row is flagged
                // only when its index is within the list.
                if (item == 0) {
                    hotCommentAdapter.getData().get(plposition).getSubCommentList().add(0, subCommentListBean);
                    if (text < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(text).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(plposition).getSubCommentList().add(0, subCommentListBean);
                    if (text < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(text).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A successful like refetches detail with reload "1", and a like on a comment row also reloads
     * the comments. The icons and counts come from the server rather than from local increments.
     */
    @Override
    public void thumbUpSuccess(int item, int text, int plposition) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        mPresenter.detail(pictureId, reload);
        if (item != -1) {
            getPinglun();
        }
    }

    /**
     * The local collect flag and icon change at once, so the next tap sends a cancel even before
     * the status refetch updates the counts.
     */
    @Override
    public void commitCocernSuccess() {
        reload = "1";
        showMessage("收藏成功");
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        mPresenter.detail(pictureId, reload);
    }

    /**
     * Mirror of the collect success: the flag drops to 0 and the icon resets before the status
     * refetch.
     */
    @Override
    public void concernCancelSuccess() {

        reload = "1";
        showMessage("成功取消收藏");
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        mPresenter.detail(pictureId, reload);
    }

    /**
     * Popup with the two share choices, built by share(). onClick dismisses it, so onClick expects
     * share() to have run first.
     */
    private SmartPopupWindow popupWindow;

    /**
     * The two options in the popup use this activity as click listener, which sends them to
     * onClick below.
     */
    private void share(View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView shareImg = v.findViewById(R.id.share_img);
        TextView shareUrl = v.findViewById(R.id.share_url);
        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, v).setOutsideTouchDismiss(true).createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    /**
     * Registers a share of this picture with type 1, the JPush registration id and the token; the
     * result is stored by getShareSuccess. shareType is set to the same string as the tag on
     * shareEvent.
     */
    public void shreaBegin() {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(LiuheGalleryDetailActivity.this));
        map.put("type", 1);
        map.put("relatedId", pictureId);
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);
    }

    @Override
    public void onClick(View v) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img:
                try {


                    // Glide's submit().get() blocks, and Glide does not allow it on the main
                    // thread, so the picture is fetched on a worker thread. Only the share dialog
                    // is posted back to the UI thread.
                    new Thread() {
                        @Override
                        public void run() {
                            // Any failure while loading or building the share image is printed and
                            // no dialog opens. The outer catch covers only starting the thread.
                            FutureTarget<Bitmap> mBitmap = Glide
                                    .with(LiuheGalleryDetailActivity.this)
                                    .asBitmap()
                                    .load(detailBean.getPictureUrl())
                                    .submit();
                            Bitmap mbitmap = null;
                            try {
                                mbitmap = mBitmap.get();
                                UMImage image = new UMImage(LiuheGalleryDetailActivity.this, mbitmap);//分享图标
                                image.setThumb(new UMImage(LiuheGalleryDetailActivity.this, R.mipmap.ic_launcher));
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                                image.compressFormat = Bitmap.CompressFormat.JPEG;
                                Bitmap finalMbitmap = mbitmap;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UMImage finalImage = image;

                                        ShareUtils.showShareImageDialog(LiuheGalleryDetailActivity.this, newShareBean, finalImage, finalMbitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(LiuheGalleryDetailActivity.this);
                                            }

                                        });

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LiuheGalleryDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url:
                ShareUtils.showShareDialog(this, newShareBean, this);
                break;
        }
    }

    /**
     * The bean is needed by both share dialogs and by the share reports. It stays null until this
     * response arrives.
     */
    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean = newShareBean;
    }

    /**
     * Reports a completed share with shareType 0 and the channel recorded in ShareUtils.type. Only
     * one report is sent until getSubmitShareSuccess sets start back to true.
     */
    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean type) {
        if (start) {
            start = false;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("shareRecordId", newShareBean.getShareRecordId());
            map.put("shareType", 0);
            map.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(map);
        }
    }

    /**
     * Toggle 0 means comment data was changed in place elsewhere, so only the hot (type 0) or
     * latest adapter is redrawn. Any other toggle reloads the whole screen.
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
            onResume();
        }

    }

    /**
     * Registration starts in onStart and is removed in onDestroy, so events such as share results
     * and comment refreshes can arrive from onStart onward.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reopens share reporting. For channel 3, an SMS composer is started with the share text, but
     * only if an activity resolves the intent. The channel is then reset to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", newShareBean.getContent());
            intent.setType("vnd.android-dir/mms-sms");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        ShareUtils.type = -1;
    }

    /**
     * SMS shares are reported with shareType 1 as soon as the SMS option is chosen.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("shareRecordId", newShareBean.getShareRecordId());
        map.put("shareType", 1);
        map.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }


    /**
     * In detail mode the next latest page is requested, without maxId; the response appends
     * because pageNum is above 1. In explanation mode the explanation page is incremented and
     * fetched.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (selectType == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageSize", 10);
            map.put("pageNum", pageNum);
            map.put("relatedId", pictureId + "");
            map.put("type", 1);
            map.put("token", SPUtils.getInstance().getString("token"));
            mPresenter.getFindLatestComment(map);
        } else {
            explainPageNum++;
            getExplainRequestList();
        }
    }

    /**
     * On each touch-down, the keyboard is hidden if a focused EditText exists and the touch lies
     * outside it. The event is then always dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the view's rectangle from getLocationInWindow. Example: a field at
     * (0, 1700) sized 1080 by 120 covers x 0 to 1080 and y 1700 to 1820, so a touch at y 500
     * returns true. Points exactly on an edge count as outside, and a null or non-EditText view
     * gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * A null window token does nothing; otherwise the keyboard is closed with HIDE_NOT_ALWAYS.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ButterKnife binds the annotated views after the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A latest lottery record sets the period text and redraws the number balls.
     */
    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        tvPeriod.setText(lastLotteryRecordBean.getPeriod() + "");
        refreshNumberView(lastLotteryRecordBean);
    }

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        refreshNumberView(lastLotteryRecordBean);
    }

    /**
     * Wraps the returned URL with game code CAIPIAO and type 1, and hands it to Utils to open.
     */
    @Override
    public void getGameOpenUrl(String url) {
        MuHuYuLeBean.GameVOListBean muHuYuLeBean = new MuHuYuLeBean.GameVOListBean();
        muHuYuLeBean.setCode("CAIPIAO");
        muHuYuLeBean.setType(1);
        Utils.getIntentPurchaseOf(LiuheGalleryDetailActivity.this, muHuYuLeBean, url);
    }

    /**
     * Page 1 replaces the strip and hides the whole section when it is empty. Later pages append
     * without changing visibility.
     */
    @Override
    public void onSuccessDetailImgRecommendBean(List<DetailImgRecommendBean> detailImgRecommendBeans) {
        if (recommendPicture == 1) {
            mDetailImgRecommendAdapter.setNewData(detailImgRecommendBeans);
            if (mDetailImgRecommendAdapter.getData().size() == 0) {
                llTJ.setVisibility(View.GONE);
            } else {
                llTJ.setVisibility(View.VISIBLE);
            }
        } else {
            mDetailImgRecommendAdapter.addData(detailImgRecommendBeans);
        }
    }

    /**
     * The platform title follows lottery types 1, 2, 3 and 5; other types keep the current text. A
     * null button hides the platform card; otherwise its name, rate and link are shown and stored.
     */
    @Override
    public void onSuccessButtonInfo(ButtonInfoBean button) {
        switch (AppConstants.lotteryType) {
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
        if (button == null) {
            clPlatform.setVisibility(View.GONE);
        } else {
            tvPlatformName.setText(button.getName());
            tvRote.setText(button.getRate());
            buttonInfoUrl = button.getUrl();
            clPlatform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each lottery type updates only its own section. An empty or null result hides that section's
     * "more" link, and the page counter decides between replace and append. Example: type 2 page 1
     * with 8 items replaces the list; a "more" tap to page 2 that returns nothing hides the link
     * and keeps the 8 rows.
     */
    @Override
    public void onTreasureHuntListSuccess(List<TreasureHuntBean> treasureHuntBeans, int lotteryType) {
        switch (lotteryType) {
            case 1:
                if (treasureHuntBeans == null || treasureHuntBeans.size() <= 0) {
                    mTvWebsiteDirectoryMore01.setVisibility(View.GONE);
                } else {
                    mTvWebsiteDirectoryMore01.setVisibility(View.VISIBLE);
                }
                if (lotteryTypePage01 == 1) {
                    mWebsiteDirectoryAdapter01.setNewData(treasureHuntBeans);
                } else {
                    mWebsiteDirectoryAdapter01.addData(treasureHuntBeans);
                }
                break;
            case 2:
                if (treasureHuntBeans == null || treasureHuntBeans.size() <= 0) {
                    mTvWebsiteDirectoryMore02.setVisibility(View.GONE);
                } else {
                    mTvWebsiteDirectoryMore02.setVisibility(View.VISIBLE);
                }
                if (lotteryTypePage02 == 1) {
                    mWebsiteDirectoryAdapter02.setNewData(treasureHuntBeans);
                } else {
                    mWebsiteDirectoryAdapter02.addData(treasureHuntBeans);
                }
                break;
            case 3:
                if (treasureHuntBeans == null || treasureHuntBeans.size() <= 0) {
                    mTvWebsiteDirectoryMore03.setVisibility(View.GONE);
                } else {
                    mTvWebsiteDirectoryMore03.setVisibility(View.VISIBLE);
                }
                if (lotteryTypePage03 == 1) {
                    mWebsiteDirectoryAdapter03.setNewData(treasureHuntBeans);
                } else {
                    mWebsiteDirectoryAdapter03.addData(treasureHuntBeans);
                }
                break;
            case 5:
                if (treasureHuntBeans == null || treasureHuntBeans.size() <= 0) {
                    mTvWebsiteDirectoryMore05.setVisibility(View.GONE);
                } else {
                    mTvWebsiteDirectoryMore05.setVisibility(View.VISIBLE);
                }
                if (lotteryTypePage05 == 1) {
                    mWebsiteDirectoryAdapter05.setNewData(treasureHuntBeans);
                } else {
                    mWebsiteDirectoryAdapter05.addData(treasureHuntBeans);
                }
                break;
        }
    }

    /**
     * Redraws the seven number slots from a lottery record. With a number list, slots beyond its
     * length take their text from originalDataList at the same index. Without a number list, only
     * the first originalDataList.size() slots get text.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        tvPeriod.setText(lastLotteryRecordBean.getPeriod() + "");
        if (lastLotteryRecordBean.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> list = lastLotteryRecordBean.getNumberList();
            // The guard skips all drawing when the list has more entries than the slots. Example:
            // 8 numbers against 7 views draws nothing.
            if (numberViews.size() >= list.size() && wuxingViews.size() >= list.size()) {
                // The seven slots are always visited. When the number list is shorter,
                // originalDataList must have an entry at every remaining index up to 6, or get
                // throws.
                for (int i = 0; i < 7; i++) {
                    if (i < list.size()) {
                        numberViews.get(i).setText(Utils.openText(list.get(i).getNumber()));
                        String wuxing = TextUtils.isEmpty(list.get(i).getWuXing()) ? "-" : list.get(i).getWuXing();
                        String shengxiao = TextUtils.isEmpty(list.get(i).getShengXiao()) ? "-" : list.get(i).getShengXiao();
                        wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                        try {
                            // A missing ShengXiao value gives the grey ball. Otherwise the number
                            // must parse as an integer, and a non-numeric number falls into the
                            // catch, which also gives the grey ball.
                            if (TextUtils.isEmpty(list.get(i).getShengXiao())) {
                                numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                            } else {
                                // 号码不是数字时走异常分支，显示灰球
                                int nu = Integer.parseInt(list.get(i).getNumber());
                                // Colours 1 to 3 choose bg1 to bg3. Any other colour leaves the
                                // slot's previous background in place.
                                switch (list.get(i).getColor()) {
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
                        } catch (Exception e) {
                            e.printStackTrace();
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        }
                    } else {
                        // Slots past the number list show the raw original entry on a grey ball,
                        // with an empty label.
                        numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        wuxingViews.get(i).setText("");
                    }
                }
            }

        } else {
            // Without a number list, originalDataList must not hold more than seven entries,
            // because each index addresses a slot view.
            for (int i = 0; i < lastLotteryRecordBean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Same drawing from a detail response, without numeric parsing. Missing slots show "X" on a
     * grey ball, and a null number list changes nothing.
     */
    private void refreshNumberView(DetailBean detailBean) {
        tvPeriod.setText(detailBean.getLotteryPeriod() + "");
        if (detailBean.getNumberList() != null) {
            List<DetailBean.NumberListBean> list = detailBean.getNumberList();
            if (numberViews.size() >= list.size() && wuxingViews.size() >= list.size()) {
                for (int i = 0; i < 7; i++) {
                    if (i < list.size()) {
                        numberViews.get(i).setText(Utils.openText(list.get(i).getNumber()));
                        String wuxing = TextUtils.isEmpty(list.get(i).getWuXing()) ? "-" : list.get(i).getWuXing();
                        String shengxiao = TextUtils.isEmpty(list.get(i).getShengXiao()) ? "-" : list.get(i).getShengXiao();
                        wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                        if (TextUtils.isEmpty(list.get(i).getShengXiao())) {
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        } else {
                            switch (list.get(i).getColor()) {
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
                    } else {
                        numberViews.get(i).setText("X");
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        wuxingViews.get(i).setText("");
                    }
                }
            }
        }
    }

    /**
     * The order of adding defines the slot index: tv1 to tv7 for numbers and tv_1 to tv_7 for
     * their labels.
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
     * Clears showTag so it is false while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Only clears maxId. The next getPinglun, from a resume or refresh, then requests comments
     * without a bound.
     */
    @Subscriber(tag = "COMMENT_REFRESH_EVENT")
    public void onCommentRefreshEvent(CommentRefreshEvent event) {
        maxId = -1;
    }

    /**
     * Pull-to-refresh runs the same reload as onResume; hideLoading later finishes the refresh
     * state.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onResume();
    }

    /**
     * Back is consumed. In explanation mode it returns to the detail layout; otherwise killMyself
     * finishes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectType == 2) {
                showSelectTypeView(1);
            } else {
                killMyself();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts type 1 and the picture id to the share info endpoint. On success it writes the content
     * text and loads the QR code image with CenterCrop. Parse errors in the reply are caught and
     * ignored.
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "1");
        map.put("relatedId", pictureId);
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info");
        request.params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(LiuheGalleryDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<Map<String, String>>>() {
                    }.getType();
                    BaseResponse<Map<String, String>> baseResponse = new Gson().fromJson(s, type);
                    if (baseResponse.isSuccess()) {
                        Map<String, String> data = baseResponse.getData();
                        if (data != null) {
                            tvShareContent.setText("" + data.get("content"));
                            Glide.with(LiuheGalleryDetailActivity.this)
                                    .load(data.get("qrcodeUrl"))
                                    .apply(new RequestOptions().transforms(new CenterCrop()).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                                    .into(ivShareQRImg);
                        }
                    } else {
                        Utils.myShowToast(LiuheGalleryDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Posts the picture id as forumId to the forum share endpoint. Only a success reply goes on to
     * save the share image.
     */
    public void requestShare() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("forumId", pictureId);
        map.put("type", "1");
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share");
        request.params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(LiuheGalleryDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<Object>>() {
                    }.getType();
                    BaseResponse<Object> baseResponse = new Gson().fromJson(s, type);
                    if (baseResponse.isSuccess()) {
                        saveShareImg();
                    } else {
                        Utils.myShowToast(LiuheGalleryDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(LiuheGalleryDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Renders llSaveShareLayout over white into an ARGB_4444 bitmap and saves it to the gallery,
     * then hides the overlay and shows a toast with the result. Example: 720 by 1280 gives 921,600
     * pixels, or 1,843,200 bytes at 2 bytes each.
     */
    public void saveShareImg() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);
        // The bitmap goes through Glide, and the gallery save runs in onResourceReady, so saving
        // happens in Glide's callback rather than inline.
        Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        boolean flag = SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, resource);
                        if (flag) {
                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                        } else {
                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });
        Log.i("dev0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("dev0227", "bitmap大小=" + bitmap.getByteCount());
    }

    /**
     * Opens the review screen with the token and target ids. Type 1 with empty commentId and
     * toUserId means a comment on the picture; type 6 means a reply to the given comment and user.
     */
    private void onSkipNewReviewActivity(String relatedId, String commentId, String toUserId, int type) {
        Intent intent = new Intent(this, NewReviewActivity.class);
        intent.putExtra("token", SPUtils.getInstance().getString("token"));
        intent.putExtra("relatedId", relatedId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Shows only the section for lottery type 1, 2, 3 or 5 and hides the other three; other values
     * change nothing.
     */
    private void setWebsiteDirectoryVisibility(int lotteryType) {
        switch (lotteryType) {
            case 1:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.VISIBLE);
                // A section is fetched only while its counter is still 1. After a "more" tap,
                // returning to that tab shows the loaded rows without a new request.
                if (lotteryTypePage01 == 1) {
                    mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                }
                break;
            case 2:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.VISIBLE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage02 == 1) {
                    mPresenter.listTreasureHuntList(2, lotteryTypePage02);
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
            case 5:
                llWebsiteDirectory05.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);
                if (lotteryTypePage05 == 1) {
                    mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                }
                break;
        }
    }

}
