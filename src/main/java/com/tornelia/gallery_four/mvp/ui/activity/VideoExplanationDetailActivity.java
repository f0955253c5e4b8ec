/*
 * Plays one explanation video and shows the recommendation that goes with it. initData reads the
 * lottery type, sets a cover picture chosen by it, attaches an empty adapter to the list and calls
 * requestDetail with the id extra. The answer fills the title bar, the list and the player, then
 * starts playback. The titleBar, player and adapter fields let the network callback and the
 * lifecycle methods reach the views made in initData.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.MyStandardGSYVideoPlayer;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecommendLastBean;
import com.tornelia.gallery_four.mvp.ui.adapter.LotteryVideo2Adapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

/**
 * One past explanation video (id passed in "id", its lottery in "lotteryType"): its title, the
 * video and the recommendation it made for its period.
 */
public class VideoExplanationDetailActivity extends BaseActivity<IPresenter> {
    private int lotteryType;
    private TitleBar titleBar;
    private MyStandardGSYVideoPlayer player;
    private LotteryVideo2Adapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_explanation_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is 0 when the extra is missing; the same value picks the cover and goes in the
        // request header.
        lotteryType = getIntent().getIntExtra("lotteryType", 0);
        titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        player = findViewById(R.id.detailPlayer);
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Type 2 picks lottery_tujie_back and 5 picks lottery_tujie_back_xao. Every other value, 1
        // and a missing 0 alike, falls to lottery_tujie_back_xg.
        cover.setImageResource(lotteryType == 2 ? R.mipmap.lottery_tujie_back : lotteryType == 5 ? R.mipmap.lottery_tujie_back_xao : R.mipmap.lottery_tujie_back_xg);
        player.setThumbImageView(cover);
        adapter = new LotteryVideo2Adapter();
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The list and the player stay empty until this request answers; a missing "id" extra puts
        // null in the parameters.
        requestDetail(getIntent().getStringExtra("id"));
    }

    private void requestDetail(String id) {
        Map<String, String> params = new HashMap<>();
        // The saved login token goes with the request, while the lottery type travels as a header
        // rather than a parameter.
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("id", id);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/lotteryVideoRecommend/detail")
                .params(params)
                .headers("lotteryType", lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport failure only toasts its message with the 异常 prefix; the
                        // screen keeps its empty list and its cover.
                        Utils.myShowToast(VideoExplanationDetailActivity.this, "异常" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        BaseResponse<LotteryVideoRecommendLastBean> response = new Gson().fromJson(t, new TypeToken<BaseResponse<LotteryVideoRecommendLastBean>>() {
                        }.getType());
                        // A refused answer shows the server's sub-message and leaves the screen as
                        // it was.
                        if (!response.isSuccess()) {
                            Utils.myShowToast(VideoExplanationDetailActivity.this, response.getSubMsg());
                            return;
                        }
                        LotteryVideoRecommendLastBean detail = response.getData();
                        titleBar.setTitle(detail.getTitle());
                        // The detail is the only row, wrapped in a one-element list for the
                        // adapter.
                        adapter.setNewData(Collections.singletonList(detail));
                        // The second argument turns on the player's caching of the video, and
                        // playback then starts at once without a tap.
                        player.setUp(detail.getVideoUrl(), true, detail.getTitle());
                        player.startPlayLogic();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video while the screen is hidden; onResume picks it up again.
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
}
