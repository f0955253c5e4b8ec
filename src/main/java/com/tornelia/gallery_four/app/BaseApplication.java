/*
 * Sets up the app-wide services once per process: EasyHttp, toasts and push first, then the API
 * host. If the splash stored a host in SPUtils, that host goes into ApiConstants.APP_DOMAIN for
 * EasyHttp and into RetrofitUrlManager's "gallery_base_url" domain for Retrofit. This happens
 * before the Dagger AppComponent is built, and the repositories later obtain their Retrofit
 * services through that component.
 */
package com.tornelia.gallery_four.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.app.api.ApiConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.integration.AppManager;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;

import cn.jpush.android.api.JPushInterface;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's Application: sets up EasyHttp, push, the Retrofit services (whose gallery_base_url host
 * RetrofitUrlManager swaps in) and the activity tracking, and restores the host the splash stored.
 */
public class BaseApplication extends Application implements App {
    private static BaseApplication instance;
    private AppComponent mAppComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance returns this object from here on; before
        // onCreate it is null.
        instance = this;
        EasyHttp.init(this);
        Toaster.init(this);
        JPushInterface.init(this);
        String host = SPUtils.getInstance().getString(AppConstants.GALLERY_BASE_URL);
        if (!TextUtils.isEmpty(host)) {
            ApiConstants.APP_DOMAIN = host + "/gallerynew/";
            RetrofitUrlManager.getInstance().putDomain("gallery_base_url", host);
        }
        // RetrofitUrlManager adds its interceptor to this client, and that interceptor swaps the
        // host of each request carrying a "Domain-Name: gallery_base_url" header.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The base URL stays DEFAULT_HOST; paths such as "gallerynew/app/..." resolve against it,
        // and the interceptor replaces the host when a request is sent.
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .okHttpClient(client)
                .baseUrl(HttpUrl.get(ApiConstants.DEFAULT_HOST + "/"))
                .build();
        AppManager.getAppManager().init(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
