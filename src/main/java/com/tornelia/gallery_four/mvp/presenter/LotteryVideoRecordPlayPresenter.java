package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Asks for one draw video; a refusal or a failure goes to showMessage. */
@ActivityScope
public class LotteryVideoRecordPlayPresenter extends BasePresenter<LotteryVideoRecordPlayContract.Model, LotteryVideoRecordPlayContract.View> {

    @Inject
    public LotteryVideoRecordPlayPresenter(LotteryVideoRecordPlayContract.Model model, LotteryVideoRecordPlayContract.View rootView) {
        super(model, rootView);
    }

    public void getlotteryVideoDetail(int lotteryVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", lotteryVideoId);
        addDispose(mModel.getlotteryVideoDetail(map)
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
                        mRootView.lotteryVideoDetailSuccess(response.getData());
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
