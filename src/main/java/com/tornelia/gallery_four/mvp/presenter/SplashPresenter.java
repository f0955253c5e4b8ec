/*
 * Runs the splash screen's two requests on an io thread and delivers their answers on the main
 * thread, with no loading dialog. Both go through a private helper that hands the data of an
 * accepted answer to the view. The helper turns both a refusal and a thrown error into a bare
 * onError, without the server's text or the error's message. If mRootView is null when an answer
 * arrives, nothing is called.
 */
package com.tornelia.gallery_four.mvp.presenter;

import android.app.Application;
import android.util.DisplayMetrics;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.contract.SplashContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for its host list and for the start picture; any failure goes to onError.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    public void getApiHostListForSelect() {
        request(mModel.getApiHostListForSelect(), data -> mRootView.onApiHostListForSelectSuccess(data));
    }

    /** The start picture is asked for the size of the screen. */
    public void startPicture(Application application) {
        // The screen's size in pixels comes from the application's resources; for example, a 1080
        // by 2340 screen sends width 1080 and height 2340.
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        Map<String, Object> map = new HashMap<>();
        map.put("width", metrics.widthPixels);
        map.put("height", metrics.heightPixels);
        request(mModel.startPicture(map), data -> mRootView.success(data));
    }

    /**
     * Unlike RequestPresenter.request, this calls neither showLoading nor hideLoading. addDispose
     * keeps the subscription with the presenter so it is disposed of along with it.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        // A refusal reaches the view the same way as a failure, so the view cannot
                        // tell the two apart.
                        mRootView.onError();
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError();
                    }
                }));
    }
}
