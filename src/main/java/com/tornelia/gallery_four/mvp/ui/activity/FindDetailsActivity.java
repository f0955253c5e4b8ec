/*
 * Shows one discovery post, whose id comes from the intent, together with its comments and the
 * screen's extra panels: ads, a site directory in four tabs, the latest lottery draw and share
 * material. Each onResume asks the presenter for the post, the last draw and the share info.
 * getDetailsSuccess then fills the header and media, registers a share record, fetches the hot and
 * latest comment lists through getPinglun, and asks for the text ads. Likes, follows, comment
 * events and pull-to-refresh set maxId to -1 and call onResume again, which reloads everything.
 * Actions that need an account check the stored token and show a LoginDialog when it is empty.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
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
import cn.jzvd.Jzvd;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.event.CommentEvent;
import com.tornelia.gallery_four.app.event.CommentRefreshEvent;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.SaveBitmapToPhoto;
import com.tornelia.gallery_four.app.utils.ScreenUtils;
import com.tornelia.gallery_four.app.utils.ShareUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.CustomJzvdStd;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.app.view.dialog.LoginDialog;
import com.tornelia.gallery_four.app.view.popuwindow.SmartPopupWindow;
import com.tornelia.gallery_four.di.component.DaggerFindDetailsComponent;
import com.tornelia.gallery_four.mvp.contract.FindDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.FindDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.presenter.FindDetailsPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.WebsiteDirectoryAdapterV2;
import com.tornelia.gallery_four.mvp.ui.fragment.FindAllFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.website_directory.WebsiteDirectoryFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view and as the listener for its own banner, comment adapters, share
 * popup, banner paging and refresh layout, so most callbacks below arrive here rather than in
 * inner classes.
 */
public class FindDetailsActivity extends BaseActivity<FindDetailsPresenter> implements FindDetailsContract.View, ShareUtils.SMSClick, OnBannerListener, HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick, View.OnClickListener, ViewPager.OnPageChangeListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_iv1)
    ImageView titleIv1;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.read_num)
    TextView readNum;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.title_mrjx)
    TextView titleMrjx;
    @BindView(R.id.find_banner)
    Banner findbanner;
    @BindView(R.id.web_text)
    WebView webText;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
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
    @BindView(R.id.ll_zxpl)
    TextView rlZxpl;
    @BindView(R.id.ll_rmpl)
    TextView rlRmpl;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_no_attention)
    TextView tvNoattention;
    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.jz_video)
    CustomJzvdStd jzVideo;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.text_list_advert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;
    @BindView(R.id.sum_layout)
    LinearLayout sumLayout;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.mRvWebsiteDirectory05)
    RecyclerView mRvWebsiteDirectory05;
    @BindView(R.id.mRvWebsiteDirectory02)
    RecyclerView mRvWebsiteDirectory02;
    @BindView(R.id.mRvWebsiteDirectory01)
    RecyclerView mRvWebsiteDirectory01;
    @BindView(R.id.mRvWebsiteDirectory03)
    RecyclerView mRvWebsiteDirectory03;
    @BindView(R.id.ll_website_directory01)
    LinearLayoutCompat llWebsiteDirectory01;
    @BindView(R.id.ll_website_directory02)
    LinearLayoutCompat llWebsiteDirectory02;
    @BindView(R.id.ll_website_directory03)
    LinearLayoutCompat llWebsiteDirectory03;
    @BindView(R.id.ll_website_directory05)
    LinearLayoutCompat llWebsiteDirectory05;
    @BindView(R.id.mTvWebsiteDirectoryMore01)
    AppCompatTextView mTvWebsiteDirectoryMore01;
    @BindView(R.id.mTvWebsiteDirectoryNotMore01)
    AppCompatTextView mTvWebsiteDirectoryNotMore01;
    @BindView(R.id.mTvWebsiteDirectoryMore02)
    AppCompatTextView mTvWebsiteDirectoryMore02;
    @BindView(R.id.mTvWebsiteDirectoryNotMore02)
    AppCompatTextView mTvWebsiteDirectoryNotMore02;
    @BindView(R.id.mTvWebsiteDirectoryMore05)
    AppCompatTextView mTvWebsiteDirectoryMore05;
    @BindView(R.id.mTvWebsiteDirectoryNotMore05)
    AppCompatTextView mTvWebsiteDirectoryNotMore05;
    @BindView(R.id.mTvWebsiteDirectoryMore03)
    AppCompatTextView mTvWebsiteDirectoryMore03;
    @BindView(R.id.mTvWebsiteDirectoryNotMore03)
    AppCompatTextView mTvWebsiteDirectoryNotMore03;
    @BindView(R.id.vpWebsiteDirectory)
    ViewPager vpWebsiteDirectory;
    @BindView(R.id.tbWebsiteDirectory)
    SegmentTabLayout tbWebsiteDirectory;
    @BindView(R.id.tvShareContent)
    TextView tvShareContent;
    @BindView(R.id.ivShareQRImg)
    ImageView ivShareQRImg;
    @BindView(R.id.llHas)
    LinearLayout llHas;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    @BindView(R.id.period)
    TextView period;

    @BindView(R.id.one)
    TextView tv1;
    @BindView(R.id.two)
    TextView tv2;
    @BindView(R.id.three)
    TextView tv3;
    @BindView(R.id.four)
    TextView tv4;
    @BindView(R.id.five)
    TextView tv5;
    @BindView(R.id.six)
    TextView tv6;
    @BindView(R.id.seven)
    TextView tv7;

    @BindView(R.id.one_)
    TextView tv_1;
    @BindView(R.id.two_)
    TextView tv_2;
    @BindView(R.id.three_)
    TextView tv_3;
    @BindView(R.id.four_)
    TextView tv_4;
    @BindView(R.id.five_)
    TextView tv_5;
    @BindView(R.id.six_)
    TextView tv_6;
    @BindView(R.id.seven_)
    TextView tv_7;

    /**
     * The seven ball TextViews, in display order; refreshNumberView writes draw number i into
     * entry i, so its size caps how many numbers can be shown.
     */
    private List<TextView> numberViews;

    /**
     * Labels under the seven balls, index-aligned with numberViews, each showing
     * "shengxiao/wuXing" or "-" for a missing half.
     */
    private List<TextView> wuxingViews;
    @BindView(R.id.start_video)
    ImageView startVideo;
    @BindView(R.id.pre_video)
    RelativeLayout preVideo;
    @BindView(R.id.fail_video)
    RelativeLayout failVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideoImage;

    /**
     * Share record returned by getShareSuccess; shareEvent, onSmsClick, getSubmitShareSuccess and
     * the share dialogs read it, so it stays null until that response has arrived.
     */
    NewShareBean newShareBean;
    /**
     * Comment cursor from the last hot-comment response; -1 means "leave maxId out of the
     * request", and every full reload resets it to -1 first.
     */
    private int maxId = -1;
    private FindDetailsBean findDetailsBean;
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private int discoveryId;
    private LoginDialog loginDialog;
    private boolean isData = false;
    /**
     * Counts how many of the two comment lists came back empty in the current load; getPinglun
     * resets it to 0 and a value of 2 shows the "no comments" view tvNO.
     */
    private int tag = 0;
    Timer timer = null;
    /**
     * Sent with every detail request: "0" until the first detail or like succeeds, then "1" for
     * the rest of this screen's life.
     */
    private String reload = "0";
    /**
     * Index of the post in the calling list, -1 if the caller gave none; it is returned with
     * result code 852 so the caller can update that row.
     */
    private int fragmentPosition;
    /**
     * Next page of latest comments to ask for; 1 means the response replaces the list, any higher
     * value means it is appended.
     */
    private int pageNum = 1;
    public boolean showTag = true;
    String videoUrl = "";
    /**
     * Gate for shareEvent: it is cleared when a share submission is sent and set again in
     * getSubmitShareSuccess, so repeated events in between send nothing.
     */
    boolean start = true;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private String title;

    /**
     * Builds the Dagger component from the app component and this view and injects mPresenter,
     * through which every request in this class goes.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFindDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_details;
    }

    /**
     * Reads the intent extras, prepares the ball views, comment lists, site directory and ads,
     * then wires the comment field so it launches the review screen rather than taking text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        titleName.setText(title);
        titleRightImg.setImageResource(R.mipmap.invite_friend_right_img);
        titleRightImg.setVisibility(View.VISIBLE);
        btTouZhu.setVisibility(View.GONE);
        tvShareContent = findViewById(R.id.tvShareContent);
        ivShareQRImg = findViewById(R.id.ivShareQRImg);
        // Only lottery types 1 and 7 change the bet button's artwork; any other type keeps the
        // layout's background.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 7) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        // A missing extra gives id 0, which is then sent as relatedId in every request for this
        // post.
        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        fragmentPosition = getIntent().getIntExtra("fragmentPosition", -1);
        initViewList();
        initHotRecycler();
        initLatestRecycler();
        initWebsiteDirectory();
        // Focus is requested before the focus listener below is attached, so this initial focus
        // does not open the review screen.
        plContnt.setFocusable(true);
        plContnt.requestFocus();
        initTopAd();
        initMiddleBannerOrText();
        // Touching the comment field opens NewReviewActivity instead of accepting inline typing,
        // or shows the login dialog when no token is stored. The comment bar takes the post id
        // from the intent, so it works before findDetailsBean has loaded.
        View.OnTouchListener openReview = (v, event) -> {
            // Acts once per tap, when the finger lifts, and keeps the touch: each event of the
            // tap, and the click after it, used to open the review screen again.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                onSkipNewReviewActivity(discoveryId + "", "", "",2);
            } else {
                loginDialog = new LoginDialog().showDialog(this);
            }
            return true;
        };
        // The same listener serves the bottom comment bar and the inline field, so both behave
        // alike.
        edComment.setOnTouchListener(openReview);
        plContnt.setOnTouchListener(openReview);
        // Opens the review screen whenever plContnt gains focus later; unlike the touch listener
        // it reads the id from findDetailsBean, so it relies on the detail response having
        // arrived.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "",2);
                    } else {
                        loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Top-banner ad data copied from HomeFragment.topAdBean so the click handler can look up the
     * advert at the tapped position.
     */
    private CommAdvertBean commAdvertBean;
    /**
     * One directory adapter per lottery type 1, 2, 3 and 5; the numeric suffix is the type passed
     * to listTreasureHuntList.
     */
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter01;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter02;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter03;
    private WebsiteDirectoryAdapterV2 mWebsiteDirectoryAdapter05;

    /**
     * Fills the top banner from the static HomeFragment.topAdBean, which this class only reads;
     * when it is null or has no adverts the banner keeps its layout visibility.
     */
    private void initTopAd() {
        if (HomeFragment.topAdBean != null) {
            if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
                top_banner.setVisibility(View.VISIBLE);
                commAdvertBean = HomeFragment.topAdBean;
                // Image paths are collected in advert order, so banner position i matches
                // getAdvertList().get(i) in the click handler.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                    list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
                }
                top_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(FindDetailsActivity.this)
                                .load(path)
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder)
                                        .error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                top_banner.setIndicatorGravity(BannerConfig.CENTER);
                top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                // Pages turn automatically every 3000 ms.
                top_banner.isAutoPlay(true);
                top_banner.setDelayTime(3000);
                // Tapping an advert passes its name, url, isToBet and gameCode to
                // Utils.getLoadIntentUrl, which decides where to go.
                top_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String name = commAdvertBean.getAdvertList().get(position).getName();
                        String webUrl = commAdvertBean.getAdvertList().get(position).getUrl();
                        commAdvertBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(FindDetailsActivity.this, isToBet, gameCode, name, webUrl);
                    }
                });
                top_banner.setImages(list);
                top_banner.start();
            }
        }
    }

    /**
     * Skips the modal dialog while a pull-to-refresh or load-more is running, since the refresh
     * layout already shows its own indicator; hideLoading undoes whichever one applies.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState()!=RefreshState.Refreshing && refreshLayout.getState()!=RefreshState.Loading) {
            DialogUtils.showDialogForLoading2(this);
        }
    }

    /**
     * Runs on every return to the screen and is also called directly after likes, follows,
     * comments and refreshes, so each of these reloads the post, the last draw and the share info.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getDiscoveryDetail(discoveryId, SPUtils.getInstance().getString("token"), reload);
        showTag = true;
        mPresenter.lastLotteryRecord(this);
        requestShareInfo();
    }

    /**
     * Reloads both comment lists from their first page: pageNum back to 1 makes the latest
     * response replace the list, and tag back to 0 restarts the empty-list count.
     */
    private void getPinglun() {
        pageNum = 1;
        tag = 0;
        Map<String, Object> hotMap = new HashMap<>();
        hotMap.put("pageSize", 10);
        hotMap.put("pageNum", 1);
        hotMap.put("relatedId", discoveryId);
        hotMap.put("type", 2);
        // maxId is sent only once a hot response has set it; after a reset to -1 both requests
        // omit it and the next hot response supplies a fresh value.
        if (maxId != -1) {
            hotMap.put("maxId", maxId);
        }
        hotMap.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(hotMap);

        // Both requests go out together, so the latest request carries the maxId known before this
        // hot response returns.
        Map<String, Object> latestMap = new HashMap<>();
        latestMap.put("pageSize", 10);
        latestMap.put("pageNum", pageNum);
        latestMap.put("relatedId", discoveryId);
        latestMap.put("type", 2);
        if (maxId != -1) {
            latestMap.put("maxId", maxId);
        }
        latestMap.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(latestMap);
    }

    /**
     * Ends whichever indicator showLoading started: the refresh header, the load-more footer or,
     * when neither is active, the modal dialog.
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Clears the static FindAllFragment.isLoadHomeImg flag before finishing; the title bar's back
     * button ends here.
     */
    @Override
    public void killMyself() {
        FindAllFragment.isLoadHomeImg = false;
        finish();
    }

    /**
     * Picture list of the current post, handed as a parcelable list to ShowBigImageActivity and
     * PublishActivity.
     */
    private List<FindDetailsBean.PictureListBean> bannerData;

    /**
     * Fills the whole header from the detail response; the bean is stored before shreaBegin and
     * getPinglun because shreaBegin reads it.
     */
    @Override
    public void getDetailsSuccess(FindDetailsBean findDetailsBean) {
        // From here on detail requests send reload "1".
        reload = "1";
        this.findDetailsBean = findDetailsBean;
        shreaBegin();
        getPinglun();
        titleMrjx.setText(findDetailsBean.getDescription());
        readNum.setText(findDetailsBean.getClickCount() + "");
        userName.setText(findDetailsBean.getUsername());
        bannerData = findDetailsBean.getPictureList();

        // Counts are shown as number plus suffix, for example a thumb-up count of 12 reads "12点赞".
        titleZanTv.setText(findDetailsBean.getThumbUpCount() + "点赞");
        titleCommentTv.setText(findDetailsBean.getCommentCount() + "评论");
        titleHeartTv.setText(findDetailsBean.getConcernCount() + "关注");

        // Only the value 1 shows the filled icons; both the title-bar icon and the bottom icon
        // follow the same flag.
        if (findDetailsBean.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }
        if (findDetailsBean.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }
        // A concern value of 1 shows the "following" text and hides the "follow" text; any other
        // value does the reverse.
        if (findDetailsBean.getConcern() == 1) {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
            ivAttention.setImageResource(R.mipmap.ic_heart_yes);
            tvAttention.setVisibility(View.VISIBLE);
            tvNoattention.setVisibility(View.GONE);
        } else {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
            ivAttention.setImageResource(R.mipmap.ic_heart_no);
            tvNoattention.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.GONE);
        }

        time.setText(findDetailsBean.getCreateTime() + "");
        Glide.with(this).load(findDetailsBean.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_user_normal)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(titleIv1);

        // Each entry is the encrypted file path of a picture; for image posts they feed the
        // banner, for other posts entry 0 is the video url.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < findDetailsBean.getPictureList().size(); i++) {
            list.add(findDetailsBean.getPictureList().get(i).getEncryptFilePath());
        }

        // 按首张图片宽高比计算显示高度
        final double width = ScreenUtils.getScreenWidth(FindDetailsActivity.this);
        // Reads picture 0, so the list must hold at least one entry.
        final double width1 = findDetailsBean.getPictureList().get(0).getWidth();
        final double height1 = findDetailsBean.getPictureList().get(0).getHeight();
        // Height follows the first picture's aspect ratio: on a 1080 px wide screen an 800x600
        // picture gives scale 1.333 and a banner 810 px tall; a height of 0 makes scale infinite
        // and the banner 0 px tall.
        double scale = width1 / height1;
        int image_height = (int) (width / scale);
        LinearLayout.LayoutParams headLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, image_height);

        // Type 1 shows the image banner; every other type is treated as a video post.
        if (findDetailsBean.getType() == 1) {
            findbanner.setLayoutParams(headLayoutParams);
            findbanner.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.GONE);
            findbanner.setImageLoader(new ImageLoader() {

                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Paths are encrypted file paths, so images go through ImageUtils.setImage64
                    // instead of a plain Glide load.
                    ImageUtils.setImage64(FindDetailsActivity.this, getBaseContext(), imageView, path + "", R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
                }
            });
            findbanner.setIndicatorGravity(BannerConfig.CENTER);
            findbanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            findbanner.setImages(list);
            // This activity receives banner taps (opens the big-image viewer) and page changes
            // (tracks imagePosition for sharing the current picture).
            findbanner.setOnBannerListener(this);
            findbanner.setOnPageChangeListener(this);
            // Keeps every page alive so swiping back does not reload images; auto play is off so
            // imagePosition only changes when the user swipes.
            findbanner.setOffscreenPageLimit(list.size());
            findbanner.isAutoPlay(false);
            findbanner.start();
        } else {
            // The video url also serves as the cover image source through Glide; playback does not
            // begin until start_video is tapped.
            videoUrl = list.get(0);
            Glide.with(this)
                    .load(videoUrl)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(R.mipmap.ic_placeholder2)
                            .error(R.mipmap.ic_error))
                    .into(ivVideoImage);
            findbanner.setVisibility(View.GONE);
            ll_video.setVisibility(View.VISIBLE);
            // An empty url shows the failure overlay; otherwise the overlay with the start button
            // appears.
            if (TextUtils.isEmpty(videoUrl)) {
                failVideo.setVisibility(View.VISIBLE);
            } else {
                preVideo.setVisibility(View.VISIBLE);
            }
        }
        // Requests the text ads, answered by getAdListSuccess.
        mPresenter.getAdList();
    }

    public void setVideo(final boolean start) {
        // Only type 2 posts have a player. SAVE_PROGRESS is switched off before setUp so playback
        // starts from the beginning. Passing false stops every player through Jzvd.releaseAllVideos.
        if (findDetailsBean.getType() != 2) return;
        if (start) {
            CustomJzvdStd.SAVE_PROGRESS = false;
            String videoPath = videoUrl;
            jzVideo.setUp(videoPath, "");
            jzVideo.startVideo();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * ButterKnife routes every listed view's click here; most branches read findDetailsBean and so
     * expect the detail response to have arrived.
     */
    @OnClick({R.id.title_back, R.id.title_right_img, R.id.ed_comment, R.id.btTouZhu, R.id.iv_share, R.id.iv_attention,
            R.id.tv_attention, R.id.tv_no_attention, R.id.iv_zan, R.id.bianji, R.id.pl_contnt, R.id.pl_submit,
            R.id.llShowImageLayout, R.id.tvSaveImg, R.id.title_right_text, R.id.title_iv1, R.id.ll_zan, R.id.ll_lottery,
            R.id.ll_share, R.id.start_video, R.id.mTvWebsiteDirectoryMore01, R.id.mTvWebsiteDirectoryMore02, R.id.mTvWebsiteDirectoryMore03, R.id.mTvWebsiteDirectoryMore05,
            R.id.mTvWebsiteDirectoryNotMore01, R.id.mTvWebsiteDirectoryNotMore02, R.id.mTvWebsiteDirectoryNotMore03, R.id.mTvWebsiteDirectoryNotMore05, R.id.ll_shoucan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns the current like state, list position and title with result code 852 so the
            // calling list can update its row; before the post loads, no result is set.
            case R.id.title_back:
                if (findDetailsBean != null) {
                    int thumbUp = findDetailsBean.getThumbUp();
                    String thumbUpCount = findDetailsBean.getThumbUpCount();

                    Intent data = new Intent();
                    data.putExtra("thumbUp", thumbUp);
                    data.putExtra("thumbUpCount", thumbUpCount);
                    data.putExtra("position", fragmentPosition);
                    data.putExtra("title", title);
                    setResult(852, data);
                }
                killMyself();
                break;
            case R.id.title_right_img:
                showMoreMenu();
                break;
            case R.id.ed_comment:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // A comment on the post is type 2, as from its other entry points (type 6, a
                    // reply, with no comment id filed it where the post's lists never show it).
                    onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "",2);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Likes the post itself (type 2); the -1 positions tell the presenter no comment row
            // is involved, and thumbUpSuccess reloads the screen.
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", findDetailsBean.getDiscoveryId());
                    map.put("type", 2);
                    mPresenter.thumbUp(-1, -1, -1, map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Renders the content area into a bitmap and shows it in the preview overlay, where
            // tvSaveImg saves it and tapping the overlay hides it.
            case R.id.iv_share:
            case R.id.ll_share:
                // 截图生成图片
                scrollView.scrollTo(0, 0);
                // Uses the last measured size of sumLayout; ARGB_4444 takes 2 bytes per pixel, so
                // 1080x3000 px needs 6,480,000 bytes, half of ARGB_8888.
                Bitmap mBitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(),
                        Bitmap.Config.ARGB_4444);
                Canvas mCanvas = new Canvas(mBitmap);
                // The white fill gives transparent parts of the layout a white background in the
                // image.
                mCanvas.drawColor(Color.WHITE);
                sumLayout.draw(mCanvas);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(mBitmap);

                Log.i("qcl0227", "宽*高=" + mBitmap.getWidth() * mBitmap.getHeight());
                Log.i("qcl0227", "bitmap大小=" + mBitmap.getByteCount());
                break;
            // Asks for a game launch url with game code CAIPIAO and the lottery id mapped from
            // AppConstants.lotteryType; the url comes back in getGameOpenUrl.
            case R.id.btTouZhu:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> param = new HashMap<>();
                    param.put("token", token);
                    param.put("gameCode", "CAIPIAO");
                    String lotteryid = Utils.getLotteryid(AppConstants.lotteryType);
                    param.put("lotteryId", lotteryid);
                    mPresenter.requestGameOpenUrl(param);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Toggles following the post's author: concern 0 sends a follow request, any other
            // value a cancel, and either success callback reloads the screen to refresh the icons.
            case R.id.iv_attention:
            case R.id.tv_attention:
            case R.id.tv_no_attention:
            case R.id.ll_shoucan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (findDetailsBean.getConcern() == 0) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("token", SPUtils.getInstance().getString("token"));
                        param.put("concernedUserId", findDetailsBean.getUserId());
                        mPresenter.commitCocern(param);
                    } else {
                        Map<String, Object> param = new HashMap<>();
                        param.put("token", SPUtils.getInstance().getString("token"));
                        param.put("concernedUserId", findDetailsBean.getUserId());
                        mPresenter.concernCancel(param);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Opens the editor for result 7987; the cast requires bannerData to be an ArrayList,
            // and onActivityResult picks up a changed title.
            case R.id.bianji:
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putExtra("discoveryId", findDetailsBean.getDiscoveryId());
                intent.putExtra("title", title);
                intent.putExtra("des", findDetailsBean.getDescription());
                // Passes the post's pictures so the editor starts from them.
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) bannerData);
                startActivityForResult(intent, 7987);
                break;
            case R.id.pl_contnt:
            case R.id.pl_submit:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "", "", "",2);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Hides the cover overlay and starts playback from the stored videoUrl.
            case R.id.start_video:
                preVideo.setVisibility(View.GONE);
                setVideo(true);
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                saveShareImg();
                break;
            case R.id.title_iv1:
                Intent intent1 = new Intent();
                intent1.setClass(this, UserHomePageActivity.class);
                intent1.putExtra("concernedUserId", findDetailsBean.getUserId() + "");
                startActivity(intent1);
                break;
            case R.id.title_right_text:
                Intent intent2 = new Intent(this, AuthorHistoryActivity.class);
                intent2.putExtra("autherId", findDetailsBean.getUserId());
                intent2.putExtra("authorNmae", findDetailsBean.getUsername());
                startActivity(intent2);
                break;
            case R.id.ll_lottery:
                // 开奖结果
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            // "Collapse" resets that type's page to 1, so onTreasureHuntListSuccess replaces the
            // grid with the first page again.
            case R.id.mTvWebsiteDirectoryNotMore01:
                lotteryTypePage01 = 1;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            case R.id.mTvWebsiteDirectoryNotMore02:
                lotteryTypePage02 = 1;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryNotMore03:
                lotteryTypePage03 = 1;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryNotMore05:
                lotteryTypePage05 = 1;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            // "More" advances that type's page, so the response is appended; two taps in a row
            // request pages 2 and then 3.
            case R.id.mTvWebsiteDirectoryMore01:
                lotteryTypePage01 += 1;
                mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            case R.id.mTvWebsiteDirectoryMore02:
                lotteryTypePage02 += 1;
                mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case R.id.mTvWebsiteDirectoryMore03:
                lotteryTypePage03 += 1;
                mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case R.id.mTvWebsiteDirectoryMore05:
                lotteryTypePage05 += 1;
                mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a popup anchored to the given view with two share choices; this activity is their
     * click listener, and the popup is kept in a field so onClick can dismiss it.
     */
    private void share(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView shareImg = contentView.findViewById(R.id.share_img);
        TextView shareUrl = contentView.findViewById(R.id.share_url);
        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, contentView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    private SmartPopupWindow popupWindow;

    /**
     * Bottom sheet with author home page, author history, report and cancel; the dismiss after the
     * switch closes it whichever item is tapped.
     */
    private void showMoreMenu() {
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                Intent intent = new Intent();
                                intent.setClass(FindDetailsActivity.this, UserHomePageActivity.class);
                                intent.putExtra("concernedUserId", findDetailsBean.getUserId() + "");
                                startActivity(intent);
                                break;
                            case R.id.tv2:
                                Intent intent2 = new Intent(FindDetailsActivity.this, AuthorHistoryActivity.class);
                                intent2.putExtra("autherId", findDetailsBean.getUserId());
                                intent2.putExtra("authorNmae", findDetailsBean.getUsername());
                                startActivity(intent2);
                                break;
                            // Reports the post itself (type 2 with the post id); reportSuccess
                            // shows the toast.
                            case R.id.tv3: {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", SPUtils.getInstance().getString("token"));
                                map.put("type", 2);
                                map.put("relatedId", findDetailsBean.getDiscoveryId());
                                mPresenter.report(map);
                            }

                            break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();

        dialogPlus.show();

    }

    @Override
    public void reportSuccess() {
        ToastUtils.showMessage(FindDetailsActivity.this, "举报成功");
    }

    /**
     * Sets up four 4-column grids, one per lottery type, plus a tabbed ViewPager whose pages and
     * titles both run in the order 2, 5, 1, 3.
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

        // 点击item跳转
        mWebsiteDirectoryAdapter05.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean info = mWebsiteDirectoryAdapter05.getItem(position);
            // Urls that are null or shorter than 4 characters are ignored; the rest open in
            // whatever app handles ACTION_VIEW.
            if (info.getUrl() == null || info.getUrl().length() < 4) return;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(info.getUrl() + ""));
            startActivity(intent);
        });
        // 点击item跳转
        mWebsiteDirectoryAdapter02.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean info = mWebsiteDirectoryAdapter02.getItem(position);
            if (info.getUrl() == null || info.getUrl().length() < 4) return;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(info.getUrl() + ""));
            startActivity(intent);
        });
        // 点击item跳转
        mWebsiteDirectoryAdapter01.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean info = mWebsiteDirectoryAdapter01.getItem(position);
            if (info.getUrl() == null || info.getUrl().length() < 4) return;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(info.getUrl() + ""));
            startActivity(intent);
        });
        // 点击item跳转
        mWebsiteDirectoryAdapter03.setOnItemClickListener((adapter, view, position) -> {
            TreasureHuntBean info = mWebsiteDirectoryAdapter03.getItem(position);
            if (info.getUrl() == null || info.getUrl().length() < 4) return;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(info.getUrl() + ""));
            startActivity(intent);
        });

        // 分站ViewPager
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match mTitlesWebsiteDirectory and the tab-to-type mapping in
        // onTabSelect below.
        fragments.add(WebsiteDirectoryFragment.newInstance(2));
        fragments.add(WebsiteDirectoryFragment.newInstance(5));
        fragments.add(WebsiteDirectoryFragment.newInstance(1));
        fragments.add(WebsiteDirectoryFragment.newInstance(3));
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitlesWebsiteDirectory);
        vpWebsiteDirectory.setAdapter(adapterViewPager);
        // Tab
        tbWebsiteDirectory.setTabData(mTitlesWebsiteDirectory);
        tbWebsiteDirectory.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab position to lottery type: 0 to 2, 1 to 5, 2 to 1, 3 to 3.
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

        // Starts on the tab for the current lottery type; any type other than 2, 5 or 1 selects
        // tab 3.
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

        // Shows the grid for the current type; a type outside 1, 2, 3 and 5, for example 7,
        // selects tab 3 above but leaves all four grids as they were.
        setWebsiteDirectoryVisibility(AppConstants.lotteryType);
    }

    /**
     * Current directory page per lottery type, each starting at 1.
     */
    private int lotteryTypePage05 = 1, lotteryTypePage02 = 1, lotteryTypePage03 = 1, lotteryTypePage01 = 1;

    // 根据彩种切换分站
    private void setWebsiteDirectoryVisibility(int lotteryType) {
        // Makes exactly one of the four grids visible and fetches its data only while its page
        // counter is 1, so a grid already paged to 3 keeps its appended items when the user
        // switches back.
        switch (lotteryType) {
            case 1:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.VISIBLE);

                if (1 == lotteryTypePage01)
                    mPresenter.listTreasureHuntList(1, lotteryTypePage01);
                break;
            case 2:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.VISIBLE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);

                if (1 == lotteryTypePage02)
                    mPresenter.listTreasureHuntList(2, lotteryTypePage02);
                break;
            case 3:
                llWebsiteDirectory05.setVisibility(View.GONE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.VISIBLE);
                llWebsiteDirectory01.setVisibility(View.GONE);

                if (1 == lotteryTypePage03)
                    mPresenter.listTreasureHuntList(3, lotteryTypePage03);
                break;
            case 5:
                llWebsiteDirectory05.setVisibility(View.VISIBLE);
                llWebsiteDirectory02.setVisibility(View.GONE);
                llWebsiteDirectory03.setVisibility(View.GONE);
                llWebsiteDirectory01.setVisibility(View.GONE);

                if (1 == lotteryTypePage05)
                    mPresenter.listTreasureHuntList(5, lotteryTypePage05);
                break;
            default:
                break;
        }
    }

    /**
     * Tab titles in ViewPager order, matching lottery types 2, 5, 1, 3.
     */
    private final String[] mTitlesWebsiteDirectory = {"澳彩", "新澳彩", "港彩", "快乐8"};
    /**
     * Only the first advert's webList is used; a null list hides the grid, while an empty list
     * shows it with no items.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        if (commAdvertBean != null) {
            if (commAdvertBean != null && commAdvertBean.getAdvertList() != null && commAdvertBean.getAdvertList().size() > 0) {
                List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
                if (webList != null) {
                    textListAdvertRecycler.setVisibility(View.VISIBLE);
                    detailTextListAdvertAdapter.setNewData(webList);
                } else {
                    textListAdvertRecycler.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Chooses the middle ad form from the static HomeFragment.middleAdBean: contentType 1 on the
     * first advert gives an image banner of every advert, any other value renders the first
     * advert's description as HTML.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null) {
            if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
                List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
                if (advertList.get(0).getContentType() == 1) {
                    rlBanner.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    // Image paths are kept in advert order, so the click handler's position
                    // indexes the same advert.
                    for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                        list.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                    }

                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Glide.with(FindDetailsActivity.this)
                                    .load(path)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_placeholder)
                                            .error(R.mipmap.ic_error)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .into(imageView);
                        }
                    });
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    banner.isAutoPlay(true);
                    banner.setDelayTime(3000);
                    //Set banner click event
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                            String webUrl = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                            HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                            String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                            String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                            Utils.getLoadIntentUrl(FindDetailsActivity.this, isToBet, gameCode, name, webUrl);
                        }
                    });
                    banner.setImages(list);
                    banner.start();
                } else {
                    webText.setVisibility(View.VISIBLE);

                    // Zoom is turned off, single-column layout fits the text to the screen width,
                    // and the page is decoded as UTF-8.
                    WebSettings settings = webText.getSettings();
                    settings.setSupportZoom(false);
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false); //隐藏webview缩放按钮
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版适应屏幕
                    settings.setLoadWithOverviewMode(true);
                    settings.setDefaultTextEncodingName("utf-8");// “utf -8"防止中文乱码
                    settings.setJavaScriptEnabled(true); //开启 JavaScript 支持

                    String des = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                    if (!TextUtils.isEmpty(des)) {
                        webText.setVisibility(View.VISIBLE);
                    }
                    // The description is wrapped in an anchor whose onselectstart returns false,
                    // which relies on the JavaScript enabled above.
                    String data = "<a onselectstart = \"return false\">" + des + "</a>";

                    // Adds auto height and full width to every img tag, so pictures in the
                    // description scale to the view's width.
                    data = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                    webText.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
                }
            }
        }
    }

    /**
     * Returns the same result 852 as the title-bar back, but finishes directly instead of through
     * killMyself.
     */
    @Override
    public void onBackPressed() {
        if (findDetailsBean != null) {
            int thumbUp = findDetailsBean.getThumbUp();
            String thumbUpCount = findDetailsBean.getThumbUpCount();

            Intent data = new Intent();
            data.putExtra("thumbUp", thumbUp);
            data.putExtra("thumbUpCount", thumbUpCount);
            data.putExtra("position", fragmentPosition);
            data.putExtra("title", title);
            setResult(852, data);
        }
        finish();
    }

    /**
     * Handles the share popup: share_img shares the picture on the banner's current page,
     * share_url opens the link share dialog with this activity as its SMS callback.
     */
    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        AppConstants.shareType = "FindDetailsActivity";
        int id = view.getId();
        if (id == R.id.share_img) {
            try {
                // Glide's FutureTarget.get blocks until the bitmap loads, so the load runs on a
                // new thread and the dialog is shown back on the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        FutureTarget<Bitmap> target = Glide.with(FindDetailsActivity.this)
                                .asBitmap()
                                .load(findDetailsBean.getPictureList().get(imagePosition).getImageUrl())
                                .submit();
                        try {
                            final Bitmap cBitmap = Utils.compressImage(target.get());
                            final UMImage image = new UMImage(FindDetailsActivity.this, cBitmap);
                            // The launcher icon serves as the thumbnail, and the shared image is
                            // scaled and encoded as JPEG.
                            image.setThumb(new UMImage(FindDetailsActivity.this, R.mipmap.ic_launcher));
                            image.compressStyle = UMImage.CompressStyle.SCALE;
                            image.compressFormat = Bitmap.CompressFormat.JPEG;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShareUtils.showShareImageDialog(FindDetailsActivity.this, newShareBean, image, cBitmap,
                                            new ShareUtils.WxClick() {
                                                @Override
                                                public void onClick() {
                                                    DialogUtils.showDialogForLoading2(FindDetailsActivity.this);
                                                }
                                            });
                                }
                            });
                        } catch (Exception e) {
                            DialogUtils.cancelDialogForLoading();
                            e.printStackTrace();
                        }
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtils.cancelDialogForLoading();
                Toast.makeText(this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.share_url) {
            // Passes this activity as the ShareUtils.SMSClick callback, which arrives in
            // onSmsClick.
            ShareUtils.showShareDialog(this, newShareBean, this);
        }
    }

    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * First load of the last draw: sets the period, then fills the balls.
     */
    @Override
    public void success(LastLotteryRecordBean record) {
        period.setText(record.getPeriod() + "");
        refreshNumberView(record);
    }

    /**
     * Later updates from the presenter redraw the balls with the same logic.
     */
    @Override
    public void refresh(LastLotteryRecordBean record) {
        refreshNumberView(record);
    }


    /**
     * Fills the seven balls from the last draw; when numberList is present, a list longer than the
     * seven views leaves the balls unchanged.
     */
    private void refreshNumberView(LastLotteryRecordBean record) {
        period.setText(record.getPeriod() + "");
        if (record.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> numberList = record.getNumberList();
            if (numberViews.size() < numberList.size()) return;
            if (wuxingViews.size() < numberList.size()) return;

            // Always walks all seven slots; slots past the end of numberList take their text from
            // originalDataList, which must then hold at least seven entries.
            for (int i = 0; i < 7; i++) {
                if (i < numberList.size()) {
                    // For each drawn number, the ball text comes from Utils.openText and the label
                    // pairs shengxiao and wuXing, with "-" for an empty part.
                    numberViews.get(i).setText(Utils.openText(numberList.get(i).getNumber()));
                    String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuXing);
                    try {
                        // An empty shengxiao or a number that fails Integer.parseInt shows the
                        // grey ball; otherwise colour 1, 2 or 3 picks the background and any other
                        // colour leaves the previous one.
                        if (TextUtils.isEmpty(numberList.get(i).getShengXiao())) {
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                        } else {
                            // 号码无法解析时进入异常分支显示灰球
                            Integer.parseInt(numberList.get(i).getNumber());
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
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    }
                } else {
                    numberViews.get(i).setText(record.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a number list only the ball texts change, one per originalDataList entry, so
            // that list must not exceed the seven views.
            for (int i = 0; i < record.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(record.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Must run before any draw record arrives, since refreshNumberView indexes both lists
     * directly.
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
     * showTag is true between onResume and onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Only clears the cursor; the next getPinglun then omits maxId, and nothing is reloaded here.
     */
    @Subscriber(tag = "COMMENT_REFRESH_EVENT")
    public void onCommentRefreshEvent(CommentRefreshEvent event) {
        maxId = -1;
    }

    /**
     * Hot-comment list uses adapter type 0; that value returns as type in thumbUp and
     * commitCommonSuccess, where 0 selects hotCommentAdapter.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);

        // The text-ad grid is set up here as well: 3 columns, and nested scrolling off so it
        // scrolls with the outer NestedScrollView.
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);

        // 点击item跳转
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean info = detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                // locationType "1" opens the url in an external app through ACTION_VIEW; any other
                // value opens it in WebActivity with the ad's title.
                if ("1".equals(info.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(info.getWebUrl()));
                } else {
                    intent = new Intent(FindDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", info.getWebUrl());
                    intent.putExtra("title", info.getWebTitle());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Pull-to-refresh reloads the whole screen through onRefresh; reaching the bottom triggers
     * onLoadMore automatically.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Latest-comment list uses adapter type 1; any type other than 0 selects
        // latestCommentAdapter in the callbacks.
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    /**
     * Stores the cursor from the response and hands it to both adapters before showing or hiding
     * the hot section.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean findHotCommentBean) {
        maxId = findHotCommentBean.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        if (findHotCommentBean.getList() != null && findHotCommentBean.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            hotData = findHotCommentBean;
            hotCommentAdapter.setNewData(findHotCommentBean.getList());
        } else {
            // An empty hot list counts toward tag; once the latest list has also come back empty,
            // tag is 2 and tvNO appears.
            tag++;
            llHot.setVisibility(View.GONE);
        }

        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page 1 replaces the latest list and later pages append; pageNum advances after each
     * non-empty page, so the first load moves it from 1 to 2 and the next load-more asks for 2.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean findLatestCommentBean) {
        if (findLatestCommentBean.getList() != null && findLatestCommentBean.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            latestData = findLatestCommentBean;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(findLatestCommentBean.getList());
            } else {
                latestCommentAdapter.addData(findLatestCommentBean.getList());
            }
            pageNum++;
        } else {
            // An empty first page counts toward tag and hides the section; an empty later page
            // only ends the load-more and shows a "no more data" toast.
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }

        // tvNO is shown only while pageNum is still 1, so an empty load-more never covers comments
        // already listed.
        if (tag == 2) {
            if (pageNum == 1)
                tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the full-screen viewer with every picture of the post, starting at the tapped one.
     */
    @Override
    public void OnBannerClick(int position) {
        System.out.println("=========4546546546546==================");
        Intent intent = new Intent(this, ShowBigImageActivity.class);
        intent.putParcelableArrayListExtra("Urls", (ArrayList<? extends Parcelable>) bannerData);
        intent.putExtra("currentPosition", position);
        startActivity(intent);
    }

    /**
     * Handles taps inside a reply row; every action needs a login, checked first.
     */
    @Override
    public void childClick(int type, SubCommentListBean subCommentListBean, View view, int position, int subPosition) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (view.getId()) {
            // Likes the reply (type 6, reply id); the adapter type and both row positions go to
            // the presenter.
            case R.id.iv_zan:
            case R.id.zan_num:
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", subCommentListBean.getId());
                map.put("type", 6);
                mPresenter.thumbUp(type, subPosition, position, map);
                break;
            // Replies to the reply's author under its parent comment, as type 6.
            case R.id.user_name:
                plContnt.clearFocus();
                onSkipNewReviewActivity(findDetailsBean.getDiscoveryId() + "",
                        subCommentListBean.getCommentId() + "", subCommentListBean.getUserId(),6);
                break;
            default:
                break;
        }
    }

    /**
     * Handles taps on a top-level comment row.
     */
    @Override
    public void click(int type, CommentListBean commentListBean, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBean.getId());
                map.put("type", 6);
                // Likes the comment with type 6; -1 as the last position marks a top-level comment
                // rather than a reply.
                mPresenter.thumbUp(type, position, -1, map);
            }
            break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // Replies to the comment, using the comment's own relatedId as the post id.
                onSkipNewReviewActivity(commentListBean.getRelatedId() + "", commentListBean.getId() + "", commentListBean.getUserId() + "",6);
                break;
            // Opens the full thread for this comment; unlike the other branches it needs no login.
            case R.id.more_comment:
                Intent intent2 = new Intent(this, AllCommentActivity.class);
                intent2.putExtra("commentId", commentListBean.getId());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a posted comment: with no reply object the whole screen reloads; otherwise the reply
     * is put at the front of a comment's reply list in the adapter chosen by type (0 hot, else
     * latest).
     */
    @Override
    public void commitCommonSuccess(int type, int position, int subPosition, SubCommentListBean subCommentListBean, CommentListBean commentListBean) {
        tag = 0;
        plContnt.setText("");
        ToastUtils.showMessage(FindDetailsActivity.this, "评论成功");
        if (subCommentListBean == null) {
            maxId = -1;
            onResume();
        } else if (subPosition == -1) {
            if (type == 0) {
                hotCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                hotCommentAdapter.getData().get(position).setAddComment(true);
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            // Otherwise the reply goes into the comment at subPosition, and the comment at
            // position is flagged only if that index is inside the list.
            if (type == 0) {
                hotCommentAdapter.getData().get(subPosition).getSubCommentList().add(0, subCommentListBean);

                if (position < hotCommentAdapter.getData().size()) {
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                }
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(subPosition).getSubCommentList().add(0, subCommentListBean);

                if (position < latestCommentAdapter.getData().size()) {
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                }
                latestCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The row positions are not used; the like is shown by reloading everything, with reload "1".
     */
    @Override
    public void thumbUpSuccess(int type, int position, int subPosition) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * toggle 0 only redraws the adapter named by type, for data changed in place; any other toggle
     * reloads the whole screen.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent param) {
        if (param.getToggle() == 0) {
            if (param.getType() == 0) {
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
        // Registers for the subscriber methods tagged COMMENT_REFRESH_EVENT, comment_set_msg and
        // FindDetailsActivity; unregistering happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback before the screen goes away; a post that never loaded has none.
        if (findDetailsBean != null) {
            setVideo(false);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads so the follow icons and counts come from the server.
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
     * Registers a share record for this post, with the push registration id and type 2; the
     * response arrives in getShareSuccess.
     */
    public void shreaBegin() {
        // The same string is the tag that shareEvent subscribes to.
        AppConstants.shareType = "FindDetailsActivity";
        Map<String, Object> params = new HashMap<>();
        params.put("jpushId", JPushInterface.getRegistrationID(this));
        params.put("type", 2);
        params.put("relatedId", findDetailsBean.getDiscoveryId());
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(params);
    }

    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "FindDetailsActivity";
        this.newShareBean = newShareBean;
    }

    /**
     * Submits a completed share (shareType 0) once per round: start stays false until
     * getSubmitShareSuccess, so duplicate events in between are dropped. newShareBean must already
     * be set.
     */
    @Subscriber(tag = "FindDetailsActivity")
    public void shareEvent(boolean param) {
        if (start) {
            start = false;
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("shareRecordId", newShareBean.getShareRecordId());
            params.put("shareType", 0);
            params.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(params);
        }
    }

    /**
     * For channel 3 opens the SMS app with the share content; resolveActivity returns null when no
     * app handles it, and then nothing is started.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {
            // 发送短信
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", newShareBean.getContent());
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            }
        }
        // Resets the channel so a later event cannot reuse it.
        ShareUtils.type = -1;
    }

    /**
     * Submits the SMS channel share as shareType 1 straight away, without the start gate used by
     * shareEvent.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("shareRecordId", newShareBean.getShareRecordId());
        params.put("shareType", 1);
        params.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(params);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Banner page currently shown, updated by onPageSelected and read when sharing a single
     * picture.
     */
    private int imagePosition = 0;

    @Override
    public void onPageSelected(int position) {
        imagePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Any returned intent with a non-empty title updates the header, for example after the editor
     * opened for 7987; every result is also forwarded to UMShareAPI so share callbacks complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("title"))) {

            this.title = data.getStringExtra("title");
            titleName.setText(title);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests pageNum, which getLatestCommentSuccess has already advanced past the last loaded
     * page; maxId is not sent here.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Map<String, Object> latestMap = new HashMap<>();
        latestMap.put("pageSize", 10);
        latestMap.put("pageNum", pageNum);
        latestMap.put("relatedId", discoveryId);
        latestMap.put("type", 2);
        latestMap.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(latestMap);
    }

    /**
     * A full reload; hideLoading ends the refresh header when a response arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        maxId = -1;
        onResume();
    }

    /**
     * On each finger-down, hides the keyboard when the focused view is an EditText and the touch
     * lands outside it; the event still goes on to the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param v     当前点击的View
     * @param event 用户的触屏事件
     * @return 是否隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch with the field's window rectangle using strict bounds: for a field at
        // left 0, top 1500, 1080x120 px, y 1600 keeps the keyboard and y 1400 hides it; a touch
        // exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view with no window token is skipped; HIDE_NOT_ALWAYS leaves a keyboard the user
        // forced open.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Every comment entry point goes through here. type 2 is used for comments on the post itself,
     * and type 6 for replies to a comment.
     */
    private void onSkipNewReviewActivity(String relatedId, String commentId, String toUserId,int type) {
        Intent intent = new Intent(this, NewReviewActivity.class);
        // The token is read at launch; post comments pass empty commentId and toUserId.
        intent.putExtra("token", SPUtils.getInstance().getString("token"));
        intent.putExtra("relatedId", relatedId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Wraps the returned url in a lottery game entry (code CAIPIAO, type 1) and lets
     * Utils.getIntentPurchaseOf open it.
     */
    @Override
    public void getGameOpenUrl(String url) {
        MuHuYuLeBean.GameVOListBean gameVoListBean = new MuHuYuLeBean.GameVOListBean();
        gameVoListBean.setCode("CAIPIAO");
        gameVoListBean.setType(1);
        Utils.getIntentPurchaseOf(this, gameVoListBean, url);
    }

    /**
     * For each lottery type, "More" stays visible while the last page had items and disappears on
     * an empty or null page, which ends paging; page 1 replaces the grid, later pages append.
     */
    @Override
    public void onTreasureHuntListSuccess(List<TreasureHuntBean> data, int lotteryType) {
        switch (lotteryType) {
            case 1:
                if (data != null && data.size() > 0) {
                    mTvWebsiteDirectoryMore01.setVisibility(View.VISIBLE);
                } else {
                    mTvWebsiteDirectoryMore01.setVisibility(View.GONE);
                }

                if (1 == lotteryTypePage01) {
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

                if (1 == lotteryTypePage02) {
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

                if (1 == lotteryTypePage03) {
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

                if (1 == lotteryTypePage05) {
                    mWebsiteDirectoryAdapter05.setNewData(data);
                } else {
                    mWebsiteDirectoryAdapter05.addData(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed, which hands the like state back (result 852)
        // as the title bar's back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the share text and QR image for this post (type 2), sending the lottery type as a
     * header; the modal loading dialog covers the request unless a refresh is running.
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "2");
        map.put("relatedId", discoveryId + "");

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/share/info")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(FindDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // A body that fails to parse is caught and ignored, leaving the share
                            // views as they were.
                            BaseResponse<Map<String, String>> response = new Gson().fromJson(s, new TypeToken<BaseResponse<Map<String, String>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                Map<String, String> result = response.getData();
                                if (result != null) {
                                    tvShareContent.setText(result.get("content") + "");
                                    Glide.with(FindDetailsActivity.this)
                                            .load(result.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                // A failed response shows the server's subMsg instead of filling
                                // the views.
                                Utils.myShowToast(FindDetailsActivity.this, response.getSubMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Records a share of this post on the forum endpoint and, only when the server reports
     * success, saves the share image.
     */
    public void requestShare() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("forumId", discoveryId + "");
        params.put("type", "2");

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(FindDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResponse<Object> response = new Gson().fromJson(s, new TypeToken<BaseResponse<Object>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                saveShareImg();
                            } else {
                                Utils.myShowToast(FindDetailsActivity.this, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(FindDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Draws the share layout at its measured size onto white, then saves it to the gallery from
     * Glide's callback and closes the preview overlay.
     */
    public void saveShareImg() {
        Bitmap mBitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(mCanvas);
        // Glide only hands the bitmap back through onResourceReady here; the save result picks the
        // success or failure toast.
        Glide.with(this)
                .asBitmap()
                .load(mBitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        boolean result = SaveBitmapToPhoto.saveImageToGallery(FindDetailsActivity.this, resource);
                        if (result) {
                            ArmsUtils.makeText(FindDetailsActivity.this, "图片保存成功");
                        } else {
                            ArmsUtils.makeText(FindDetailsActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });
        Log.i("qcl0227", "宽*高=" + mBitmap.getWidth() * mBitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + mBitmap.getByteCount());
    }


    /**
     * True for null, for an activity that is finishing, and on API 17 and up for one already
     * destroyed; older versions check only the first two, since isDestroyed does not exist there.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

}
