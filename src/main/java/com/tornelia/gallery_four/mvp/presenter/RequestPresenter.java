package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * How a presenter runs a request: every answer ends with hideLoading (which also closes the
 * pull-to-refresh header); a refused request shows the server's text, a failed one its error.
 */
abstract class RequestPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    RequestPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /** A request's fields, starting with the signed-in user's token. */
    static Map<String, Object> withToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        return map;
    }

    /** The answers whose data nobody reads (CommonService declares them with a raw BaseResponse). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Observable<BaseResponse<Object>> untyped(Observable<BaseResponse> observable) {
        return (Observable) observable;
    }

    /**
     * The call again every given seconds for as long as shown holds, its data handed to onData; a
     * refused or failed answer is skipped.
     */
    static <T> Disposable repeatWhile(long seconds, BooleanSupplier shown, Observable<BaseResponse<T>> call, Consumer<T> onData) {
        return Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .takeWhile(tick -> shown.getAsBoolean())
                .concatMap(tick -> call.onErrorResumeNext(Observable.<BaseResponse<T>>empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    }
                }, throwable -> {
                });
    }

    <T> void request(Observable<BaseResponse<T>> observable, boolean dialog, Consumer<T> onData) {
        request(observable, dialog, onData, null);
    }

    /** As request, and onFailure (if any) runs after the message of a refused or failed request. */
    <T> void request(Observable<BaseResponse<T>> observable, boolean dialog, Consumer<T> onData, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (dialog && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        mRootView.showMessage(String.valueOf(response.getSubMsg()));
                        if (onFailure != null) {
                            onFailure.run();
                        }
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                        if (onFailure != null) {
                            onFailure.run();
                        }
                    }
                }));
    }
}
