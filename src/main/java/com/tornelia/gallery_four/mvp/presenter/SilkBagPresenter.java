package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.SilkBagContract;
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
 * The silk-bag requests. A refused request shows the server's text, a failed one its error; a
 * years list that can't be had is handed on as null, for which the picker has its own range.
 */
@ActivityScope
public class SilkBagPresenter extends BasePresenter<SilkBagContract.Model, SilkBagContract.View> {
    @Inject
    public SilkBagPresenter(SilkBagContract.Model model, SilkBagContract.View rootView) {
        super(model, rootView);
    }

    public void getTodaySilkBag() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        request(mModel.getTodaySlikBag(map), data -> mRootView.returnSlikBagBean(data), null);
    }

    /** map: token, jpushId and year (an Integer). */
    public void getSilkBagList(Map map) {
        @SuppressWarnings("unchecked") Map<String, Object> fields = map;
        request(mModel.getSlikBagList(fields), data -> mRootView.returnList(data), null);
    }

    public void getYearsList() {
        request(mModel.getListYears(), data -> mRootView.returnYearsList(data), () -> mRootView.returnYearsList(null));
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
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
