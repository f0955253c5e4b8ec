package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** Asks for the past draws of a lottery, a page at a time; a refusal or a failure goes to showMessage. */
@ActivityScope
public class LotteryHistoryPresenter extends RequestPresenter<LotteryHistoryContract.Model, LotteryHistoryContract.View> {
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
        request(mModel.lotteryHistory(map), false, data -> mRootView.lotteryHistorySuccess(data, pageNum),
                () -> mRootView.lotteryHistoryFailed(pageNum));
    }
}
