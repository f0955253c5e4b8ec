package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The number analysis of the selected lottery; a refused or failed request shows its text. */
@FragmentScope
public class AnotherBarPresenter extends BasePresenter<AnotherBarContract.Model, AnotherBarContract.View> {
    @Inject
    public AnotherBarPresenter(AnotherBarContract.Model model, AnotherBarContract.View rootView) {
        super(model, rootView);
    }

    public void getCodeTwoSlides() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lotteryType", AppConstants.lotteryType);
        addDispose(mModel.getCodeTwoSlidesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mRootView.onCodeTwoSlides(response.getData());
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
