package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks for one help or discount article. The loading dialog shows while the request runs; a
 * refusal or a failure goes to showMessage.
 */
@ActivityScope
public class DiscountsDetailsPresenter extends BasePresenter<DiscountsDetailsContract.Model, DiscountsDetailsContract.View> {

    @Inject
    public DiscountsDetailsPresenter(DiscountsDetailsContract.Model model, DiscountsDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getArticleMarketHelpDetail(int advertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        addDispose(mModel.getArticleMarketHelpDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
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
                        mRootView.getDetailSuccess(response.getData());
                    } else {
                        mRootView.showMessage(response.getSubMsg());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }
}
