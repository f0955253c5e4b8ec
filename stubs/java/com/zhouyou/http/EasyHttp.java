// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point: holds one shared OkHttpClient and creates requests for full URLs.
 */
public final class EasyHttp {

    private static Application sApplication;
    private static final OkHttpClient.Builder sClientBuilder = new OkHttpClient.Builder();
    private static OkHttpClient sClient;

    private EasyHttp() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Returns the builder of the shared client. The client is built again from it on the next
     * request, so changes made through the builder take effect.
     */
    public static synchronized OkHttpClient.Builder getOkHttpClientBuilder() {
        sClient = null;
        return sClientBuilder;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = sClientBuilder.build();
        }
        return sClient;
    }

    public static PostRequest post(String url) {
        checkInit();
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        checkInit();
        return new GetRequest(url);
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("Call EasyHttp.init(Application) first");
        }
    }
}
