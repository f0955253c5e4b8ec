/*
 * Builds the paging fields for a lottery's draw videos and its recommendation history, then runs
 * each request through RequestPresenter.request without the loading dialog. The fields carry no
 * token. The recommendation request hands the page number to the view on success and also after
 * the message of a refusal or failure.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks for the draw videos of a lottery and its recommendation history, a page at a time; a
 * refusal or a failure goes to showMessage.
 */
@ActivityScope
public class LotteryVideoPresenter extends RequestPresenter<LotteryVideoContract.Model, LotteryVideoContract.View> {
    /**
     * The video request asks only for page 1 of this many items, so the video list is never paged.
     */
    public static final int VIDEO_COUNT = 6;
    public static final int PAGE_SIZE = 10;

    @Inject
    public LotteryVideoPresenter(LotteryVideoContract.Model model, LotteryVideoContract.View rootView) {
        super(model, rootView);
    }

    public void listLotteryVideo(int lotteryType) {
        request(mModel.listLotteryVideo(page(lotteryType, 1, VIDEO_COUNT)), false, data -> mRootView.listLotteryVideoSuccess(data));
    }

    /**
     * For example, if page 3 is refused, listLotteryRecommendFailed(3) runs after showMessage.
     */
    public void listLotteryRecommend(int lotteryType, int pageNum) {
        request(mModel.listLotteryRecommend(page(lotteryType, pageNum, PAGE_SIZE)), false, data -> mRootView.listLotteryRecommendSuccess(data, pageNum),
                () -> mRootView.listLotteryRecommendFailed(pageNum));
    }

    /**
     * Each call builds a new HashMap, so the two requests never share fields.
     */
    private static Map<String, Object> page(int lotteryType, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }
}
