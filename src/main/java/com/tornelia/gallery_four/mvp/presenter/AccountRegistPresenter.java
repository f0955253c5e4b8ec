package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registering on one page: SMS code, then the form with the captcha result. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class AccountRegistPresenter extends BasePresenter<AccountRegistContract.Model, AccountRegistContract.View> {

    @Inject
    public AccountRegistPresenter(AccountRegistContract.Model model, AccountRegistContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile and type (1, register). */
    public void getCode(Map<String, Object> map) {
        request(mModel.getCode(map), response -> mRootView.getCodeSuccess());
    }

    /** The register form, as RegisterSetMessageActivity sends it. */
    public void regist(List<MultipartBody.Part> parts) {
        request(mModel.regist(parts), response -> mRootView.registSuccess(response.getData()));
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
