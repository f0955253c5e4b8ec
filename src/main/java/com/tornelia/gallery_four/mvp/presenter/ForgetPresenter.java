package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import java.util.Map;
import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Resetting the password with an SMS code. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class ForgetPresenter extends BasePresenter<ForgetContract.Model, ForgetContract.View> {

    @Inject
    public ForgetPresenter(ForgetContract.Model model, ForgetContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile, type (2, password reset), randstr and ticket. */
    public void getCode(Map<String, Object> map) {
        request(mModel.getCode(map), response -> mRootView.getCodeSuccess());
    }

    /** map: mobile, mobileCode and password. */
    public void forwordPass(Map<String, Object> map) {
        request(mModel.forwordPass(map), response -> mRootView.forgetSuccess());
    }

    private <R extends BaseResponse> void request(Observable<R> observable, Consumer<R> onAnswer) {
        addDispose(observable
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
                        onAnswer.accept(response);
                    } else {
                        mRootView.showMessage(String.valueOf(response.getSubMsg()));
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }
}
