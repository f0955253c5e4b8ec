package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks for the draw videos of a lottery and its recommendation history, a page at a time; a
 * refusal or a failure goes to showMessage.
 */
@ActivityScope
public class LotteryVideoPresenter extends BasePresenter<LotteryVideoContract.Model, LotteryVideoContract.View> {
    public static final int VIDEO_COUNT = 6;
    public static final int PAGE_SIZE = 10;

    @Inject
    public LotteryVideoPresenter(LotteryVideoContract.Model model, LotteryVideoContract.View rootView) {
        super(model, rootView);
    }

    public void listLotteryVideo(int lotteryType) {
        addDispose(mModel.listLotteryVideo(page(lotteryType, 1, VIDEO_COUNT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mRootView.listLotteryVideoSuccess(response.getData());
                    } else {
                        mRootView.showMessage(response.getSubMsg());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                    }
                }));
    }

    public void listLotteryRecommend(int lotteryType, int pageNum) {
        addDispose(mModel.listLotteryRecommend(page(lotteryType, pageNum, PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mRootView.listLotteryRecommendSuccess(response.getData(), pageNum);
                    } else {
                        mRootView.showMessage(response.getSubMsg());
                        mRootView.listLotteryRecommendFailed(pageNum);
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(String.valueOf(throwable.getMessage()));
                        mRootView.listLotteryRecommendFailed(pageNum);
                    }
                }));
    }

    private static Map<String, Object> page(int lotteryType, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }
}
