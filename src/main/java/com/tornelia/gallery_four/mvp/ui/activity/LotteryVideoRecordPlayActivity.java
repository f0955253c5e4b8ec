/*
 * Shows a title bar and a video player, with a cover image picked from the intent's "type", then
 * asks the presenter for the video detail of "lotteryVideoId". When the answer reaches
 * lotteryVideoDetailSuccess, the title and the video source are set and playback starts. The
 * player field, bound in initData, is shared with the lifecycle methods, which pause it, resume it
 * and release videos when the screen is destroyed. The loading dialog and the toast serve the
 * presenter through the view contract.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.view.MyStandardGSYVideoPlayer;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerLotteryVideoRecordPlayComponent;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoDetailBean;
import com.tornelia.gallery_four.mvp.presenter.LotteryVideoRecordPlayPresenter;

import cn.jzvd.Jzvd;

/**
 * Plays the draw video passed in "lotteryVideoId", with the cover of the lottery passed in "type"
 * (as the video grids show it); it pauses and resumes with the screen.
 */
public class LotteryVideoRecordPlayActivity extends BaseActivity<LotteryVideoRecordPlayPresenter> implements LotteryVideoRecordPlayContract.View {
    private TitleBar titleBar;
    private MyStandardGSYVideoPlayer player;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // the end of initData calls.
        DaggerLotteryVideoRecordPlayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        player = findViewById(R.id.detailPlayer);
        // A missing extra gives 0, which falls through to the third cover.
        int type = getIntent().getIntExtra("type", 0);
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 1 picks the first cover and 5 the second; any other value, including the default 0,
        // picks the third.
        cover.setImageResource(type == 1 ? R.mipmap.lhc_back_img_1 : type == 5 ? R.mipmap.lhc_back_img_2 : R.mipmap.lhc_back_img_3);
        player.setThumbImageView(cover);
        // A missing "lotteryVideoId" is sent as 0; the answer comes back through
        // lotteryVideoDetailSuccess.
        mPresenter.getlotteryVideoDetail(getIntent().getIntExtra("lotteryVideoId", 0));
    }

    @Override
    public void lotteryVideoDetailSuccess(LotteryVideoDetailBean bean) {
        // The bean's name is used twice, as the title bar text and as the player's title.
        titleBar.setTitle(bean.getName());
        player.setUp(bean.getVideoUrl(), true, bean.getName());
        // Playback starts as soon as the source is set; until frames arrive, the cover set in
        // initData is shown.
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the video while the screen is in the background, and onResume picks
        // it up again.
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Called by the presenter around its request; hideLoading cancels the same dialog.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
