package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a user's home page header and follows or unfollows the user. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.Model, UserHomePageContract.View> {

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        super(model, rootView);
    }

    /** map: userId (the page's user) and token (may be empty). */
    public void userHomePageIndex(Map<String, Object> map) {
        request(mModel.userHomePageIndex(map), response -> mRootView.getUserHomePageIndex(response.getData()));
    }

    /** map: token and concernedUserId. */
    public void concernCocern(Map<String, Object> map) {
        request(mModel.commitCocern(map), response -> mRootView.getCommitCocern());
    }

    /** map: token and concernedUserId. */
    public void concernCancel(Map<String, Object> map) {
        request(mModel.concernCancel(map), response -> mRootView.getCommitCancel());
    }

    private <R extends BaseResponse> void request(Observable<R> observable, Consumer<R> onSuccess) {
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
                        onSuccess.accept(response);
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
