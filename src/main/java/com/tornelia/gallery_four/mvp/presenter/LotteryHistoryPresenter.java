package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Asks for the past draws of a lottery, a page at a time; a refusal or a failure goes to showMessage. */
@ActivityScope
public class LotteryHistoryPresenter extends BasePresenter<LotteryHistoryContract.Model, LotteryHistoryContract.View> {
    public static final int PAGE_SIZE = 10;

    @Inject
    public LotteryHistoryPresenter(LotteryHistoryContract.Model model, LotteryHistoryContract.View rootView) {
        super(model, rootView);
    }

    public void lotteryHistory(int lotteryType, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.lotteryHistory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mRootView.lotteryHistorySuccess(response.getData(), pageNum);
                    } else {
                        mRootView.showMessage(response.getSubMsg());
                        mRootView.lotteryHistoryFailed(pageNum);
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                        mRootView.lotteryHistoryFailed(pageNum);
                    }
                }));
    }
}
