/*
 * Runs the home tab. When the home tab is current it asks the presenter for banners, adverts, the
 * latest draw, colour rankings, a paged picture grid and treasure-hunt links, and it fetches
 * picture series over EasyHttp directly. Replies come back through the HomeContract.View callbacks
 * below and fill the bound views. The static AppConstants.lotteryType picks the draw channel.
 * Every channel switch writes it and then calls onResume, which stores it under "LOTTERYTYPE" and
 * reruns the full reload. pageNum is shared by getImgData, onLoadMore and getHomeImageSuccess to
 * page the grid ten items at a time.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.ShareUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.BottomPublishDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerHomeComponent;
import com.tornelia.gallery_four.mvp.contract.HomeContract;
import com.tornelia.gallery_four.mvp.model.bean.AvailablePopDetailsBean;
import com.tornelia.gallery_four.mvp.model.bean.AvailablePopListBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.gallery_four.mvp.model.bean.ChatRoomListBean;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.gallery_four.mvp.model.bean.GgBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.tornelia.gallery_four.mvp.model.bean.HomeImageBean;
import com.tornelia.gallery_four.mvp.model.bean.IndexBanner;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.NewShareBean;
import com.tornelia.gallery_four.mvp.model.bean.SpareWebsiteBean;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.tornelia.gallery_four.mvp.model.bean.TuZhiXiLieBean;
import com.tornelia.gallery_four.mvp.model.bean.UserSppechStateBean;
import com.tornelia.gallery_four.mvp.model.bean.WebVersionBean;
import com.tornelia.gallery_four.mvp.presenter.HomePresenter;
import com.tornelia.gallery_four.mvp.ui.activity.ArticleActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ChatPartActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.gallery_four.mvp.ui.activity.FindBulkActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ForumHomeActivity;
import com.tornelia.gallery_four.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.JlPublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MainActivity;
import com.tornelia.gallery_four.mvp.ui.activity.MyActivityCenterActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NativeToolChestsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NumberToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.OfResourcesActivity;
import com.tornelia.gallery_four.mvp.ui.activity.PublishActivity;
import com.tornelia.gallery_four.mvp.ui.activity.QueryToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiXiLieSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.WebActivity;
import com.tornelia.gallery_four.mvp.ui.activity.alternate_url.AlternateURLActivity;
import com.tornelia.gallery_four.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.gallery_four.mvp.ui.adapter.HomeColorAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.HomeImageAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.HomeTuZhiXiLieAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.NoticeImgAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.WebsiteDirectoryAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.suntek.commonlibrary.utils.Base64Utils;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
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

import net.csdn.roundview.RoundImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnBannerListener, OnLoadMoreListener, OnRefreshListener, ShareUtils.SMSClick, HomeImageAdapter.ImgBase64Listener {

    /**
     * Set up in initData to show the share icon; its click sends a share request through the
     * presenter instead of navigating back.
     */
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    TextView titleRightText;
    @BindView(R.id.ll_lottery)
    LinearLayout ll;
    @BindView(R.id.next)
    TextView next;
    /**
     * Four draw-channel slots. The code maps lotteryType 2 to slot 1, 1 to slot 2, 7 to slot 3 and
     * 5 to slot 4, and success, refresh, resetPlatform and the click handler all use this mapping.
     */
    @BindView(R.id.time_ll1)
    LinearLayout time_ll1;
    @BindView(R.id.time_ll2)
    LinearLayout time_ll2;
    @BindView(R.id.time_ll3)
    LinearLayout time_ll3;
    @BindView(R.id.time_ll4)
    LinearLayout time_ll4;
    @BindView(R.id.time_tv1)
    TextView time_tv1;
    @BindView(R.id.time_tv2)
    TextView time_tv2;
    @BindView(R.id.time_tv3)
    TextView time_tv3;
    @BindView(R.id.time_tv4)
    TextView time_tv4;
    @BindView(R.id.title1)
    TextView time_title1;
    @BindView(R.id.title2)
    TextView time_title2;
    @BindView(R.id.title3)
    TextView time_title3;
    @BindView(R.id.title4)
    TextView time_title4;
    @BindView(R.id.shop_banner)
    Banner banner;
    /**
     * Seven ball views for the drawn numbers; initViewList collects them in this order into
     * numberViews, so tv1 is index 0.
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
     * Label views under each ball, collected into wuxingViews in the same order, so tv_1 labels
     * tv1.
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
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.rl_lhtk)
    TextView rlLhtk;
    @BindView(R.id.look_history)
    TextView lookHistory;
    /**
     * The tv_color and tv_black clicks switch the color field between 1 and 2 and refetch the
     * ranking row.
     */
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.color_recycler)
    RecyclerView colorRecycler;
    @BindView(R.id.image_recycler)
    RecyclerView imageRecycler;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lts)
    CardView lts;
    @BindView(R.id.tv1_1)
    TextView tv11;
    @BindView(R.id.lts_text)
    TextView lts_text;
    @BindView(R.id.zxtj)
    TextView zxtj;
    @BindView(R.id.cxzs)
    TextView cxzs;
    @BindView(R.id.gjbx)
    TextView gjbx;
    @BindView(R.id.kjxc)
    TextView kjxc;
    @BindView(R.id.jldt)
    TextView jldt;
    @BindView(R.id.lhgs)
    TextView lhgs;
    @BindView(R.id.zldq)
    TextView zldq;
    @BindView(R.id.gfkjGif)
    ImageView gfkjGif;
    Unbinder unbinder;
    @BindView(R.id.cv_contact_service)
    CardView cvContactService;
    @BindView(R.id.cv_web_page)
    CardView cvWebPage;
    @BindView(R.id.rdIv_advertise)
    RoundImageView rdIvAdvertise;
    @BindView(R.id.ic_dialog_menu)
    ImageView icDialogMenu;

    /**
     * Each channel has a selected and an unselected view. For the four known channels
     * refreshLotteryIcon makes exactly one of each pair visible, and only the unselected views are
     * wired into onViewClicked.
     */
    @BindView(R.id.ltteryTypeSelect1)
    TextView ltteryTypeSelect1;
    @BindView(R.id.ltteryTypeSelect2)
    TextView ltteryTypeSelect2;
    @BindView(R.id.ltteryTypeSelect4)
    TextView ltteryTypeSelect4;
    @BindView(R.id.ltteryTypeSelect7)
    TextView ltteryTypeSelect7;
    @BindView(R.id.ltteryTypeUnSelect1)
    TextView ltteryTypeUnSelect1;
    @BindView(R.id.ltteryTypeUnSelect2)
    TextView ltteryTypeUnSelect2;
    @BindView(R.id.ltteryTypeUnSelect4)
    TextView ltteryTypeUnSelect4;
    @BindView(R.id.ltteryTypeUnSelect7)
    TextView ltteryTypeUnSelect7;

    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    /**
     * Notice marquee; onAvailablePopDataSuccess fills it and selects it so the text can scroll.
     */
    @BindView(R.id.gg)
    TextView gg;

    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.gifUrl)
    ImageView gifUrl;

    @BindView(R.id.rv_hot_website_directory)
    RecyclerView mRvWebsiteDirectory;

    @BindView(R.id.rv_tu_zhi_xi_lie)
    RecyclerView mRvTuZhiXiLie;

    /**
     * Last share payload from getShareSuccess. shareEvent, onSmsClick and getSubmitShareSuccess
     * read its record id and content, so a share must be fetched before any of them runs.
     */
    NewShareBean newShareBean;
    private WebsiteDirectoryAdapter mWebsiteDirectoryAdapter;
    /**
     * Built by initViewList during initData. refreshNumberView indexes both lists up to 7, so both
     * must hold seven views before any draw result arrives.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    /**
     * Last banner reply. OnBannerClick indexes its advert list by banner position.
     */
    private IndexBanner data;
    private HomeColorAdapter homeColorAdapter;
    private HomeImageAdapter homeImageAdapter;
    private HomeTuZhiXiLieAdapter homeTuZhiXiLieAdapter;
    Context context;
    /**
     * Next page to request for the picture grid. reloadView resets it to 1, and
     * getHomeImageSuccess advances it only after a non-empty reply.
     */
    private int pageNum = 1;
    /**
     * Static, so the last reply for position 17 and the last reply for any position other than 17
     * and 38 outlive this fragment instance and are visible to any code that reads these fields.
     */
    public static CommAdvertBean topAdBean;
    public static CommAdvertBean middleAdBean;
    /**
     * True after a resume on tab 0 and false after onStop.
     */
    public boolean showTag = true;
    /**
     * Notice text built by onAvailablePopDataSuccess; it is reset to empty at the start of every
     * reply.
     */
    String tempString = "";
    /**
     * Chat-room state from the last status reply. While it is null, refreshChatRoomStatus treats
     * the status as 1 and getChatListSuccess does not block.
     */
    private UserSppechStateBean mStateBean;
    /**
     * When true, refreshChatRoomStatus follows a status reply with a warning or a chat-list
     * request; onResume on tab 0 clears it.
     */
    private boolean mNeedJumpChatRoom;
    private boolean mIsAddedView;
    /**
     * Built once in initData and shown again on each jiahao click.
     */
    private BottomPublishDialog bottomDialog;
    /**
     * Ranking style sent to getIndexColorData: 1 for the colour ranking, 2 for the black-and-white
     * one. It also survives reloads, so reloadView refetches whichever style was last picked.
     */
    private int color = 1;
    GgBean.ListBean gGBean;
    /**
     * Current notices. onAvailablePopDataSuccess clears and refills this same list object, so a
     * later ll_gg click opens the popup with the newest reply.
     */
    List<AvailablePopDetailsBean> noticeList = new ArrayList<>();
    /**
     * Set the first time the notice popup opens on its own, so later notice replies in this
     * fragment instance don't reopen it.
     */
    boolean isGGshow;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Keeps the host in the field context. The series click handler, buyYearColorIntent and the
     * series request's toasts use that field.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter.
     * initData calls mPresenter, so injection has to be done before then.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflated without attaching to the container; the fragment machinery adds the returned view.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Sets up the header, the overlay menu, the view lists and every recycler before any request
     * goes out, so each reply finds its adapter ready. It then sends the requests that run only
     * once.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("49图库");
        titleBack.setImageResource(R.mipmap.ic_home_share);
        titleBack.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.cash_flow_search2);
        titleRightImg.setVisibility(View.VISIBLE);
        initHomeDialogView();
        initViewList();
        initColorRecycler();
        initImageRecycler();

        initWebsiteDirectoryRecycler();

        // The cast requires the host activity to be MainActivity. The dialog is built here once
        // and reused by the jiahao click.
        bottomDialog = new BottomPublishDialog().showDialog((MainActivity) mContext);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
            @Override
            public void clickJldt() {
                Intent intent = new Intent(mContext, JlPublishActivity.class);
                startActivity(intent);
            }

            @Override
            public void clickFind() {
                Intent intent = new Intent(mContext, PublishActivity.class);
                startActivity(intent);
            }
        });

        // Only these three requests are sent here. The rest are sent by reloadView on each
        // qualifying resume; onRefresh repeats the spare-site and notice requests.
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.spareWebsite();
        mPresenter.availablePopList();
        gfkjGif.setVisibility(View.VISIBLE);
        // The GIF uses the same resource as placeholder and error image, so a failed load still
        // shows that resource.
        Glide.with(mContext)
                .load(R.mipmap.gfkj_eec4f2c5)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.gfkj_eec4f2c5)
                        .error(R.mipmap.gfkj_eec4f2c5))
                .into(gfkjGif);
    }

    /**
     * Called directly after every channel switch and from onRefresh as well as by the framework,
     * so this is the fragment's full reload entry point. The icons always refresh, but the data
     * reload runs only while MainActivity.curIndex is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLotteryIcon();
        if (MainActivity.curIndex == 0) {
            showTag = true;
            reloadView();
            mNeedJumpChatRoom = false;
        }
    }

    /**
     * When the flag is false, this pass loads nothing and sets the flag back to true, so exactly
     * one reload is skipped each time another screen clears it. Otherwise it stores the channel,
     * highlights its slot and fires the ad, draw, colour, first-page, treasure-hunt and series
     * requests.
     */
    private void reloadView() {
        //LiuheGalleryDetailActivity.isLoadHomeImg 这个判断判断返回首页时是否需要重新加载图库
        if (LiuheGalleryDetailActivity.isLoadHomeImg) {
            // Saved under "LOTTERYTYPE" before any request is sent, so the stored channel matches
            // the one being loaded.
            SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
            resetPlatform();
            mPresenter.getTopAdList();
            mPresenter.getMiddleAdList();
            mPresenter.getAdvertise();
            mPresenter.lastLotteryRecord(HomeFragment.this);
            mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
            // Reset before getImgData so the reply replaces the grid instead of appending to it.
            pageNum = 1;
            getImgData();
            getTreasureHuntList();
            getRequestListArticle();
        } else {
            LiuheGalleryDetailActivity.isLoadHomeImg = true;
        }
    }

    /**
     * Requests one page of ten pictures at the current pageNum. pageNum changes only in
     * getHomeImageSuccess, so two load-more calls made before a reply both ask for the same page.
     */
    private void getImgData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        mPresenter.getIndexImageData(map);
    }

    /**
     * 获取寻宝
     */
    private void getTreasureHuntList() {
        mPresenter.getTreasureHuntList();
    }

    private void initImageRecycler() {
        // Registers this fragment for both gestures: a pull runs onRefresh and scrolling past the
        // end runs onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two columns, vertical, so items of different heights stack without fixed rows.
        StaggeredGridLayoutManager mStaggered = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        imageRecycler.setLayoutManager(mStaggered);
        imageRecycler.setHasFixedSize(true);
        homeImageAdapter = new HomeImageAdapter(R.layout.item_home_imge, getActivity());
        imageRecycler.setAdapter(homeImageAdapter);
        // The empty layout appears whenever the adapter holds no items, for example after an empty
        // first page.
        homeImageAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, imageRecycler);
        homeImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ids become strings by concatenating them with an empty string, e.g. 42
                // becomes "42", because the detail screen reads them as string extras.
                HomeImageBean.ListBean listBean = homeImageAdapter.getData().get(position);
                String pictureId = listBean.getPictureId() + "";
                String pictureTypeId = listBean.getPictureTypeId() + "";
                String pictureName = listBean.getPictureName();
                Intent intent = new Intent(getActivity(), LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", pictureId);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("pictureName", pictureName);
                startActivity(intent);
            }
        });
    }

    private void initColorRecycler() {
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setHasFixedSize(true);
        homeColorAdapter = new HomeColorAdapter(getActivity(), R.layout.item_home_color);
        colorRecycler.setAdapter(homeColorAdapter);
        homeColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeColorBean.ListBean listBean = homeColorAdapter.getData().get(position);
                // A row flagged isJump 1 opens an outside link, but only if its own URL is
                // non-empty. That URL is only checked; the link itself comes from
                // buyYearColorIntent's year-and-colour table. Other rows open the gallery filtered
                // by the row's year and colour, with isRequest true.
                if (listBean.getIsJump() == 1) {
                    if (!TextUtils.isEmpty(listBean.getUrl())) {
                        buyYearColorIntent(listBean);
                    }else{
                        showMessage("url异常,请联系客服");
                    }
                } else {
                    String year = listBean.getYear() + "";
                    String color = listBean.getColor() + "";
                    startActLiuheGallery(year, color, true);
                }
            }
        });
    }

    private void initWebsiteDirectoryRecycler() {

        // Four columns; the series grid below uses the same layout.
        mRvWebsiteDirectory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mWebsiteDirectoryAdapter = new WebsiteDirectoryAdapter();
        mRvWebsiteDirectory.setAdapter(mWebsiteDirectoryAdapter);
        mWebsiteDirectoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureHuntBean item = mWebsiteDirectoryAdapter.getItem(position);
                // Null URLs and URLs shorter than four characters are ignored. Others go to the
                // system ACTION_VIEW handler unchanged.
                if (item.getUrl() != null && item.getUrl().length()>=4){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getUrl() + ""));
                    startActivity(intent);
                }
            }
        });

        mRvTuZhiXiLie.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeTuZhiXiLieAdapter = new HomeTuZhiXiLieAdapter();
        mRvTuZhiXiLie.setAdapter(homeTuZhiXiLieAdapter);

        homeTuZhiXiLieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TuZhiXiLieBean item = homeTuZhiXiLieAdapter.getItem(position);

                // The id -1 entry is the "查看更多" item that getRequestListArticle appends. It opens
                // the series search, while real entries open a single series by name and id.
                if (item.getId() == -1) {
                    startActivity(new Intent(context, TuZhiXiLieSearchActivity.class));
                } else {
                    Intent intent1 = new Intent(context, TuZhiSearchActivity.class);
                    intent1.putExtra("title", item.getName());
                    intent1.putExtra("id", item.getId());
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * Picks the link from the row's year and colour. From 2012 to 2018, colour 1 takes the first
     * link and any other colour the second. For 2019, only a colour other than 1 changes the
     * initial link. Any unlisted year with a colour other than 1 takes the same link as 2018
     * colour 1. Everything else keeps the initial link. Example: year 2016 with colour 2 takes the
     * 2016 else-branch link.
     */
    private void buyYearColorIntent(HomeColorBean.ListBean listBean) {
        String link = "http://gallery-site00.example";//错误
        switch (listBean.getYear()) {
            case 2012:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site01.example";
                else
                    link = "http://gallery-site02.example";
                break;
            case 2013:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site03.example";
                else
                    link = "http://gallery-site04.example";
                break;
            case 2014:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site05.example";
                else
                    link = "http://gallery-site06.example";
                break;
            case 2015:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site07.example";
                else
                    link = "http://gallery-site08.example";
                break;
            case 2016:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site09.example";
                else
                    link = "http://gallery-site10.example";
                break;
            case 2017:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site11.example";
                else
                    link = "http://gallery-site12.example";
                break;
            case 2018:
                if (listBean.getColor() == 1)
                    link = "http://gallery-site13.example";
                else
                    link = "http://gallery-site14.example";
                break;
            case 2019:
                if (listBean.getColor() != 1)
                    link = "http://gallery-site15.example";
                break;
            default:
                if (listBean.getColor() != 1)
                    link = "http://gallery-site13.example";
                break;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        // Started through the attached context field rather than through the fragment.
        this.context.startActivity(intent);
    }

    /**
     * Shows the blocking dialog only when no pull or load-more is running, because those already
     * show their own header or footer.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing &&
                refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    /**
     * Ends whichever indicator is active: the pull header, the load-more footer or, failing both,
     * the dialog. Exceptions are printed and dropped, for example when refreshLayout has already
     * been unbound and is null.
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

    /**
     * Rejects a null message, then shows it as a snackbar through ArmsUtils.
     */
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

    }


    /**
     * Collects one encrypted path per advert, so banner positions line up with
     * data.getAdvertList() indices, which OnBannerClick relies on. With no adverts the banner is
     * hidden, but it is still configured and started with the empty list.
     */
    @Override
    public void getIndexBannerSuccess(IndexBanner data) {
        this.data = data;
        List<String> imageUrlList = new ArrayList<>();
        if (data.getAdvertList() != null) {
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                imageUrlList.add(data.getAdvertList().get(i).getEncryptFilePath());
            }
        }
        if (imageUrlList.size() == 0) {
            banner.setVisibility(View.GONE);
        }
        // Each slide is drawn by ImageUtils.setImage64 from the path string, with placeholder and
        // error images. A null path leaves the ImageView as it was.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path != null) {
                    /**
                     * 直接在控件中显示图片
                     */
                    ImageUtils.setImage64(getActivity(), mContext, imageView, path.toString(),
                            R.mipmap.ic_placeholder2, R.mipmap.ic_error, true);
                }
            }
        });
        // Slides advance every 3000 ms, with a centred circle indicator.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(imageUrlList);
        banner.setOnBannerListener(this);
        banner.start();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Drops a result for any channel other than the current one, e.g. a late channel-1 reply after
     * switching to 2. Each button fills the slot its type maps to, and types other than 1, 2, 5
     * and 7 are skipped.
     */
    @Override
    public void success(LastLotteryRecordBean bean) {
        if (bean.getLotteryType() != AppConstants.lotteryType) {
            return;
        }
        period.setText(bean.getPeriod() + "");

        next.setText(bean.getTitle() + "");
        if (bean.getLotteryButtonList() != null && bean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < bean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = bean.getLotteryButtonList().get(i);
                if (lotteryButtonListBean.getLotteryType() == 1) {
                    time_title2.setText(lotteryButtonListBean.getName());
                    time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 2) {
                    time_title1.setText(lotteryButtonListBean.getName());
                    time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());


                } else if (lotteryButtonListBean.getLotteryType() == 7) {
                    time_title3.setText(lotteryButtonListBean.getName());
                    time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 5) {
                    time_title4.setText(lotteryButtonListBean.getName());
                    time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
                }
            }
        }
        // Balls and labels are filled before the next period is stored.
        refreshNumberView(bean);
        // Stores the parsed period plus one, e.g. "123" is stored as 124. A period that is not a
        // plain integer throws NumberFormatException here, after the views have already been
        // updated.
        SPUtils.getInstance().put("next_period", Integer.parseInt(bean.getPeriod()) + 1);
    }

    /**
     * Same slot and ball update as success, but it returns early when period is null, i.e. when
     * the views are not bound, and it does not write next_period.
     */
    @Override
    public void refresh(LastLotteryRecordBean bean) {
        if (bean.getLotteryType() != AppConstants.lotteryType) {
            return;
        }
        if (period == null) {
            return;
        }
        if (bean.getLotteryButtonList() != null && bean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < bean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = bean.getLotteryButtonList().get(i);
                if (lotteryButtonListBean.getLotteryType() == 1) {
                    time_title2.setText(lotteryButtonListBean.getName());
                    time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());

                } else if (lotteryButtonListBean.getLotteryType() == 2) {
                    time_title1.setText(lotteryButtonListBean.getName());
                    time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());

                } else if (lotteryButtonListBean.getLotteryType() == 7) {
                    time_title3.setText(lotteryButtonListBean.getName());
                    time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());

                } else if (lotteryButtonListBean.getLotteryType() == 5) {
                    time_title4.setText(lotteryButtonListBean.getName());
                    time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
                }
            }
        }
        refreshNumberView(bean);

    }

    /**
     * Replaces the whole ranking row with the list for the style last requested.
     */
    @Override
    public void getHomeColorSuccess(HomeColorBean data) {
        homeColorAdapter.setNewData(data.getList());
    }

    @Override
    public void getHomeImageSuccess(HomeImageBean data) {
        // A null or empty first page empties the grid; an empty later page leaves it as it is.
        // Either way pageNum stays. A non-empty reply replaces the grid on page 1, appends
        // otherwise, and advances pageNum for the next load-more.
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            if (pageNum == 1) {
                homeImageAdapter.setNewData(new ArrayList<>());
            }
        } else {
            if (pageNum == 1) {
                homeImageAdapter.setNewData(data.getList());
            } else {
                homeImageAdapter.addData(data.getList());
            }
            pageNum++;
        }
    }

    /**
     * Keeps the payload for the follow-up callbacks and opens the share sheet with this fragment
     * as SMS listener. shareType is set to "homeFragment", the same tag shareEvent subscribes to.
     */
    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "homeFragment";
        this.newShareBean = newShareBean;
        ShareUtils.showShareDialog(getActivity(), newShareBean, this);
    }

    /**
     * Gate for shareEvent. It is cleared when a record is sent and set again only in
     * getSubmitShareSuccess, so repeated events before that reply send a single record.
     */
    boolean start = true;

    /**
     * Receives events posted on the "homeFragment" tag; the boolean itself is not read. It records
     * the share with shareType 0 and the channel held in ShareUtils.type.
     */
    @Subscriber(tag = "homeFragment")
    public void shareEvent(boolean isOK) {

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
     * Reopens the gate. When the channel was 3 it passes the share content to the SMS app through
     * a smsto: intent. In every case ShareUtils.type is then reset to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {
            Intent intent1 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            String life = newShareBean.getContent();
            intent1.putExtra("sms_body", life);
            startActivity(intent1);
        }
        ShareUtils.type = -1;
    }

    /**
     * Unlike shareEvent, this sends shareType 1 and does not check or change the start gate.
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
     * Refuses when a known chat state has an entry status other than 1. Otherwise it shows a popup
     * that can't be cancelled naming the first room, so the list must hold at least one entry. The
     * chat view opens the room and dismisses; the close view only dismisses.
     */
    @Override
    public void getChatListSuccess(ChatRoomListBean dataBean) {
        if (mStateBean != null
                && mStateBean.getChatEnterStatus() != 1) {
            ToastUtils.showMessage(mContext, "你已被管理员禁止登录聊天室");
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chat_list, null, false);
        TextView content = view.findViewById(R.id.chat);
        content.setText(dataBean.getList().get(0).getName());
        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.close:
                                dialog.dismiss();
                                break;
                            case R.id.chat:
                                ChatPartActivity.launch(mContext, true);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 聊天室状态获取成功
     */
    @Override
    public void getChatRoomStatusSuccess(UserSppechStateBean stateBean) {
        mStateBean = stateBean;
        refreshChatRoomStatus();
    }

    /**
     * 获取H5版本地址成功
     */
    @Override
    public void getWebVersionUrlSuccess(WebVersionBean dataBean) {
        // Opens the returned H5 address with ACTION_VIEW; an empty or null address does nothing.
        String url = dataBean.getH5Url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * With no state reply, the status defaults to 1 and the chat label keeps its background. With
     * a reply, status 1 gives a white label and any other status the line colour. The jump runs
     * only when mNeedJumpChatRoom is set: status 0 warns, status 1 requests the chat list, and
     * other values do neither.
     */
    private void refreshChatRoomStatus() {
        int status = 1;
        if (mStateBean != null) {
            status = mStateBean.getChatEnterStatus();
            int whiteColor = getResources().getColor(R.color.white);
            int lineColor = getResources().getColor(R.color.line_color);
            lts_text.setBackgroundColor(status == 1 ? whiteColor : lineColor);
        }

        if (mNeedJumpChatRoom && status == 0) {
            showMessage("你已被管理员禁止登录聊天室");
        }
        if (status == 1 && mNeedJumpChatRoom) {
            mPresenter.getChatList(SPUtils.getInstance().getString("token"));
        }
    }

    /**
     * Fills the seven ball slots from the draw's number list and pads the rest from
     * getOriginalDataList. Example: with five numbers, slots 0 to 4 get numbers, labels and
     * colours; slots 5 and 6 show original entries 5 and 6 if present, otherwise blank, on grey
     * balls with empty labels.
     */
    public void refreshNumberView(LastLotteryRecordBean bean) {
        period.setText(bean.getPeriod() + "");
        next.setText(bean.getTitle() + "");
        if (bean.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> zhunList = bean.getNumberList();
            // If the draw has more numbers than either view list, every slot keeps its old state;
            // with seven views this means more than seven numbers.
            if (numberViews.size() < zhunList.size() || wuxingViews.size() < zhunList.size()) {
                return;
            }
            for (int i = 0; i < 7; i++) {
                if (i < zhunList.size()) {
                    numberViews.get(i).setText(Utils.openText(zhunList.get(i).getNumber()));
                    String shuxin = zhunList.get(i).getWuXing();
                    if (TextUtils.isEmpty(shuxin)) {
                        shuxin = "-";
                    } else {
                        shuxin = zhunList.get(i).getWuXing();
                    }
                    // Either part of the label falls back to "-" when empty, e.g. an empty
                    // getShengXiao and a getWuXing of "x" give "-/x".
                    String shu = "-";
                    if (!TextUtils.isEmpty(zhunList.get(i).getShengXiao())) {
                        shu = zhunList.get(i).getShengXiao();
                    }
                    wuxingViews.get(i).setText(shu + "" + "/" + shuxin + "");
                    // An empty getShengXiao marks the slot as not a real number, so it gets a grey
                    // ball whatever its colour code.
                    if (TextUtils.isEmpty(zhunList.get(i).getShengXiao())) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);//非数字显示灰色球
                    } else {
                        //判断这期数字的颜色
                        try {
                            // The parse is only a check. A non-integer number falls into the catch
                            // and gets a grey ball. Colour codes other than 1, 2 and 3 leave the
                            // previous background in place.
                            Integer.parseInt(zhunList.get(i).getNumber());
                            switch (zhunList.get(i).getColor()) {
                                case 1:
                                    //红色
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                                    break;
                                case 2:
                                    //蓝色
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                                    break;
                                case 3:
                                    //绿色
                                    numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);//数据不合法显示灰色球
                        }

                    }
                } else {
                    // Slots past the number list take the original entry at the same index, or
                    // blank if there is none.
                    if (i < bean.getOriginalDataList().size()) {
                        numberViews.get(i).setText(bean.getOriginalDataList().get(i));
                    } else {
                        numberViews.get(i).setText("");
                    }

                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a number list, original entries are copied into the slots by index, and
            // backgrounds and labels keep their previous state.
            for (int i = 0; i < bean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(bean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Looks up the advert at the tapped position in the stored banner reply and lets
     * Utils.getLoadIntentUrl choose the target from its bet flag, game code, title and URL.
     */
    @Override
    public void OnBannerClick(int position) {
        String title = data.getAdvertList().get(position).getName();
        String url = data.getAdvertList().get(position).getUrl();
        String isToBet = data.getAdvertList().get(position).getIsToBet();
        String gameTypePlatId = data.getAdvertList().get(position).getGameCode();
        Utils.getLoadIntentUrl(getActivity(), isToBet, gameTypePlatId, title, url);
    }

    /**
     * Every channel switch below follows the same steps: set AppConstants.lotteryType, toast,
     * adjust lookHistory, then call onResume to store the channel and reload everything with it.
     */
    @SuppressLint({"NonConstantResourceId", "NewApi", "ResourceType"})
    @OnClick({R.id.ll_lottery, R.id.rl_lhtk, R.id.look_history, R.id.title_back, R.id.tv_color,
            R.id.tv_black, R.id.title_right_img, R.id.time_ll1, R.id.time_ll2, R.id.time_ll3,
            R.id.time_ll4, R.id.lts, R.id.zxtj, R.id.cxzs, R.id.fxsl, R.id.gjbx, R.id.kjxc, R.id.jldt, R.id.lhgs,
            R.id.zldq, R.id.cv_contact_service, R.id.cv_web_page, R.id.rdIv_advertise, R.id.ic_dialog_menu, R.id.jiahao,
            R.id.ltteryTypeUnSelect1, R.id.ltteryTypeUnSelect2, R.id.ltteryTypeUnSelect4, R.id.ltteryTypeUnSelect7,
            R.id.ll_gg, R.id.gifUrl})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.cv_contact_service:
                launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));

                break;
            case R.id.cv_web_page:
                mPresenter.getWebVersionUrl();
                break;
            case R.id.lts://聊天室
                // Login is judged only by a non-empty stored token.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    ChatPartActivity.launch(mContext, true);
                }
                break;
            case R.id.look_history:
                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
                break;
            case R.id.ll_lottery://开奖记录
                launchActivity(new Intent(getActivity(), LotteryHistoryActivity.class));
                break;
            case R.id.rl_lhtk://查看更多
                startActLiuheGallery(null, "1", true);
                break;
            case R.id.tv_black://黑白排行
                // A repeat tap on the current style sends no request.
                if (color != 2) {
                    color = 2;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
                }
                break;
            case R.id.tv_color://彩色排行
                if (color != 1) {
                    color = 1;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
                }
                break;
            case R.id.title_right_img:
                startActLiuheGallery(null, "1", false);
                break;
            // The share request carries the JPush registration id, type 0 and the token; the reply
            // arrives in getShareSuccess.
            case R.id.title_back://分享
                AppConstants.shareType = "homeFragment";
                Map<String, Object> param = new HashMap<>();
                param.put("jpushId", JPushInterface.getRegistrationID(getActivity()));
                param.put("type", 0);
                param.put("token", SPUtils.getInstance().getString("token"));
                mPresenter.getShare(param);
                break;
            case R.id.time_ll1://澳门
                lookHistory.setVisibility(View.VISIBLE);
                AppConstants.lotteryType = 2;
                Toaster.show("已切换到【澳门彩】频道");
                onResume();
                break;
            case R.id.time_ll2://香港
                lookHistory.setVisibility(View.VISIBLE);
                Toaster.show("已切换到【香港彩】频道");
                AppConstants.lotteryType = 1;
                onResume();
                break;
            case R.id.time_ll3://快乐8
                // Channel 7 makes the replay link INVISIBLE, which keeps its space; the other
                // channels show it.
                lookHistory.setVisibility(View.INVISIBLE);
                AppConstants.lotteryType = 7;
                Toaster.show("已切换到【快乐8】频道");
                onResume();
                break;
            case R.id.time_ll4://新澳门
                Toaster.show("已切换到【新澳门彩】频道");
                AppConstants.lotteryType = 5;
                lookHistory.setVisibility(View.VISIBLE);
                onResume();
                break;
            case R.id.zxtj: //资讯统计
                launchActivity(new Intent(getActivity(), NativeStatisticalInformationActivity.class));
                break;
            case R.id.cxzs:  //查询助手
                launchActivity(new Intent(getActivity(), QueryToolsActivity.class));
                break;

            case R.id.bwzx: {
                Intent bulkIntent = new Intent(getActivity(), FindBulkActivity.class);
                bulkIntent.putExtra("type", 1);
                startActivity(bulkIntent);
                break;
            }

            case R.id.fxsl: {
                Intent bulkIntent = new Intent(getActivity(), FindBulkActivity.class);
                bulkIntent.putExtra("type", 0);
                startActivity(bulkIntent);
                break;
            }

            case R.id.gjbx://工具百宝
                launchActivity(new Intent(getActivity(), NativeToolChestsActivity.class));
                break;

            case R.id.kjxc://开奖现场
                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
                break;

            case R.id.jldt:
                startActivity(new Intent(getActivity(), ForumHomeActivity.class));
                break;

            case R.id.lhgs://论著共赏
                Intent intent1 = new Intent(getActivity(), GuessDetailActivity.class);
                intent1.putExtra("type", 8);
                startActivity(intent1);
                break;

            case R.id.zldq://资料大全
                launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
                break;

            case R.id.ltteryTypeUnSelect1://切换彩种
                lookHistory.setVisibility(View.VISIBLE);
                AppConstants.lotteryType = 1;
                Toaster.show("已切换到【香港彩】频道");
                onResume();
                break;
            case R.id.ltteryTypeUnSelect2://切换彩种
                lookHistory.setVisibility(View.VISIBLE);
                AppConstants.lotteryType = 2;
                Toaster.show("已切换到【澳门彩】频道");
                onResume();
                break;
            case R.id.ltteryTypeUnSelect4://切换彩种
                lookHistory.setVisibility(View.VISIBLE);
                Toaster.show("已切换到【新澳门彩】频道");
                AppConstants.lotteryType = 5;
                onResume();
                break;
            case R.id.ltteryTypeUnSelect7://切换彩种
                lookHistory.setVisibility(View.INVISIBLE);
                AppConstants.lotteryType = 7;
                Toaster.show("已切换到【快乐8】频道");
                // Also hides the advert image at once. getAdListSuccess keeps it hidden while the
                // channel is 7.
                rdIvAdvertise.setVisibility(View.GONE);
                onResume();
                break;
            case R.id.ic_dialog_menu:
                try {
                    // Attaches the prepared menu view as an application window over the activity,
                    // with FLAG_KEEP_SCREEN_ON and a transparent format, then hides the trigger
                    // icon; removeView shows it again. Errors from addView, such as adding the
                    // view while it is already attached, are swallowed, and the icon is hidden
                    // anyway.
                    isShow = false;
                    mNightViewParam = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.TYPE_APPLICATION,
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            PixelFormat.TRANSPARENT);  //透明
                    mWindowManager = getActivity().getWindowManager();

                    mWindowManager.addView(mNightView, mNightViewParam);
                } catch (Exception e) {
                }

                icDialogMenu.setVisibility(View.GONE);
                break;
            case R.id.iv_voice_level: {
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://gallery-h5.example/h5/"));
                startActivity(intent2);
                break;
            }
            case R.id.jiahao://发布
                // Reuses the dialog built in initData.
                bottomDialog.show();
                break;
            case R.id.ll_gg://顶部公告栏
                // Reopens the notice popup with the current list, even after the user has stored
                // "ggShow".
                openGgDialog(noticeList);

                break;

            case R.id.gifUrl:
                startActivity(new Intent(getActivity(), AlternateURLActivity.class));
                break;
        }
    }

    /**
     * Hides all four selected views. For the current channel it then shows the selected view and
     * hides the unselected one, while the other three unselected views are shown. An unknown
     * channel leaves every selected view hidden and the unselected ones as they were.
     */
    public void refreshLotteryIcon() {
        ltteryTypeSelect1.setVisibility(View.GONE);
        ltteryTypeSelect2.setVisibility(View.GONE);
        ltteryTypeSelect7.setVisibility(View.GONE);
        ltteryTypeSelect4.setVisibility(View.GONE);
        if (AppConstants.lotteryType == 2) {
            ltteryTypeUnSelect2.setVisibility(View.GONE);
            ltteryTypeSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect7.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 1) {
            ltteryTypeUnSelect1.setVisibility(View.GONE);
            ltteryTypeSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect7.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 7) {
            ltteryTypeUnSelect7.setVisibility(View.GONE);
            ltteryTypeSelect7.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect4.setVisibility(View.VISIBLE);
        } else if (AppConstants.lotteryType == 5) {
            ltteryTypeUnSelect4.setVisibility(View.GONE);
            ltteryTypeSelect4.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect1.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect2.setVisibility(View.VISIBLE);
            ltteryTypeUnSelect7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Floating menu overlay, inflated once in initHomeDialogView and attached or detached through
     * mWindowManager by the ic_dialog_menu click and removeView.
     */
    private View mNightView = null;
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mNightViewParam;

    /**
     * Inflates the menu once. Every entry first detaches the overlay through removeView and then
     * navigates. The chat entry is made visible and the ll3 entry hidden. Tapping the menu's own
     * icon or its background only closes it.
     */
    private void initHomeDialogView() {
        mNightView = LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_view, null);
        mNightView.findViewById(R.id.llchat).setVisibility(View.VISIBLE);
        mNightView.findViewById(R.id.ll3).setVisibility(View.GONE);

        mNightView.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        mNightView.findViewById(R.id.llchat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                // Chat needs a stored token; without one, isLogin opens the login screen instead.
                if (isLogin()) {
                    ChatPartActivity.launch(mContext, true);
                }
            }
        });

        mNightView.findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                // The cast requires the host to be MainActivity.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).openTaoLiao();
                }
            }
        });
        mNightView.findViewById(R.id.ll4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                launchActivity(new Intent(getActivity(), NumberToolsActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
            }
        });

        mNightView.findViewById(R.id.ic_dialog_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
        mNightView.findViewById(R.id.rl_contain_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    /**
     * Shows the trigger icon before detaching, so the icon comes back even if removal fails.
     * Removing a view that isn't attached, or calling this before the first open has set
     * mWindowManager, throws, and the error is swallowed.
     */
    private void removeView() {
        try {
            icDialogMenu.setVisibility(View.VISIBLE);

            mWindowManager.removeView(mNightView);

        } catch (Exception e1) {
        }
    }

    /**
     * Year and colour extras are added only when non-null, and isRequest is only sent along with a
     * colour. For example, the title search button passes a null year, "1" and false.
     */
    private void startActLiuheGallery(String year, String color, boolean isRequest) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LiuheGalleryActivity.class);
        if (year != null)
            intent.putExtra("year", year);
        if (color != null)
            intent.putExtra("color", color);
        if (color != null)
            intent.putExtra("isRequest", isRequest);
        startActivity(intent);
    }

    /**
     * Order matters: index i in both lists is the i-th ball and its label, which is how
     * refreshNumberView pairs them.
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
     * Requests the pageNum that the last non-empty reply advanced to, so each load-more appends
     * the next ten items.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //新增数据
        getImgData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife fields on the view the base class built. The unbinder is released
        // in onDestroyView, after which the bound fields are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every activity result that reaches this fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onResume, which sets the tag back to true when resuming on tab 0.
        showTag = false;
    }

    /**
     * Pull to refresh reruns onResume's reload, then refetches the spare-site GIF and notices,
     * which otherwise load only in initData. If MainActivity.curIndex is not 0, or the gallery
     * flag is false, only the icons and those two requests are refreshed.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        onResume();
        mPresenter.spareWebsite();
        mPresenter.availablePopList();
    }

    /**
     * Routes the reply by ad position: 17 becomes topAdBean, 38 drives the advert image, and any
     * other position becomes middleAdBean. For 38, an empty list changes nothing, channel 7 hides
     * the image, and otherwise the first advert is shown and tapping it opens
     * VideoExplanationActivity.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean dataBean, int adPosition) {
        if (adPosition == 17) {
            topAdBean = dataBean;
        } else if (adPosition == 38) {
            //快彩
            if (dataBean.getAdvertList() != null && dataBean.getAdvertList().size() > 0) {
                if (AppConstants.lotteryType == 7) {
                    rdIvAdvertise.setVisibility(View.GONE);
                } else {
                    CommAdvertBean.AdvertListBean bean = dataBean.getAdvertList().get(0);
                    rdIvAdvertise.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(bean.getImgPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error))
                            .into(rdIvAdvertise);
                    rdIvAdvertise.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, VideoExplanationActivity.class);
                        launchActivity(intent);
                    });
                }
            }
        } else {
            middleAdBean = dataBean;
        }
    }

    @Override
    public void reqDataSuccess(ChatMessagesOverviewBean chatMessagesOverviewBean) {
        // A null reply or a null list leaves both icons unchanged.
        List<ChatMessagesOverviewBean.MessageOverviewBean> dataList = chatMessagesOverviewBean != null ? chatMessagesOverviewBean.getList() : null;
        if (dataList == null) return;
        boolean hasNewMessage = false;
        // A single entry with an unread count above zero is enough; the loop stops at the first
        // one.
        for (ChatMessagesOverviewBean.MessageOverviewBean item : dataList) {
            if (item.getNotReadCount() > 0) {
                hasNewMessage = true;
                break;
            }
        }
        // Both the page icon and the overlay's own icon are switched, so they match whether or not
        // the menu is open.
        if (hasNewMessage) {
            icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu_mess);
            mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu_mess);
        } else {
            icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu);
            mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu);
        }
    }

    boolean isShow = true;

    @Override
    public void onAvailablePopDataSuccess(AvailablePopListBean bean) {
        // Refills noticeList and joins the contents with three tabs between them, e.g. "A" and "B"
        // give "A\t\t\tB". An empty reply clears noticeList but leaves the previous marquee text.
        tempString = "";
        noticeList.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            noticeList.addAll(bean.getList());
            for (int i = 0; i < bean.getList().size(); i++) {
                if (i == 0) {
                    tempString += bean.getList().get(i).getContent();
                } else {
                    tempString = tempString + "\t\t\t" + bean.getList().get(i).getContent();
                }
            }
            gg.setText(tempString);
            gg.setSelected(true);
        }
        // Opens on its own at most once per fragment instance, only on tab 0, and only if "ggShow"
        // has not been stored. It opens even when the list is empty.
        if (MainActivity.curIndex == 0 && !SPUtils.getInstance().getBoolean("ggShow", false) && !isGGshow) {
            isGGshow = true;
            openGgDialog(noticeList);
        }
    }

    @Override
    public void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> dataList) {
        // The channel picker opens only for a non-empty list; otherwise a failure message is
        // shown.
        if (dataList != null && dataList.size() > 0) {
            showChangeDialog(dataList);
        } else {
            showMessage("获取开奖时间失败");
        }
    }


    @Override
    public void getTreasureHuntListSuccess(List<TreasureHuntBean> dataBeans) {
        // Replaces the treasure-hunt items and makes the grid visible.
        mWebsiteDirectoryAdapter.setNewData(dataBeans);
        mRvWebsiteDirectory.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSpareWebsite(SpareWebsiteBean websiteBean) {
        Log.e(TAG, "websiteBean.getOfficialSpareDomainNameListGifUrl()===" + websiteBean.getOfficialSpareDomainNameListGifUrl());
        // Loads the returned address as a GIF; tapping the view opens AlternateURLActivity.
        gifUrl.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .asGif().load(websiteBean.getOfficialSpareDomainNameListGifUrl())
                .into(gifUrl);
    }

    /**
     * Highlights the current channel's slot using the same mapping as the draw callbacks: 1 to
     * slot 2, 2 to slot 1, 7 to slot 3 and 5 to slot 4. Any other value leaves the slots
     * unchanged.
     */
    private void resetPlatform() {

        if (AppConstants.lotteryType == 1) {
            setLL2();
        } else if (AppConstants.lotteryType == 2) {
            setLL1();
        } else if (AppConstants.lotteryType == 7) {
            setLL3();
        } else if (AppConstants.lotteryType == 5) {
            setLL4();
        }
    }

    /**
     * Each setLL variant first calls resetLL to return all four slots to white with black text, so
     * at most one slot is highlighted.
     */
    private void setLL1() {
        resetLL();
        time_ll1.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title1.setTextColor(Color.WHITE);
        time_tv1.setTextColor(Color.WHITE);

    }

    private void setLL2() {
        resetLL();
        time_ll2.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title2.setTextColor(Color.WHITE);
        time_tv2.setTextColor(Color.WHITE);
    }

    private void setLL3() {
        resetLL();
        time_ll3.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title3.setTextColor(Color.WHITE);
        time_tv3.setTextColor(Color.WHITE);
    }

    private void setLL4() {
        resetLL();
        time_ll4.setBackgroundResource(R.drawable.bac_solid_55bd6a_corner_10);
        time_title4.setTextColor(Color.WHITE);
        time_tv4.setTextColor(Color.WHITE);
    }

    /**
     * Resets the backgrounds and both text colours of all four slots, undoing any earlier setLL
     * highlight.
     */
    private void resetLL() {
        time_ll1.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll2.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll3.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_ll4.setBackgroundResource(R.drawable.bac_solid_top_ffffff_corner_10);
        time_tv1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    /**
     * Unlike the home slots, this picker maps channel 1 to the first row, 2 to the second and 7 to
     * the third. Channel 5 has no row, so its entries are ignored and nothing is highlighted while
     * it is current.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> dataList) {
        final Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);
        LinearLayout ll1 = (LinearLayout) dia.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) dia.findViewById(R.id.ll2);
        LinearLayout ll3 = (LinearLayout) dia.findViewById(R.id.ll3);

        TextView tv_1 = (TextView) dia.findViewById(R.id.tv1);
        TextView tv_2 = (TextView) dia.findViewById(R.id.tv2);
        TextView tv_3 = (TextView) dia.findViewById(R.id.tv3);
        TextView tv_title1 = (TextView) dia.findViewById(R.id.title1);
        TextView tv_title2 = (TextView) dia.findViewById(R.id.title2);
        TextView tv_title3 = (TextView) dia.findViewById(R.id.title3);
        for (int i = 0; i < dataList.size(); i++) {
            DialogLotteryButtonListBean bean = dataList.get(i);
            if (bean.getLotteryType() == 1) {
                tv_title1.setText(bean.getName());
                tv_1.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 2) {
                tv_title2.setText(bean.getName());
                tv_2.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            } else if (bean.getLotteryType() == 7) {
                tv_title3.setText(bean.getName());
                tv_3.setText("下期开奖时间" + "\n" + bean.getNextLotteryTime());
            }
        }
        if (AppConstants.lotteryType == 1) {
            ll1.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title1.setTextColor(Color.WHITE);
            tv_1.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 2) {
            ll2.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title2.setTextColor(Color.WHITE);
            tv_2.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 7) {
            ll3.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
            tv_title3.setTextColor(Color.WHITE);
            tv_3.setTextColor(Color.WHITE);
        }
        dia.setCanceledOnTouchOutside(true);
        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero offsets keep the dialog at its window gravity position; onWindowAttributesChanged
        // applies them.
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        dia.onWindowAttributesChanged(lp);

        // Each row sets the channel and calls onResume to reload before dismissing.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 1;
                onResume();
                dia.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 2;
                onResume();
                dia.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.lotteryType = 7;
                onResume();
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * Posts directly through EasyHttp instead of the presenter, with the token as a parameter and
     * the current channel as the lotteryType header, then parses
     * BaseResponse<List<TuZhiXiLieBean>> with Gson.
     */
    public void getRequestListArticle() {
        // showLoading is skipped during a pull or load-more, and both callbacks call hideLoading.
        showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/picture/listPictureSeries")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseResponse<List<TuZhiXiLieBean>>>() {
                    }.getType();
                    BaseResponse<List<TuZhiXiLieBean>> bean = gson.fromJson(response, type);
                    if (bean.isSuccess()) {
                        List<TuZhiXiLieBean> list = bean.getData();
                        // At most three series plus a "查看更多" entry with id -1 are shown. Five
                        // series give entries 0, 1 and 2 plus the more item. Two series give both
                        // plus the more item, which is appended to the parsed list itself. No
                        // series empties and hides the grid.
                        if (list != null && list.size() > 0) {
                            TuZhiXiLieBean more = new TuZhiXiLieBean();
                            more.setName("查看更多");
                            more.setId(-1);
                            if (list.size() > 3) {
                                List<TuZhiXiLieBean> newList = new ArrayList<>();
                                newList.add(list.get(0));
                                newList.add(list.get(1));
                                newList.add(list.get(2));
                                newList.add(more);

                                homeTuZhiXiLieAdapter.setNewData(newList);
                            } else {
                                list.add(more);
                                homeTuZhiXiLieAdapter.setNewData(list);
                            }

                            mRvTuZhiXiLie.setVisibility(View.VISIBLE);
                        } else {
                            homeTuZhiXiLieAdapter.setNewData(new ArrayList<>());
                            mRvTuZhiXiLie.setVisibility(View.GONE);

                        }

                    } else {
                        // A reply without the success flag shows the server's sub message.
                        Utils.myShowToast(context, bean.getSubMsg());
                    }
                } catch (Exception e) {
                    // Parse errors, including a null parsed body, appear as a toast with the
                    // exception message.
                    Toast.makeText(context, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Shows the notices in an XBanner inside a cancellable popup. The tvBztx button stores
     * "ggShow" so onAvailablePopDataSuccess stops opening the popup on its own; dialog_cancel only
     * closes it. Autoplay is on only when there is more than one notice.
     */
    public void openGgDialog(List<AvailablePopDetailsBean> noticeList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gg, null, false);
        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit2)
                .setCancelable(true)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tvBztx:
                                dialog.dismiss();
                                SPUtils.getInstance().put("ggShow", true);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
        XBanner banner = view.findViewById(R.id.mXBanner);
        banner.setAutoPlayAble(noticeList != null && noticeList.size() > 1);
        banner.setBannerData(R.layout.item_open_gg, noticeList);
        // Builds each page from the list passed in, indexed by page position, with its own
        // horizontal image list.
        banner.loadImage((banner1, model, view1, position) -> {
            AvailablePopDetailsBean bean = noticeList.get(position);
            TextView tvReason = view1.findViewById(R.id.tv_reason);
            TextView tvNoticeTitle = view1.findViewById(R.id.tvNoticeTitle);
            RecyclerView mNoticeRecyclerView = view1.findViewById(R.id.mNoticeRecyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.HORIZONTAL);//横向显示
            mNoticeRecyclerView.setLayoutManager(manager);
            tvNoticeTitle.setText(bean.getTitle());
            NoticeImgAdapter noticeImgAdapter = new NoticeImgAdapter(getActivity());
            noticeImgAdapter.setNewData(bean.getPictureList());
            mNoticeRecyclerView.setAdapter(noticeImgAdapter);
            tvReason.setText(bean.getContent());
            // An image tap and a page tap act alike: type 1 opens the URL externally, 2 opens it
            // in WebActivity, 5 opens the activity centre, 10 posts on the "just_tl" EventBus tag
            // and 11 opens the forum. Each of these closes the popup; other types do nothing.
            noticeImgAdapter.setOnItemClickListener((adapter, view2, position2) -> {
                int type = bean.getType();
                switch (type) {
                    case 1://系统页面-外链
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("" + bean.getUrl()));
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                    case 2://系统页面-内容跳转
                        Intent intent1 = new Intent(getActivity(), WebActivity.class);
                        intent1.putExtra("url", bean.getUrl());
                        intent1.putExtra("title", bean.getTitle());
                        getActivity().startActivity(intent1);
                        dialog.dismiss();
                        break;
                    case 5://我的-活动中心
                        startActivity(new Intent(getActivity(), MyActivityCenterActivity.class));
                        dialog.dismiss();
                        break;
                    case 10://主页-图库
                        EventBus.getDefault().post("", "just_tl");
                        dialog.dismiss();
                        break;
                    case 11://主页-论坛(大厅)
                        Intent forumHome = new Intent(getActivity(), ForumHomeActivity.class);
                        startActivity(forumHome);
                        dialog.dismiss();
                        break;
                }
            });

            view1.setOnClickListener(view2 -> {

                int type = bean.getType();
                switch (type) {
                    case 1://系统页面-外链
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("" + bean.getUrl()));
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                    case 2://系统页面-内容跳转
                        Intent intent1 = new Intent(getActivity(), WebActivity.class);
                        intent1.putExtra("url", bean.getUrl());
                        intent1.putExtra("title", bean.getTitle());
                        getActivity().startActivity(intent1);
                        dialog.dismiss();
                        break;
                    case 5://我的-活动中心
                        startActivity(new Intent(getActivity(), MyActivityCenterActivity.class));
                        dialog.dismiss();
                        break;
                    case 10://主页-图库
                        EventBus.getDefault().post("", "just_tl");
                        dialog.dismiss();
                        break;
                    case 11://主页-论坛(大厅)
                        Intent forumHome = new Intent(getActivity(), ForumHomeActivity.class);
                        startActivity(forumHome);
                        dialog.dismiss();
                        break;
                }
            });
        });
    }

    @Override
    public void getGgSuccess(GgBean data) {

    }

    /**
     * 请求图片地址，把返回字符串的倒序存入对应条目
     *
     * @param imgBase64 图片的加密地址
     **/
    @Override
    public void onImgBase64(String imgBase64) {
        // Only the first item whose encrypted path equals the requested URL is updated, and
        // setData redraws that row, so later duplicates keep their old value. Example: a reply
        // "abc" is stored as "cba".
        EasyHttp.get(imgBase64).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The toast is shown only while the fragment still has a context.
                if (HomeFragment.this.getContext() != null) {
                    Toast.makeText(HomeFragment.this.getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String response) {
                Log.e("Base64GlideDecoder", "Base64GlideDecoder==获取字符串的倒序=1111=" + response);

                Base64Utils.decodeToString(response);
                StringBuffer reversed = new StringBuffer(response).reverse();
                // Stops if the adapter is gone before the reply arrives.
                if (homeImageAdapter == null) {
                    return;
                }
                for (int i = 0; i < homeImageAdapter.getData().size(); i++) {
                    HomeImageBean.ListBean activityBean = homeImageAdapter.getData().get(i);
                    if (TextUtils.equals(activityBean.getEncryptFilePath(), imgBase64)) {
                        activityBean.setBase64Img(reversed.toString());
                        Log.e(TAG, "imgBase64=====" + reversed.toString());
                        homeImageAdapter.setData(i, activityBean);
                        return;
                    }
                }
            }
        });
    }

    /**
     * True for a null activity, a finishing one, or on API 17 and above a destroyed one. The
     * version check comes first, so isDestroyed, added in API 17, is never called on older
     * systems.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
    }

    /**
     * Treats an empty stored token as logged out, opens LoginV2Activity and returns false; callers
     * then skip their action.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getActivity(), LoginV2Activity.class));

            return false;
        } else {
            return true;
        }
    }
}
