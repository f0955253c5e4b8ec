// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Result of a request, on the main thread: onStart, then onSuccess or onError, then onCompleted.
 * T is the type the body is parsed into with Gson; String receives the raw body.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
