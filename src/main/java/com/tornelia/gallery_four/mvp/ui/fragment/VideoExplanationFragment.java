/*
 * Drives one lottery type's explanation page: latest draw numbers, picture-type tabs, the chosen
 * type's recommendation video and detail list, an advert banner or rich-text block, hot and latest
 * comments, and a shareable snapshot card. sendData starts the chain. getListPictureType picks a
 * picture type and calls requestLotteryVideoRecommendLast, whose success hands the video id to the
 * comment, share-info and video-player steps. lastLotteryRecord fills the number balls,
 * requestAdvertList fills the advert area, and requestLotteryVideoList fills the past-video grid.
 * The showTag, status and playStatus flags tie these loads and the player to visibility and
 * lifecycle, so a page is neither loaded twice nor restarted mid-play.
 */
package com.tornelia.gallery_four.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.event.CommentEvent;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.SSLSocketClient;
import com.tornelia.gallery_four.app.utils.SaveBitmapToPhoto;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.MyStandardGSYVideoPlayer;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.tornelia.gallery_four.mvp.model.bean.CommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.FindHotCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.gallery_four.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecommendLastDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.gallery_four.mvp.model.bean.SubCommentListBean;
import com.tornelia.gallery_four.mvp.model.bean.VideoPictureTypeBean;
import com.tornelia.gallery_four.mvp.ui.activity.AllCommentActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginDialogActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationActivity;
import com.tornelia.gallery_four.mvp.ui.activity.VideoExplanationRecordListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.gallery_four.mvp.ui.adapter.HotCommentAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideo3Adapter;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideoRecordAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.VideoPictureTypeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.suntek.commonlibrary.utils.ToastUtils;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the pull-to-refresh listener and as the click target for both comment adapters, which
 * receive this fragment as their callbacks. The host must set type through setType before the view
 * is created, because onCreateView picks backgrounds by it and initRecycler passes it to the
 * record adapter. newInstance leaves type at 0.
 */
public class VideoExplanationFragment extends Fragment implements OnRefreshLoadMoreListener, HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick {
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
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.period)
    TextView period;
    TextView tvTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_touZhu)
    Button btTouZhu;
    @BindView(R.id.rlKJJL)
    RelativeLayout rlKJJL;
    @BindView(R.id.look_history)
    ImageView jiahao;
    @BindView(R.id.ll_has)
    RelativeLayout llHas;
    LinearLayout ll;
    @BindView(R.id.plrecyclerView)
    RecyclerView latestRecycler;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.llMainContent)
    LinearLayout llMainContent;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.iv_voice_level)
    ImageView ivShareQRImg;
    @BindView(R.id.rv_hot)
    RecyclerView hotRecycler;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_notContent)
    LinearLayout tvNO;
    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.gfkj_gif)
    ImageView gfkjGif;
    @BindView(R.id.ll_not)
    LinearLayout llNotVideoView;
    @BindView(R.id.imageContentView)
    ImageView imageContent;
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.videoAllLayout)
    FrameLayout videoAllLayout;
    @BindView(R.id.videoPlayer)
    MyStandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_play_text)
    TextView tvPlayText;

    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;

    @BindView(R.id.tv_dz_count)
    TextView tvDzCount;

    @BindView(R.id.tv_comment)
    TextView tvCommentTip;

    @BindView(R.id.tv_video_show_control)
    TextView tvVideoShowControl;

    private FindLatestCommentBean latestData;
    /**
     * Holds tv1 to tv7 in on-screen order, so index i shows the i-th drawn number from
     * refreshNumberView.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;//五形 木金火水土  兔鸡马蛇狗
    /**
     * Adapter for the latest-comment list. commitCommonSuccess inserts new replies into its rows
     * and later pages append to it.
     */
    private HotCommentAdapter latestCommentAdapter;
    private HotCommentAdapter hotCommentAdapter;
    /**
     * Set by onAttach through a direct cast, so this fragment only works when hosted by
     * VideoExplanationActivity; any other host fails with ClassCastException on attach.
     */
    public VideoExplanationActivity activity;
    /**
     * Mirrors the last setUserVisibleHint value; showWebView starts playback only while it is
     * true.
     */
    public boolean status;
    boolean flag;
    private int tag = 0;       //标记筛选空数据的次数
    public boolean showTag = true;        //刷新数据时的标记，避免运行  setUserVisibleHint   ，会获取两次信息
    /**
     * Stays -1 until a hot-comment response supplies a value; while -1 the key is left out of both
     * comment requests, and success resets it to -1 for each newly loaded video.
     */
    private int maxId = -1;        //最大跟帖楼层ID
    int pageNum = 1;  //热门评论 跟帖评论 获取时的页数
    String relatedId = "";   //评论获取的boardId
    String nextLotteryTime;
    @BindView(R.id.iv_gdkj)
    TextView tvGDKJHF;

    @BindView(R.id.rv_lottery_video)
    RecyclerView lotteryViedeoRecycler;
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;

    @BindView(R.id.rv_period)
    RecyclerView periodRecycler;
    private VideoPictureTypeAdapter videoPictureTypeAdapter;

    @BindView(R.id.smart_refreshLayout)
    SmartRefreshLayout refreshLayout;

    public String videoUrl;
    boolean playStatus;    //用于记录上一次是否点击，避免多次触发加载

    private LotteryVideo3Adapter lotteryVideoAdapter;

    @BindView(R.id.sumLayout)
    LinearLayout sumLayout;

    /**
     * Last advert payload; the banner click handler reads from it by position, so it must stay in
     * step with the images handed to the banner.
     */
    CommAdvertBean middleAdBean;

    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a fragment with type 0; callers still need setType before the fragment is attached
     * and shown.
     */
    public static VideoExplanationFragment newInstance() {
        VideoExplanationFragment fragment = new VideoExplanationFragment();
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host so the network callbacks can show toasts and loading dialogs even when
        // getContext is not used.
        activity = (VideoExplanationActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views first, because initViewList and initRecycler read the bound fields. The player
     * stays hidden until setVideo receives a non-empty URL.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_explanation_layout, container, false);
        ButterKnife.bind(this, view);
        // Sets the shared EasyHttp OkHttp builder's SSL socket factory and hostname verifier
        // before any request in this fragment is built. The builder is global, so the setting also
        // affects other EasyHttp users.
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        videoPlayer.setVisibility(View.GONE);
        initViewList();
        initRecycler();
        // Only types 2, 5 and 1 get a placeholder background here; any other type keeps the
        // layout's default.
        if (getType() == 2) {
            llNotVideoView.setBackgroundResource(R.mipmap.lottery_tujie_back);
        }
        if (getType() == 5) {
            llNotVideoView.setBackgroundResource(R.mipmap.lottery_tujie_back_xao);
        }
        if (getType() == 1) {
            llNotVideoView.setBackgroundResource(R.mipmap.lottery_tujie_back_xg);
        }
        // The GIF resource doubles as placeholder and error image, so the view shows that same
        // image whether or not loading succeeds.
        gfkjGif.setVisibility(view.VISIBLE);
        Glide.with(activity)
                .load(R.mipmap.gfkj_eec4f2c5)
                .apply(new RequestOptions().placeholder(R.mipmap.gfkj_eec4f2c5).error(R.mipmap.gfkj_eec4f2c5))
                .into(gfkjGif);
        return view;
    }

    /**
     * Must run after ButterKnife.bind, since it stores the bound TextViews; refreshNumberView
     * indexes both lists in parallel.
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
     * Fills the period, title and one ball per drawn number. It returns early if the record, its
     * period, or the bound period view is missing, or if the record belongs to another lottery
     * type.
     */
    public void refreshNumberView(LastLotteryRecordBean records) {
        if (records == null || records.getPeriod() == null || period == null) {
            return;
        }
        if (records.getLotteryType() != getType()) {
            return;
        }
        period.setText(records.getPeriod() + "");
        next.setText(records.getTitle() + "");
        List<LastLotteryRecordBean.NumberListBean> numbers = records.getNumberList();
        // Writes balls only when both view lists can hold every number. With seven views, an
        // eight-number record leaves all balls unchanged rather than filling part of them.
        if (numberViews.size() >= numbers.size() && wuxingViews.size() >= numbers.size()) {
            for (int i = 0; i < numbers.size(); i++) {
                numberViews.get(i).setText(Utils.openText(numbers.get(i).getNumber()));
                // Empty zodiac or element text becomes "-", so a number with neither shows "-/-"
                // under its ball.
                String wuxing = TextUtils.isEmpty(numbers.get(i).getWuXing()) ? "-" : numbers.get(i).getWuXing();
                String shengxiao = TextUtils.isEmpty(numbers.get(i).getShengXiao()) ? "-" : numbers.get(i).getShengXiao();
                wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                // parseInt acts only as a numeric check. For "08" it succeeds and the colour code
                // picks the ball; for a non-numeric value it throws and the catch sets the grey
                // ball.
                try {
                    // 非数字号码会抛出异常，使用灰色背景
                    Integer.parseInt(numbers.get(i).getNumber());
                    // Colour codes 1, 2 and 3 map to bg1, bg2 and bg3. Any other code leaves
                    // whatever background the view already had, including one from an earlier
                    // draw.
                    switch (numbers.get(i).getColor()) {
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
     * Sets up the four lists and the refresh layout. It depends on type already being set, because
     * the record adapter receives getType at construction.
     */
    private void initRecycler() {
        latestRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Both comment lists use the same adapter class and row layout. The first argument tells
        // them apart (1 for latest, 0 for hot), matching the type values that setCommentData
        // checks.
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this, getActivity());
        latestRecycler.setAdapter(latestCommentAdapter);
        hotRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this, getActivity());
        hotRecycler.setAdapter(hotCommentAdapter);
        // Only pull-to-refresh is enabled; load-more is switched off, so onLoadMore is not reached
        // through this layout as configured here.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);

        //初始化自己的布局
        lotteryVideoAdapter = new LotteryVideo3Adapter();
        // Detail rows from the current recommendation, filled by success with its detail list.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);


        videoPictureTypeAdapter = new VideoPictureTypeAdapter();
        periodRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(videoPictureTypeAdapter);
        // Horizontal picture-type tabs. The adapter's own pictureTypeId records the selected tab,
        // and requestLotteryVideoRecommendLast updates it only after a successful response.
        videoPictureTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int pictureTypeId = videoPictureTypeAdapter.getData().get(position).getPictureTypeId();
                // Tapping the tab already selected does nothing. Any other tab pauses the player
                // and clears playStatus, so the next setVideo call sets up the new video instead
                // of skipping it.
                if (videoPictureTypeAdapter.getPictureTypeId() != pictureTypeId) {
                    //只有固定不同，才会重新发送请求
                    if (videoPlayer != null) {
                        videoPlayer.onVideoPause();
                        playStatus = false;
                    }
                    requestLotteryVideoRecommendLast(pictureTypeId);
                }
            }
        });


        //初始化Recycler2
        //配置网格布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two-column staggered grid for past draw videos; requestLotteryVideoList fills it with at
        // most six items.
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        // Shows the empty layout whenever setNewData receives an empty list.
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        // Opens the record player with this fragment's type and the tapped record's id.
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId()
                );
                startActivity(intent);
            }
        });
    }

    /**
     * Resumes the player on every resume. It reloads data only when showTag is false, which means
     * onPause, onDestroyView or an early visibility hint cleared it since the last load.
     */
    @Override
    public void onResume() {
        Log.i("LoZB", "dadada+onResume" + getType());
        // 恢复播放
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
        // Without this guard, the load from setUserVisibleHint and a later resume would both fetch
        // the page.
        if (!showTag) {
            sendData();
        }
        super.onResume();
    }

    /**
     * 发送请求获取数据
     */
    private void sendData() {
        // Marking the load done first keeps onResume from starting a second load while these
        // requests are still in flight. The four requests run in parallel, each with its own
        // showLoading and hideLoading pair.
        showTag = true;
        getListPictureType();
        lastLotteryRecord();
        requestAdvertList();
        requestLotteryVideoList();
    }

    /** The past draw videos of this lottery, for the grid that lotteryVideoRecordAdapter shows. */
    public void requestLotteryVideoList() {
        // Always asks for page 1 with a page size of 6, so the grid shows only the newest six
        // records and replaces them on each load.
        Map<String, String> params = new HashMap();
        params.put("lotteryType", getType() + "");
        params.put("pageNum", "1");
        params.put("pageSize", "6");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/index/listLotteryVideo")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Parses the raw string directly; a malformed body is not caught here,
                        // unlike most other callbacks in this class.
                        BaseResponse<List<LotteryVideoRecordBean>> response = new Gson().fromJson(t, new TypeToken<BaseResponse<List<LotteryVideoRecordBean>>>() {
                        }.getType());
                        if (response.isSuccess()) {
                            lotteryVideoRecordAdapter.setNewData(response.getData());
                        } else {
                            Utils.myShowToast(activity, response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Single handler for every click bound here. Each branch either opens a screen, toggles the
     * snapshot overlay, or captures or saves an image.
     */
    @OnClick({R.id.pl_contnt, R.id.rlKJJL, R.id.look_history, R.id.tvSaveImg, R.id.llShowImageLayout, R.id.tvShare, R.id.iv_voice_level, R.id.tvVideoShowControl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The share QR image view is bound under this id, so tapping it opens a fixed web page
            // through an ACTION_VIEW intent.
            case R.id.iv_voice_level:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");

                Uri content_url = Uri.parse("https://lottery-portal.example/h5/");

                intent.setData(content_url);
                this.startActivity(intent);
                break;
            case R.id.rlKJJL://开奖结果历史记录
                Intent kejiangjiangli = new Intent(getActivity(), LotteryHistoryActivity.class);
                kejiangjiangli.putExtra("lotteryType", getType());
                startActivity(kejiangjiangli);
                break;
            case R.id.look_history:
                Intent look = new Intent(getActivity(), LotteryVideoActivity.class);
                look.putExtra("lotteryType", getType());
                startActivity(look);
                break;

            // Writing a top-level comment needs a token. Type 17 and the current video id make the
            // new comment belong to this video.
            case R.id.pl_contnt:
                if (isLogin()) {
                    onSkipNewReviewActivity(relatedId, "", "", 17);
                }
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSaveImg:
                saveShareImg();
                break;
            case R.id.tvShare:
                // Scrolls to the top before capturing so the drawn snapshot starts from the top of
                // sumLayout.
                nested.scrollTo(0, 0);

                // The bitmap takes sumLayout's measured size, so the layout must have been
                // measured. ARGB_4444 uses 2 bytes per pixel; for example 1080×3000 gives
                // 6,480,000 bytes, which the following log lines report.
                Bitmap bm = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bm);
                // 白色背景
                canvas.drawColor(Color.WHITE);
                // 将布局绘制到画布上
                sumLayout.draw(canvas);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bm);
                Log.i("qcl0227", "宽*高=" + bm.getWidth() * bm.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bm.getByteCount());
                break;


            // Opens the record list for the selected picture type. It does nothing until a tab has
            // been selected, that is until the id is above 0.
            case R.id.tvVideoShowControl:
                //涂鸦视频记录列表
                if (videoPictureTypeAdapter.getPictureTypeId() <= 0) {
                    return;
                }
                Intent videoRecordList = new Intent(activity, VideoExplanationRecordListActivity.class);
                videoRecordList.putExtra("lotteryType", getType());
                videoRecordList.putExtra("pictureTypeId", videoPictureTypeAdapter.getPictureTypeId());
                startActivity(videoRecordList);
                break;
        }
    }

    /**
     * Resets paging and playStatus before reloading, so the comment lists start again from page 1
     * and the video is set up again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        playStatus = false;
        pageNum = 1;
        sendData();
    }

    /**
     * Shows the modal dialog only when the refresh layout is not already showing its own
     * refreshing or loading indicator.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Closes whichever indicator showLoading avoided. During pull-to-refresh it finishes the
     * refresh; otherwise it cancels the dialog. Parallel requests each call this, so the first
     * response to arrive already closes the shared indicator.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }


    /**
     * Clearing showTag makes the next onResume reload the page. The player is paused and
     * playStatus cleared so the video is set up again when the page comes back.
     */
    @Override
    public void onPause() {
        showTag = false;
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
            playStatus = false;
        }
        super.onPause();
    }

    /**
     * Used by pagers that report visibility through this hint. It can arrive before onCreateView;
     * in that case the views are still unbound, so loading is deferred to onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
        // When bound views exist, the page is loaded right away; a null refreshLayout means
        // onCreateView has not run yet.
        if (isVisibleToUser) {
            status = true;
            if (refreshLayout != null) {
                sendData();
            } else {
                showTag = false;
            }
            Log.i("LoZB", "dadada+Visibl" + getType());
        } else {
            status = false;
            if (videoPlayer != null) {
                videoPlayer.onVideoPause();
                playStatus = false;
            }
        }
    }

    /**
     * Applies one recommendation: counts, video URL, detail rows and the id used as relatedId by
     * the comment, share and review requests.
     */
    public void success(LotteryVideoRecommendLastDetailBean data) {
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
        tvDzCount.setText(data.getClickCount() + "");
        tvCommentTip.setText(data.getCommentCount() + "");
        videoUrl = data.getVideoUrl();
        if (data != null) {
            lotteryVideoAdapter.setNewData(data.getLotteryRecommendDetailList());
        }
        // Every following request keys on this id, so it must be set before they start.
        relatedId = data.getId();
        // The comment lists and the share card belong to this video: load them once its id is known.
        maxId = -1;
        // Resetting tag lets the two comment responses for this video count from zero. Two empty
        // results then bring up the no-content view.
        tag = 0;
        getRequestHotListComm();
        getRequestListComm();
        requestShareInfo();
        setVideo();
    }


    /**
     * Sets up and, if the page is visible, starts the video. playStatus makes repeated calls a
     * no-op until a pause, refresh or tab change clears it.
     */
    public void showWebView() {
        if (playStatus) {
            return;
        }
        playStatus = true;
        // The second argument asks the player to cache the stream. The title text is hidden a few
        // lines below.
        videoPlayer.setUp(videoUrl, true, "测试视频");

        //增加封面
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Cover image by type: 2 and 5 have their own images, and every other type uses the third
        // one.
        if (getType() == 2) {
            imageView.setImageResource(R.mipmap.lottery_tujie_back);
        } else if (getType() == 5) {
            imageView.setImageResource(R.mipmap.lottery_tujie_back_xao);
        } else {
            imageView.setImageResource(R.mipmap.lottery_tujie_back_xg);
        }

        videoPlayer.setThumbImageView(imageView);

        //隐藏标题和按钮
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // Back and fullscreen buttons are hidden and orientation handling is switched off, so the
        // player stays inline in the scroll view.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.progressbarSetVisibility(View.VISIBLE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setNeedOrientationUtils(false);
        // Setting up when the page is not visible only prepares the player. Playback then waits
        // for a later setVideo call after playStatus is cleared.
        if (status) {
            //开始播放
            videoPlayer.startPlayLogic();
        }
    }

    /**
     * An empty URL hides and pauses a visible player. A non-empty URL shows it and sets up
     * playback when it was hidden or not yet playing.
     */
    private void setVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                videoPlayer.onVideoPause();
                videoPlayer.setVisibility(View.GONE);
            }
        } else {
            // Example: after onPause, playStatus is false, so even with the player visible the
            // video is set up again on the next load.
            if (videoPlayer.getVisibility() == View.GONE || !playStatus) {
                videoPlayer.setVisibility(View.VISIBLE);
                showWebView();
            }
        }
    }

    /**
     * Fetches the newest recommendation for one picture type. The tab selection only moves when
     * the server reports success, so a failed request leaves the old tab highlighted.
     */
    public void requestLotteryVideoRecommendLast(int pictureTypeId) {
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", getType() + "");
        params.put("pictureTypeId", pictureTypeId + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/lotteryVideoRecommend/last")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<LotteryVideoRecommendLastDetailBean> response = gson.fromJson(t, new TypeToken<BaseResponse<LotteryVideoRecommendLastDetailBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // The selection and redraw happen before the null-data check, so
                                // the tab is marked even when there is no recommendation to show.
                                videoPictureTypeAdapter.setPictureTypeId(pictureTypeId);
                                videoPictureTypeAdapter.notifyDataSetChanged();
                                // A null payload stops here; without it, success would have no id,
                                // counts or URL to apply.
                                if (response.getData() == null) {
                                    Toast.makeText(activity, "error: data ==null", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                success(response.getData());
                            } else {
                                Utils.myShowToast(activity, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //获取涂鸦视频类型列表
    public void getListPictureType() {
        // The first step of the content chain. Its success triggers the recommendation request,
        // which in turn loads comments, share info and the video.
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("lotteryType", getType() + "");
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/lotteryVideoRecommend/listPictureType")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<VideoPictureTypeBean>> response = gson.fromJson(t, new TypeToken<BaseResponse<List<VideoPictureTypeBean>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // A null list is replaced by an empty one, so the tabs clear and
                                // neither branch below requests a recommendation.
                                videoPictureTypeAdapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());

                                //请求最新的数据介绍详情
                                if (videoPictureTypeAdapter.getPictureTypeId() > 0) {
                                    // Keeps an earlier selection across reloads. Only when nothing
                                    // is selected yet (id 0 or less) does it fall back to the
                                    // first tab. Example: on first load with tabs [4, 7] it
                                    // requests 4; after the user picks 7, a refresh requests 7
                                    // again.
                                    requestLotteryVideoRecommendLast(videoPictureTypeAdapter.getPictureTypeId());
                                } else if (videoPictureTypeAdapter.getData().size() > 0) {
                                    requestLotteryVideoRecommendLast(videoPictureTypeAdapter.getData().get(0).getPictureTypeId());
                                }
                            } else {
                                Utils.myShowToast(activity, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:getListPictureType==2" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the latest draw for this type and hands it to success2.
     */
    public void lastLotteryRecord() {
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", getType() + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/index/lastLotteryRecord")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<LastLotteryRecordBean> response = gson.fromJson(t, new TypeToken<BaseResponse<LastLotteryRecordBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                success2(response.getData());
                            } else {
                                Utils.myShowToast(activity, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The early type check also sits in refreshNumberView; success2 repeats the period and title
     * writes before delegating.
     */
    public void success2(LastLotteryRecordBean records) {
        if (records.getLotteryType() != getType()) {
            return;
        }
        period.setText(records.getPeriod() + "");
        next.setText(records.getTitle() + "");
        refreshNumberView(records);
    }


    /**
     * Clears showTag so the recreated view reloads on its next resume, and strips the player's
     * children as the view is torn down.
     */
    @Override
    public void onDestroyView() {
        showTag = false;
        if (videoPlayer != null) {
            videoPlayer.removeAllViews();
        }
        super.onDestroyView();

    }

    /**
     * Requests the advert group for the page; the "type" code is fixed and only the lotteryType
     * header varies by type.
     */
    public void requestAdvertList() {
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", "39");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/advert/listAdvertByType")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<CommAdvertBean> response = gson.fromJson(t, new TypeToken<BaseResponse<CommAdvertBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // Stored in a field because the banner click listener reads it
                                // later by position.
                                middleAdBean = response.getData();
                                initMiddleBannerOrText();
                            } else {
                                Utils.myShowToast(activity, response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //初始化滚动图片或者是富文本数据
    private void initMiddleBannerOrText() {
        // An absent or empty advert list leaves both the banner and the web text hidden.
        if (middleAdBean != null && middleAdBean.getAdvertList() != null && middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> adDataList = middleAdBean.getAdvertList();
            // The first advert's content type decides the mode for the whole group: 1 shows all
            // adverts as an image carousel, and anything else renders only the first advert's
            // description as HTML.
            if (adDataList.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                // 图片资源

                List<String> images = new ArrayList<>();
                // Images are collected in list order, so carousel position i matches
                // getAdvertList().get(i) in the click handler.
                for (int i = 0; i < middleAdBean.getAdvertList().size(); i++) {
                    images.add(middleAdBean.getAdvertList().get(i).getImgPath());
                }

                // 设置图片加载器
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(activity)
                                .load(path)
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                // 设置banner样式
                banner.setIndicatorGravity(BannerConfig.CENTER);

                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                // 设置自动轮播
                banner.isAutoPlay(true);
                // 设置轮播时间
                banner.setDelayTime(3000);
                // Passes the tapped advert's name, URL and betting fields to
                // Utils.getLoadIntentUrl, which decides where the tap leads.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String name = middleAdBean.getAdvertList().get(position).getName();
                        String url = middleAdBean.getAdvertList().get(position).getUrl();
                        middleAdBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = middleAdBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = middleAdBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(activity, isToBet, gameCode, name, url);
                    }
                });
                // Images must be set before start; the carousel advances every 3000 ms.
                banner.setImages(images);
                banner.start();
            } else {
                // Zoom is off, the single-column layout fits the text to the width, and the
                // charset is set to UTF-8 to avoid garbled text.
                webText.setVisibility(View.VISIBLE);
                WebSettings webSettings = webText.getSettings();
                //缩放设置
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                //设置自适应屏幕
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                //设置字符集解决乱码
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setJavaScriptEnabled(true);
                String text = middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(text)) {
                    webText.setVisibility(View.VISIBLE);
                }
                // Wraps the description in an anchor whose onselectstart returns false, blocking
                // text selection, and gives every img tag a 100% width so pictures fit the screen.
                String finaldes = "<a onselectstart = \"return false\">" + text + "</a>";
                finaldes = finaldes.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                webText.loadDataWithBaseURL(null, finaldes,
                        "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }


    /**
     * Reply-row callback. Every action here needs a token, so without one it opens the login
     * screen and stops.
     */
    @Override
    public void childClick(int position, SubCommentListBean comment, View view, int position1, int subPosition) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getContext(), LoginDialogActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                Map map = new HashMap();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", comment.getId());
                map.put("type", 6);//6:评论
                // Toggles the like: a thumbUp of 1 means already liked, so zanType2 is false and
                // getRequestListZan calls the cancel endpoint; any other value likes it.
                boolean zanType2 = comment.getThumbUp() != 1;
                getRequestListZan(map, zanType2);
                break;
            // Tapping a reply's author opens the composer aimed at that comment and user, with
            // type 6 for a comment reply.
            case R.id.user_name:
                onSkipNewReviewActivity(relatedId, comment.getCommentId() + "", comment.getUserId(), 6);
                break;

        }
    }

    /**
     * Top-level comment callback. Liking and replying need a token; opening the full thread does
     * not.
     */
    @Override
    public void click(int position, CommentListBean comment, View view, int position1) {
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), LoginDialogActivity.class));
                    return;
                }
                Map map = new HashMap();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", comment.getId());
                map.put("type", 6);//6:评论
                boolean zanType = comment.getThumbUp() != 1;
                getRequestListZan(map, zanType);
                break;
            // Replying uses the comment's own relatedId rather than the fragment's, so the reply
            // goes to the item the comment belongs to.
            case R.id.linear:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), LoginDialogActivity.class));
                    return;
                }
                onSkipNewReviewActivity(comment.getRelatedId() + "", comment.getId() + "", comment.getUserId() + "", 6);
                break;
            case R.id.more_comment:
                Intent GengDuo = new Intent(getContext(), AllCommentActivity.class);
                GengDuo.putExtra("commentId", comment.getId());
                startActivity(GengDuo);
                break;
        }
    }

    /**
     * 热门评论
     */
    public void getRequestHotListComm() {
        // Shares pageNum and maxId with getRequestListComm; both send the same paging keys and
        // type 17.
        showLoading();
        Map map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("relatedId", relatedId);
        // maxId from an earlier hot-comment response pins the paging window, and both adapters
        // receive the same value.
        if (maxId != -1) {
            map.put("maxId", maxId + "");
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "17");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/commentList")
                .params(map)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        //考虑到请求失败数据页数要恢复
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<FindHotCommentBean> response = gson.fromJson(t, new TypeToken<BaseResponse<FindHotCommentBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                FindHotCommentBean data = response.getData();
                                // Reads maxId before the list, so a response with an empty list
                                // still updates it.
                                maxId = data.getMaxId();
                                hotCommentAdapter.setMaxId(maxId);
                                latestCommentAdapter.setMaxId(maxId);
                                System.out.println("===========走============");
                                // A non-empty page replaces the whole hot list, so hot comments do
                                // not accumulate across pages the way latest comments do.
                                if (data.getList() != null && data.getList().size() > 0) {
                                    if (llHot.getVisibility() == View.GONE) {
                                        llHot.setVisibility(View.VISIBLE);
                                        tvNO.setVisibility(View.GONE);
                                    }
                                    hotCommentAdapter.setNewData(data.getList());
                                } else {
                                    // An empty hot list adds one to tag and hides the hot section;
                                    // together with an empty first page of latest comments, tag
                                    // reaches 2.
                                    tag++;
                                    llHot.setVisibility(View.GONE);
                                }
                                // The no-content view appears only after both lists come back
                                // empty. Example: hot empty (tag 1) and then latest page 1 empty
                                // (tag 2) shows it, whichever order the responses arrive in.
                                if (tag == 2) {
                                    tvNO.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 最新评论
     */
    public void getRequestListComm() {
        // Latest comments: page 1 replaces the list and later pages append. Errors step pageNum
        // back so a retry asks for the same page.
        showLoading();
        Map map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("relatedId", relatedId);
        if (maxId != -1) {
            map.put("maxId", maxId + "");
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "17");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/listLatest")
                .params(map)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        //考虑到请求失败数据页数要恢复
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<FindLatestCommentBean> response = gson.fromJson(t, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                FindLatestCommentBean data = response.getData();
                                // Any non-empty page hides the no-content view, even if the hot
                                // list was empty.
                                if (data.getList() != null && data.getList().size() > 0) {
                                    tvNO.setVisibility(View.GONE);
                                    latestData = data;
                                    if (pageNum == 1) {
                                        latestCommentAdapter.setNewData(data.getList());
                                    } else {
                                        latestCommentAdapter.addData(data.getList());
                                    }
                                } else if (pageNum == 1) {
                                    // Only an empty first page counts toward tag; an empty later
                                    // page just reports that there is no more data.
                                    tag++;
                                } else {
                                    Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }
                                if (tag == 2 && pageNum == 1) {
                                    tvNO.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * @param position  主列表位置
     * @param position1 二级列表位置
     */
    public void getRequestSendComment(int position, int position1, Map map) {
        // Posts a comment built by the caller and, on success, hands the new reply to
        // commitCommonSuccess with the same row positions. It opens no loading dialog of its own,
        // but still calls hideLoading.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/comment")
                .params(map)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<SubCommentListBean> response = gson.fromJson(t, new TypeToken<BaseResponse<SubCommentListBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                SubCommentListBean data = response.getData();
                                commitCommonSuccess(position, position1, data, null);
                            } else {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Applies a posted reply locally: it hides the keyboard, clears the input and inserts the
     * reply at the head of a row's reply list. With no reply data it calls onResume, which reloads
     * only if showTag is false.
     */
    public void commitCommonSuccess(int position, int position1, SubCommentListBean data, CommentListBean commentBean) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //关闭输入法
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Clears the comment entry box after a successful post.
        plContnt.setText("");
        ToastUtils.showMessage(getContext(), "评论成功");
        if (data == null) {
            onResume();
        } else {
            /**
             * position 需要增加时间(只增加一个时间，其余时间在子列表中赋值)的item position
             * position1   有数据的item position
             */
            if (position1 == -1) {
                // position1 == -1 means the reply goes into the same row that gets the new-comment
                // flag.
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(position1).getSubCommentList().add(0, data);
                // The range check covers only position; position1 is assumed valid because it
                // names a row that already has data.
                if (position < latestCommentAdapter.getData().size()) {
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                }
                latestCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 未登录时弹出登录窗口
     */
    private boolean isLogin() {
        // Treats an empty token as logged out and opens the login dialog.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(getContext(), LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Passes the token and target ids to the composer. type 17 starts a comment on the video, and
     * type 6 replies to a comment.
     */
    private void onSkipNewReviewActivity(String relatedId, String commentId, String toUserId, int type) {
        Intent send = new Intent(getActivity(), NewReviewActivity.class);
        send.putExtra("token", SPUtils.getInstance().getString("token"));
        send.putExtra("relatedId", relatedId);
        send.putExtra("commentId", commentId);
        send.putExtra("toUserId", toUserId);
        send.putExtra("type", type);
        startActivity(send);
    }


    /**
     * zanType true calls the like endpoint, false calls the cancel endpoint.
     */
    public void getRequestListZan(Map map, boolean zanType) {
        showLoading();
        String url;
        // On success the whole page reloads through sendData, which refreshes like counts and also
        // resets the picture-type chain.
        if (zanType) {
            url = "app/comment/thumbUp";
        } else {
            url = "app/comment/thumbUp/cancel";
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + url)
                .params(map)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    // Shares the page rollback used by the comment loaders, so a failed like can
                    // also lower pageNum when it is above 1.
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        //考虑到请求失败数据页数要恢复
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<FindLatestCommentBean> response = gson.fromJson(t, new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                Toast.makeText(getContext(), zanType ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // onResume reloads only after onPause; while the page is shown, reload it directly.
                                sendData();
                            } else {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Advances both comment lists by one page; the hot list replaces its rows, while the latest
     * list appends.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        getRequestHotListComm();
        getRequestListComm();
    }

    /**
     * Reports a share of the current video through its relatedId; only a failure is shown to the
     * user.
     */
    public void requestShare() {
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("forumId", relatedId);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            BaseResponse<Object> response = gson.fromJson(t, new TypeToken<BaseResponse<Object>>() {
                            }.getType());
                            if (!response.isSuccess()) {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //保存分享图片
    public void saveShareImg() {
        // Draws llSaveShareLayout onto a white bitmap at its measured size, so the card must
        // already be laid out before this runs.
        Bitmap bm = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bm);
        // 白色背景
        canvas.drawColor(Color.WHITE);
        // 将布局绘制到画布上
        llSaveShareLayout.draw(canvas);

        // Routes the bitmap through Glide as a bitmap request and saves it in the ready callback,
        // so saving happens after Glide returns the image.
        Glide.with(getContext())
                .asBitmap()//必须
                .load(bm)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // saveImageToGallery's boolean picks the success or failure message. The
                        // preview overlay closes in either case.
                        if (SaveBitmapToPhoto.saveImageToGallery(getContext(), resource)) {
                            ArmsUtils.makeText(getContext(), "图片保存成功");
                        } else {
                            ArmsUtils.makeText(getContext(), "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });
        Log.i("qcl0227", "宽*高=" + bm.getWidth() * bm.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bm.getByteCount());
    }


    /**
     * Receives CommentEvents tagged "comment_set_msg". Toggle 0 only redraws the adapter matching
     * the event type (0 hot, otherwise latest). Any other toggle calls onResume, which reloads
     * only if showTag is false.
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
     * Registration happens on each start and unregistration only in onDestroy, so the subscriber
     * stays registered while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the share card text and QR image for the current relatedId; success calls it once the
     * video id is known.
     */
    public void requestShareInfo() {
        showLoading();
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("relatedId", relatedId);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/lotteryVideoRecommend/share/info")
                .params(params)
                .headers("lotteryType", getType() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        // A detached fragment has no context for Glide or toasts, so the response
                        // is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            BaseResponse<Map<String, String>> response = gson.fromJson(t, new TypeToken<BaseResponse<Map<String, String>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                Map<String, String> info = response.getData();
                                // The payload is a plain string map. "content" fills the share
                                // text, and "qrcodeUrl" is center-cropped into the QR image view.
                                if (info != null) {
                                    tvShareContent.setText(info.get("content"));
                                    Glide.with(getContext())
                                            .load(info.get("qrcodeUrl"))
                                            .apply(new RequestOptions().transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);
                                }
                            } else {
                                Utils.myShowToast(getContext(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
