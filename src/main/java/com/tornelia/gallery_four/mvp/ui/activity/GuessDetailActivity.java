/*
 * Every change of guess goes through the presenter's detail call. detailSuccess is the one place
 * that records the shown guess: its id, year, period, period list, vote id and media. A year tap
 * asks for that year's periods and opens the first one listed. Period taps, the picker, swipes and
 * the previous/next buttons call openPeriod with the shown year. listYear and detail both start in
 * initData and can answer in either order, so both answers re-mark the year strip. Pull to refresh
 * and a successful vote reload by guessId.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.ImageUtils;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.CustomJzvdStd;
import com.tornelia.gallery_four.app.view.MyImage;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.app.view.dialog.LoginDialog;
import com.tornelia.gallery_four.di.component.DaggerGuessDetailComponent;
import com.tornelia.gallery_four.mvp.contract.GuessDetailContract;
import com.tornelia.gallery_four.mvp.model.bean.GuessDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.tornelia.gallery_four.mvp.presenter.GuessDetailPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Period;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Vote;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_Year;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDetailAdapter_select_Period;
import com.tornelia.gallery_four.mvp.ui.adapter.GuessDialogVoteAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * 论著共赏: one guess (竞猜) per year and period. The year strip, the period strip, the period
 * picker and the previous/next buttons choose it; it shows its title and text, its picture or (on
 * the second tab) its video, and the zodiac vote: the results, and the vote dialog. Callers send
 * "type" (8, the guesses' type) and may send "guessId"; without one the latest guess opens.
 * The comment bar, share card, adverts and website directory that the binding also holds stay
 * hidden.
 */
public class GuessDetailActivity extends BaseActivity<GuessDetailPresenter> implements GuessDetailContract.View {
    /**
     * Tab 0 shows the picture and tab 1 the video block.
     */
    private static final String[] TABS = {"图片猜测", "视频猜测"};

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    RecyclerView yearRecycler;
    RecyclerView periodRecycler;
    RecyclerView voteRecycler;
    MyImage image;
    TextView toupiao;
    TextView jilu;
    TextView pinglun;
    TextView shoucang;
    TextView yuedu;
    TextView dianzan;
    ImageView titleRightImg;
    ImageView ivShare;
    ImageView ivAttention;
    ImageView ivZan;
    TextView edComment;
    RelativeLayout rlBottom;
    TextView rlRmpl;
    RecyclerView hotRecycler;
    TextView rlZxpl;
    RecyclerView latestRecycler;
    NestedScrollView scrollView;
    LinearLayout llHot;
    LinearLayout llNew;
    LinearLayout tvNO;
    ImageView ivDianzan;
    ImageView ivPinglun;
    ImageView ivShoucang;
    SmartRefreshLayout refreshLayout;
    LinearLayout download;
    TextView selectTv;
    RelativeLayout selectRl;
    SegmentTabLayout tabLayout_1;
    LinearLayout ll_video;
    CustomJzvdStd jzVideo;
    EditText plContnt;
    TextView plSubmit;
    Banner guessBanner;
    Banner banner;
    RelativeLayout rlBanner;
    RelativeLayout failVideo;
    RelativeLayout preVideo;
    LinearLayout toggle_linear;
    LinearLayout vote_btn_linear;
    ImageView toggle_img;
    TextView toggle_text;
    TextView tv1, tv_1, tv2, tv_2, tv3, tv_3, tv4, tv_4, tv5, tv_5, tv6, tv_6, tv7, tv_7;
    ImageView jiahao;
    LinearLayout ll;
    LinearLayout llLottery;
    ImageView close;
    TextView period;
    Button btTouZhu;
    RecyclerView textListAdvertRecycler;
    WebView webLl;
    Banner top_banner;
    WebView webText;
    TextView contentTitle;
    RelativeLayout sumLayout;
    LinearLayout llShowImageLayout;
    ImageView imageContent;
    LinearLayout llSaveShareLayout;
    TextView tvShareContent;
    ImageView ivShareQRImg;
    SegmentTabLayout tbWebsiteDirectory;
    ViewPager vpWebsiteDirectory;
    LinearLayoutCompat llWebsiteDirectory01, llWebsiteDirectory02, llWebsiteDirectory03, llWebsiteDirectory05;
    RecyclerView mRvWebsiteDirectory01, mRvWebsiteDirectory02, mRvWebsiteDirectory03, mRvWebsiteDirectory05;
    AppCompatTextView mTvWebsiteDirectoryMore01, mTvWebsiteDirectoryMore02, mTvWebsiteDirectoryMore03, mTvWebsiteDirectoryMore05;
    AppCompatTextView mTvWebsiteDirectoryNotMore01, mTvWebsiteDirectoryNotMore02, mTvWebsiteDirectoryNotMore03, mTvWebsiteDirectoryNotMore05;

    /** The guesses' type (8) as the callers send it. */
    int type;
    /** The guess shown; 0 until the first answer when the caller sent none. */
    int guessId;
    /**
     * Year of the shown guess, set only in detailSuccess; until then it is null and openPeriod
     * does nothing.
     */
    private String year;
    /** The year tapped in the strip, whose periods are being fetched. */
    private String chosenYear;
    /**
     * Period of the shown guess as text; period ids are compared to it through String.valueOf.
     */
    private String currentPeriod;
    /**
     * Empty until a guess loads; start_video shows the failure view while it is empty.
     */
    private String videoUrl = "";
    /**
     * The shown guess's file path, passed as is to ImageUtils.setImage64 and to PhotoViewActivity
     * as "url".
     */
    private String imageUrls = "";
    /**
     * Vote id of the shown guess, sent with the chosen zodiac.
     */
    private String voteId;
    /**
     * Zodiac chosen in the vote dialog; empty means nothing is chosen, and confirm then refuses.
     */
    private String animalId;
    private List<GuessDetailBean.YearListBean> yearList = new ArrayList<>();
    private List<GuessDetailBean.PeriodListBean> periodList = new ArrayList<>();
    private List<GuessDetailBean.VoteResultBean.ListBean> voteResultList = new ArrayList<>();
    private GuessDetailAdapter_Year yearAdapter;
    private GuessDetailAdapter_Period periodAdapter;
    private GuessDetailAdapter_Vote voteAdapter;
    /**
     * A new popup is built each time the picker opens; this field lets its item click dismiss it.
     */
    private PopupWindow popupSelectWindow;
    /** Whether the vote results and the vote button are shown. */
    private boolean isShow = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around this view and injects the activity, which supplies
        // the presenter used as mPresenter.
        DaggerGuessDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guess_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // A missing guessId reads as 0 and is sent as 0 to the first detail call.
        guessId = getIntent().getIntExtra("guessId", 0);
        titleName.setText(R.string.title_guess_detail);

        yearAdapter = new GuessDetailAdapter_Year();
        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setAdapter(yearAdapter);
        // A year opens its newest period (listPeriodSuccess).
        yearAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped year is kept apart from year because the shown guess does not change
            // until listPeriodSuccess asks for one of its periods. The picker label goes back to
            // its prompt.
            chosenYear = String.valueOf(yearAdapter.getData().get(position).getId());
            mPresenter.listPeriod(chosenYear);
            selectTv.setText(R.string.guess_select);
        });
        periodAdapter = new GuessDetailAdapter_Period();
        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setAdapter(periodAdapter);
        periodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The period strip lists the shown year's periods, so openPeriod pairs the id with
            // year, not chosenYear.
            openPeriod(periodAdapter.getData().get(position).getId());
            selectTv.setText(R.string.guess_select);
        });
        voteAdapter = new GuessDetailAdapter_Vote();
        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is off so the two-column results grid scrolls with the page rather than
        // on its own.
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(voteAdapter);

        tabLayout_1.setTabData(TABS);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                image.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                ll_video.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                // A swipe to the next picture goes one period back in time and a swipe to the last
                // one goes forward, using the same codes as step.
                step(1);
            }

            @Override
            public void last() {
                step(-1);
            }

            @Override
            public void click() {
                // A tap opens the full-screen viewer on the same path the picture was loaded from.
                Intent intent = new Intent(GuessDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrls);
                startActivity(intent);
            }
        });
        toupiao.setOnClickListener(v -> showVoteDialog());
        // Load more is off because there is no list to extend. A pull reloads the shown guess, and
        // hideLoading stops the spinner.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.detail(guessId, null, null));

        // The two answers can come back in either order; markYears runs after both, so the shown
        // year ends up marked.
        mPresenter.listYear();
        mPresenter.detail(guessId, null, null);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.before:
                // before goes to the older period and next to the newer one, both through step.
                step(1);
                break;
            case R.id.next:
                step(-1);
                break;
            case R.id.toggle_linear:
                // One flag shows or hides the results grid and the vote button together, flips the
                // arrow and relabels the toggle.
                isShow = !isShow;
                vote_btn_linear.setVisibility(isShow ? View.VISIBLE : View.GONE);
                voteRecycler.setVisibility(isShow ? View.VISIBLE : View.GONE);
                toggle_img.setBackgroundResource(isShow ? R.mipmap.icon_rote_up : R.mipmap.icon_rote_down);
                toggle_text.setText(isShow ? "收起投票" : "展开投票");
                break;
            case R.id.start_video:
                // The preview goes away on either path; with no URL only the failure view is
                // shown.
                preVideo.setVisibility(View.GONE);
                if (TextUtils.isEmpty(videoUrl)) {
                    failVideo.setVisibility(View.VISIBLE);
                } else {
                    jzVideo.setUp(videoUrl, contentTitle.getText().toString());
                    jzVideo.startVideo();
                }
                break;
            default:
                break;
        }
    }

    private void openPeriod(int periodId) {
        // Id 0 asks for the guess by year and period. With no guess loaded yet there is no year,
        // and no request is made.
        if (!TextUtils.isEmpty(year)) {
            mPresenter.detail(0, year, String.valueOf(periodId));
        }
    }

    /**
     * Moves through the year's periods (newest first): 1 to the one before, -1 to the one after;
     * at either end of the year it only says so.
     */
    private void step(int direction) {
        // Finds the shown period in the list and moves from its index. With periods 120, 119, 118
        // (newest first) and 119 shown, step(1) opens 118 and step(-1) opens 120. At index 0,
        // step(-1) gives -1 and only the newest-period message shows. If the shown period is not
        // in the list, nothing happens.
        for (int i = 0; i < periodList.size(); i++) {
            if (String.valueOf(periodList.get(i).getId()).equals(currentPeriod)) {
                int target = i + direction;
                if (target < 0) {
                    showMessage("已经是最新一期");
                } else if (target >= periodList.size()) {
                    showMessage("已经是第一期");
                } else {
                    openPeriod(periodList.get(target).getId());
                }
                return;
            }
        }
    }

    /** The year's periods in a grid under the picker row; the chosen one opens. */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView rv = view.findViewById(R.id.select);
        GuessDetailAdapter_select_Period selectAdapter = new GuessDetailAdapter_select_Period();
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(selectAdapter);
        // The picker lists periodList, the periods of the shown year.
        selectAdapter.setNewData(periodList);
        // Choosing a period requests it, shows its name on the picker row and closes the popup;
        // the row keeps that name until a strip tap resets it.
        selectAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            GuessDetailBean.PeriodListBean chosen = selectAdapter.getData().get(position);
            openPeriod(chosen.getId());
            selectTv.setText(chosen.getName());
            popupSelectWindow.dismiss();
        });
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        // The popup spans the full width and drops down below the picker row.
        popupSelectWindow.showAsDropDown(selectRl);
    }

    /** Single choice among the zodiacs of the shown guess; voting needs a login. */
    private void showVoteDialog() {
        // Without a saved token, the login dialog opens instead and nothing else runs.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            new LoginDialog().showDialog(this);
            return;
        }
        // The choice is reset so a choice from an earlier dialog cannot be sent.
        animalId = "";
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_vote, null, false);
        ((TextView) v.findViewById(R.id.dialog_title)).setText(year + "年第" + currentPeriod + "期");
        RecyclerView recyclerView = v.findViewById(R.id.dialog_recycler);
        GuessDialogVoteAdapter dialogVoteAdapter = new GuessDialogVoteAdapter(voteResultList);
        // Every zodiac starts unselected when the dialog opens.
        for (GuessDetailBean.VoteResultBean.ListBean item : dialogVoteAdapter.getData()) {
            item.setSelected(false);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(dialogVoteAdapter);
        // Keeps a single choice: all flags are cleared, the tapped one is set and its animal id
        // kept, then the grid redraws.
        dialogVoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (GuessDetailBean.VoteResultBean.ListBean item : dialogVoteAdapter.getData()) {
                item.setSelected(false);
            }
            dialogVoteAdapter.getData().get(position).setSelected(true);
            animalId = String.valueOf(dialogVoteAdapter.getData().get(position).getAnimalId());
            dialogVoteAdapter.notifyDataSetChanged();
        });
        // The dialog is not cancelable, so only its confirm, cancel and close buttons end it.
        DialogPlus.newDialog(this).setContentHolder(new ViewHolder(v)).setGravity(Gravity.CENTER)
                .setCancelable(false).setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.dialog_confirm) {
                        // Confirm with nothing chosen shows a message and leaves the dialog open;
                        // otherwise the vote is sent and the dialog closes.
                        if (TextUtils.isEmpty(animalId)) {
                            showMessage("请选择投票的选项");
                            return;
                        }
                        mPresenter.vote(voteId, animalId);
                        dialog.dismiss();
                    } else if (view.getId() == R.id.dialog_cancel || view.getId() == R.id.iv_close) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {
        yearList = listYearBean.getYearList();
        markYears();
    }

    private void markYears() {
        // A year is marked when its id, as text, equals the shown year, and the strip scrolls to
        // it.
        for (int i = 0; i < yearList.size(); i++) {
            boolean selected = String.valueOf(yearList.get(i).getId()).equals(year);
            yearList.get(i).setSelected(selected);
            if (selected) {
                yearRecycler.scrollToPosition(i);
            }
        }
        yearAdapter.setNewData(yearList);
    }

    /** A chosen year opens its newest period; a year without any keeps the shown guess. */
    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {
        List<GuessDetailBean.PeriodListBean> periods = listPeriodBean.getPeriodList();
        // Only the first period is opened, which is the newest given the list's order; a null or
        // empty list changes nothing.
        if (periods != null && !periods.isEmpty()) {
            mPresenter.detail(0, chosenYear, String.valueOf(periods.get(0).getId()));
        }
    }

    @Override
    public void detailSuccess(GuessDetailBean data) {
        // Keeping the answer's guessId lets a refresh or a vote reload this guess, even when it
        // was opened by year and period with id 0.
        guessId = data.getGuessId();
        year = data.getYear();
        currentPeriod = data.getPeriod();
        contentTitle.setText(data.getTitle());
        period.setText(year + "年第" + currentPeriod + "期");
        webLl.loadDataWithBaseURL(null, String.valueOf(data.getContent()), "text/html", "utf-8", null);

        periodList = data.getPeriodList();
        // Marks the shown period and scrolls the strip to it before the list is shown.
        for (int i = 0; i < periodList.size(); i++) {
            boolean selected = String.valueOf(periodList.get(i).getId()).equals(currentPeriod);
            periodList.get(i).setSelected(selected);
            if (selected) {
                periodRecycler.scrollToPosition(i);
            }
        }
        periodAdapter.setNewData(periodList);
        // The year may have changed, so the year strip is marked again.
        markYears();
        voteId = String.valueOf(data.getVoteResult().getVoteId());
        // The results grid and the vote dialog both take their zodiacs from this list.
        voteResultList = data.getVoteResult().getList();
        voteAdapter.setNewData(voteResultList);

        imageUrls = data.getEncryptFilePath();
        ImageUtils.setImage64(this, this, image, imageUrls, R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        videoUrl = data.getVideoUrl();
        // Any playing video stops and the preview comes back, so the new guess's video starts only
        // when tapped.
        Jzvd.releaseAllVideos();
        preVideo.setVisibility(View.VISIBLE);
        failVideo.setVisibility(View.GONE);

        yuedu.setText(String.valueOf(data.getClickCount()));
        dianzan.setText(data.getThumbUpCount() + "点赞");
        pinglun.setText(data.getCommentCount() + "评论");
        shoucang.setText(data.getCollectCount() + "收藏");
    }

    /** The vote counts; the results show it once the guess is loaded again. */
    @Override
    public void voteSuccess(VoteBean voteBean) {
        showMessage("投票成功");
        animalId = "";
        // Reloads by the kept guessId, so the same guess stays shown.
        mPresenter.detail(guessId, null, null);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        // Ends a pull refresh as well as the dialog, whichever one started the load.
        refreshLayout.finishRefresh();
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any video.
        Jzvd.releaseAllVideos();
    }
}
