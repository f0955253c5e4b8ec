package com.tornelia.gallery_four.app.network.repository;

import com.tornelia.gallery_four.app.BaseApplication;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What the repositories share: the Retrofit services, and running a request off the main thread
 * with the loading status told around it.
 */
final class Requests {
    private Requests() {
    }

    static <S> S service(Class<S> type) {
        return ArmsUtils.obtainAppComponentFromContext(BaseApplication.getInstance()).repositoryManager().obtainRetrofitService(type);
    }

    static <T> void run(Observable<T> request, InterfaceRequestStatus status, Observer<T> observer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> status.onShowLoadingDialog())
                .doFinally(status::onHideLoadingDialog)
                .subscribe(observer);
    }
}
