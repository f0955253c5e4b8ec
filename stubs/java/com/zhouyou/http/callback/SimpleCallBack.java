// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.callback;

/**
 * A callback that only needs onError and onSuccess.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
