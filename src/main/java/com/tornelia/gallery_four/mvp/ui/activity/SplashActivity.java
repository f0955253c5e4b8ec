/*
 * Splash screen that picks the fastest API host by pinging, fetches the start picture and H5 host,
 * then forwards to MainActivity. initData pings the two default hosts when the stored gallery
 * domain is one of them, and otherwise asks the presenter for a host list. Each ping runs on its
 * own thread and posts a SpeedBean to mSpeedHandler. Once every host has answered, getSpeedUrl
 * keeps the usable results, sorts them by time and stores the fastest. isRefresh then decides the
 * next step: true requests the host list, and false requests the start picture, whose success
 * starts a seven-second countdown before the launch.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.network.ping.PingNet;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.network.NetworkUtil;
import com.tornelia.gallery_four.app.view.CircleTextProgressbar;
import com.tornelia.gallery_four.di.component.DaggerSplashComponent;
import com.tornelia.gallery_four.mvp.contract.SplashContract;
import com.tornelia.gallery_four.mvp.model.bean.PingNetEntity;
import com.tornelia.gallery_four.mvp.model.bean.SpeedBean;
import com.tornelia.gallery_four.mvp.model.bean.SplashBean;
import com.tornelia.gallery_four.mvp.presenter.SplashPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public
class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * 每秒倒计时计时器
     */
    private CountDownTimer timer;
    ImageView      image;
    CircleTextProgressbar tvCount;
    FrameLayout    splashRoot;
    /**
     * Built in initData to open MainActivity with isHome set. Every launch path reuses it.
     */
    private Intent intent;
    /**
     * Message code for a ping result posted to mSpeedHandler.
     */
    final int UPDATE_SPEED_TIME = 0x01;

    /**
     * Hosts being pinged, with the scheme removed. Its size is how many results the handler waits
     * for.
     */
    List<String>               networkSpeedUrls = new ArrayList<>();
    /**
     * Ping results collected on the main thread. Cleared together with networkSpeedUrls at the
     * start of each round.
     */
    List<SpeedBean>            mSpeedBeans      = new ArrayList<>();

    /**
     * True means the fastest host is next used to fetch the host list; false means it is used to
     * fetch the start picture.
     */
    boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView (@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData (@Nullable Bundle savedInstanceState) {
        // When this screen sits on top of an existing task and was started from the launcher, it
        // closes at once instead of starting a second splash flow.
        if (!isTaskRoot()) {
            Intent intentData = getIntent ();
            if (intentData != null) {
                String action = intentData.getAction ();
                if (intentData.hasCategory (Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN.equals (action)) {
                    finish ();
                    return;
                }
            }
        }
        intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.putExtra("isHome", true);

        tvCount.setTimeMillis(5000);
        tvCount.setInCircleColor(ContextCompat.getColor(this, R.color.white));
        tvCount.setOutLineColor(ContextCompat.getColor(this, R.color.color_69));
        tvCount.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvCount.setTextSize(12.0f);
        tvCount.setProgressLineWidth(8);

        // Shows the picture stored by an earlier success right away. The placeholder covers both
        // loading and failure.
        String url2 = SPUtils.getInstance().getString ("startPictureUrl");
        if (!TextUtils.isEmpty (url2)) {
            Glide.with(this)
                    .load(url2)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_placeholder2))
                    .into(image);
        }

        if (NetworkUtil.isNetworkConnected(this)) {
            List<String> urls = new ArrayList<>();

            urls.add("https://api-one.example");
            urls.add("https://api-two.example");

            // Compares the domain mapped under gallery_base_url with the defaults. On a match the
            // defaults are pinged; otherwise the presenter is asked for a host list. Any exception
            // in this step falls back to pinging the defaults.
            HttpUrl fetchDomain = RetrofitUrlManager.getInstance().fetchDomain("gallery_base_url");
            try {
                boolean isNetworkSpeed = false;
                for (String url : urls) {
                    if (fetchDomain.url().toString().contains(url)) {
                        isNetworkSpeed = true;
                        break;
                    }
                }
                Log.e(TAG, "isNetworkSpeed=====" + isNetworkSpeed);
                if (isNetworkSpeed) {
                    onDetectNetworkSpeed (urls);
                } else {
                    if (mPresenter != null) {
                        mPresenter.getApiHostListForSelect ();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                onDetectNetworkSpeed (urls);
            }
        } else {
            // With no connection, the screen moves on only if an H5 domain is already stored.
            moveOnWithoutHosts();
        }
    }

    /**
     * Offline, or with no host answering a ping, the app moves on only if an earlier run stored an
     * H5 domain.
     */
    private void moveOnWithoutHosts() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("APP_H5_DOMAIN"))) {
            showMessage("网络异常,未能获取到Url");
        } else {
            launchActivity(intent);
        }
    }

    @Override
    public void showLoading () {

    }

    @Override
    public void hideLoading () {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Prefixing an empty string turns a null message into the text null instead of failing.
        Toast.makeText (this, "" + message, Toast.LENGTH_SHORT).show ();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Opens the target and finishes the splash, so back does not return to it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        finish ();
    }

    @Override
    public void killMyself() {
       finish ();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from launching after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    //******************************************************
    //以下为按钮单击事件监听
    //******************************************************

    public void onViewClicked() {
        // Skipping is allowed only once an H5 domain has been stored.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("APP_H5_DOMAIN"))) {
            showMessage("未能获取到Url,请稍候");
        } else {
            launchActivity(intent);
        }
    }


    //******************************************************
    //以上为按钮单击事件监听
    //******************************************************

    @Override
    public void success (SplashBean item) {
        // The H5 host is kept both in memory and in preferences, where the launch checks and the
        // next start read it.
        AppConstants.APP_H5_DOMAIN = item.getH5Host ();
        SPUtils.getInstance ().put ("APP_H5_DOMAIN", item.getH5Host ());
        SPUtils.getInstance ().put ("startPictureUrl", item.getStartPictureUrl ());
        Glide.with ( this)
                .load (item.getStartPictureUrl ())
                .apply (new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_placeholder2))
                .into (image);

        // A count of 7 gives a 7000 ms timer that ticks every second.
        showCountDownTimerView(7);
    }

    @Override
    public void onApiHostListForSelectSuccess (List<String> list) {
        // A null or empty list does nothing. Otherwise the returned hosts are pinged, and with
        // isRefresh false the fastest one is used to fetch the start picture.
        if (list != null) {
            if (list.size() > 0) {
                isRefresh = false;
                onDetectNetworkSpeed(list);
            }
        }
    }

    private void showCountDownTimerView(int count) {
        //读秒变化
        tvCount.setVisibility(View.VISIBLE);
        tvCount.reStart();

        // The label shows whole seconds left by truncating: a tick at 6990 ms shows 6.
        timer = new CountDownTimer(count * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvCount.setText((l / 1000) + " 跳过");
            }

            @Override
            public void onFinish() {
                // When the count ends with no stored H5 domain, the user is told to restart
                // instead of being moved on.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("APP_H5_DOMAIN"))) {
                    showMessage("未能获取到Url，请重启尝试");
                } else {
                    launchActivity(intent);
                }
            }
        }.start();
    }

    @Override
    public void onError() {
        // A failed request starts over from the default hosts with isRefresh true, so the next
        // fastest host is used to fetch the host list again.
        isRefresh = true;

        List<String> urls = new ArrayList<>();

        urls.add("https://api-one.example");
        urls.add("https://api-two.example");

        onDetectNetworkSpeed(urls);

        showMessage("线路异常，正在重新调整线路");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键时直接退出应用程序
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the splash and then ends the whole process.
            finish();
            System.exit(0);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 域名列表ping测速
     */
    private void onDetectNetworkSpeed(List<String> list) {
        // Both lists are cleared first, so the handler's count compares only this round's results
        // against this round's hosts.
        networkSpeedUrls.clear();
        mSpeedBeans.clear();

        for (String url : list) {
            if (!url.isEmpty ()) {
                url = url.substring (8);
                Log.e (TAG, "字符串截取=====url===" + url);
                networkSpeedUrls.add (url);
            }
        }

        for (final String url : networkSpeedUrls) {
            new Thread (() -> {
                // Each host is pinged on its own thread with the arguments 3 and 5. The result
                // goes to the handler as a message rather than touching the shared lists from this
                // thread.
                PingNetEntity entity = PingNet.ping (new PingNetEntity (url, 3, 5, new StringBuffer ()));
                Log.i (TAG, entity.getIp ());
                Log.i (TAG, "time=" + entity.getPingTime ());
                Log.i (TAG, "" + entity.isResult ());
                Message message = new Message ();
                SpeedBean bean = new SpeedBean ();
                bean.setSpeedUrl (entity.getIp ());
                bean.setResult (entity.isResult ());
                bean.setPingTime (entity.getPingTime ());
                bean.setNetPingTime (entity.getPintNetTime ());
                message.obj = bean;
                message.what = UPDATE_SPEED_TIME;
                mSpeedHandler.sendMessage (message);
            }).start ();
        }
    }
    /**
     * ping接口返回结果处理
     */
    Handler mSpeedHandler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        // Runs on the looper captured when the activity was built, which is the main thread, so
        // results are added one at a time.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_SPEED_TIME:
                    SpeedBean bean = (SpeedBean) msg.obj;
                    mSpeedBeans.add(bean);
                    // 全部域名ping完成后筛选结果
                    if (mSpeedBeans.size() == networkSpeedUrls.size()) {
                        // Once the number of results equals the number of hosts, results whose net
                        // ping time is -1.0 are dropped and the rest go to getSpeedUrl.
                        List<SpeedBean> list = new ArrayList<>();
                        for (SpeedBean speedBean : mSpeedBeans) {
                            if (speedBean.getNetPingTime() != -1.0) {
                                list.add(speedBean);
                            }

                            Log.i (TAG, "图库检测=====域名====" + speedBean.getSpeedUrl ());
                            Log.i (TAG, "图库检测=====耗时====" + speedBean.getPingTime ());
                            Log.i (TAG, "图库检测=====耗时222====" + speedBean.getNetPingTime ());
                            Log.i (TAG, "图库检测=====isResult====" + speedBean.isResult ());
                        }

                        getSpeedUrl (list);
                    }
                    break;
            }
        }
    };

    /**
     * 根据ping得到的数据进行排序 取得最优的url
     */
    private void getSpeedUrl(List<SpeedBean> list) {
        // Sorts ascending by net ping time, so a host at 12 comes before one at 30 and the first
        // entry is the fastest.
        Collections.sort(list, (speedBean, t1) -> {
            if (speedBean.getNetPingTime() > t1.getNetPingTime()) {
                return 1;
            } else if (speedBean.getNetPingTime() < t1.getNetPingTime()) {
                return -1;
            } else {
                return 0;
            }
        });

        // When every ping was left out, the list is empty and nothing further is stored or
        // requested; the screen then moves on as it does when offline.
        if (list.isEmpty ()) {
            moveOnWithoutHosts();
        } else {
            // Adds back the scheme removed before pinging. The URL is stored in preferences, in
            // ApiConstants with the /gallerynew/ path, and in the URL manager, so later requests
            // under gallery_base_url go to it.
            String url = "https://" + list.get(0).getSpeedUrl();
            SPUtils.getInstance().put(AppConstants.GALLERY_BASE_URL, url);
            Log.i(TAG, "图库检测=====url====" + url);

            ApiConstants.APP_DOMAIN = url + "/gallerynew/";

            RetrofitUrlManager.getInstance().putDomain("gallery_base_url", url);

            // With isRefresh true, the host list is fetched, and its success pings again with
            // isRefresh false. With isRefresh false, the start picture is fetched.
            if (mPresenter != null) {
                if (isRefresh) {
                    mPresenter.getApiHostListForSelect();
                } else {
                    mPresenter.startPicture(getApplication());
                }
            }
        }
    }
}
