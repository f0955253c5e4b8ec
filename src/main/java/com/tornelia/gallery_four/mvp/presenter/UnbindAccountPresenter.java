package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.BuyVIPBean;
import java.util.Map;
import com.tornelia.gallery_four.mvp.contract.UnbindAccountContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Unbinding the linked platform account, and buying the VIP packs that bring unbind cards. Both
 * answers go to the view, refusals too. The loading dialog shows while a request runs; a failure
 * goes to showMessage.
 */
@ActivityScope
public class UnbindAccountPresenter extends BasePresenter<UnbindAccountContract.Model, UnbindAccountContract.View> {

    @Inject
    public UnbindAccountPresenter(UnbindAccountContract.Model model, UnbindAccountContract.View rootView) {
        super(model, rootView);
    }

    /** Unbinds the platform account (gallerynew/app/my/deBindingPlatformAccount), whatever the name says. */
    public void getPingtaiList(String token) {
        request(mModel.deBindingPlatformAccount(token), mRootView::getBindingPlatformAccount);
    }

    /** map: token and type (1 or 2). */
    public void requestActivityBuyVip(Map<String, Object> map) {
        request(mModel.activityBuyVip(map), mRootView::getBuyVIPSuccess);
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
                    onAnswer.accept(response);
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }
}
