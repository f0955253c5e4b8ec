package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.Map;
import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Signing in with mobile number and password. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile, password, osType, model, jpushId. */
    public void login(Map<String, Object> map) {
        request(mModel.login(map), response -> mRootView.loginSuccess(response.getData()));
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
