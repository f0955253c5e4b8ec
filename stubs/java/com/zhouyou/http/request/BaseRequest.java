// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request to a full URL with parameters and headers. {@link #execute} sends it with the shared
 * OkHttpClient and reports on the main thread: onStart, then onSuccess or onError, then
 * onCompleted.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final int ERROR_INVALID_URL = 1000;
    private static final int ERROR_PARSE = 1001;
    private static final int ERROR_NETWORK = 1002;
    private static final Gson GSON = new Gson();

    protected final String url;
    /** Parameters in insertion order; null keys and values are left out. */
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    public R params(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                params(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return self();
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /** Builds the request for the parsed URL: URL, method and body. */
    protected abstract Request.Builder newRequest(HttpUrl httpUrl);

    /**
     * This stub gives the caller nothing to cancel the call with, whereas RxEasyHttp's execute
     * returns a Disposable.
     */
    public <T> void execute(final CallBack<T> callBack) {
        callBack.onStart();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverError(callBack, new ApiException("Invalid URL: " + url, ERROR_INVALID_URL, null));
            return;
        }
        Request.Builder builder = newRequest(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Type type = resultType(callBack);
        // Sent once, with no retries and no cache. RxEasyHttp retries failed requests by default.
        EasyHttp.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callBack, new ApiException(e.getMessage(), ERROR_NETWORK, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliverError(callBack, new ApiException(e.getMessage(), ERROR_NETWORK, e));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    String message = ("HTTP " + response.code() + " " + response.message()).trim();
                    deliverError(callBack, new ApiException(message, response.code(), null));
                    return;
                }
                final T result;
                try {
                    // Gson maps the whole body into T. RxEasyHttp's callback path instead reads
                    // the body as an ApiResult with code, msg and data fields, fails when the code
                    // is not the success code, and passes on only data.
                    result = parse(body, type);
                } catch (JsonParseException e) {
                    deliverError(callBack, new ApiException(e.getMessage(), ERROR_PARSE, e));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    callBack.onSuccess(result);
                    callBack.onCompleted();
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) {
        if (type == String.class) {
            return (T) body;
        }
        return GSON.fromJson(body, type);
    }

    /** The type argument given where the caller subclasses the callback, String when there is none. */
    private static Type resultType(CallBack<?> callBack) {
        for (Class<?> c = callBack.getClass(); c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
        }
        return String.class;
    }

    private static void deliverError(final CallBack<?> callBack, final ApiException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
