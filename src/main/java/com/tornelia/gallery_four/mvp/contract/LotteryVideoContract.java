/*
 * Pairs a Model with two requests, the lottery video list and a paged recommendation history, with
 * a View that receives each list. Only the recommendation history carries a page number and has a
 * failure callback.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface LotteryVideoContract {
    interface View extends IView {
        /**
         * Takes only the list, with no page number and no failure callback, unlike the
         * recommendation history below.
         */
        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> list);

        /** A page of the recommendation history (pageNum from 1). */
        void listLotteryRecommendSuccess(List<ListLotteryRecommendBean> list, int pageNum);

        /** A page of the recommendation history could not be had. */
        void listLotteryRecommendFailed(int pageNum);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map);

        /**
         * The response carries no page number, so the caller must keep the page it asked for and
         * pass it to listLotteryRecommendSuccess or listLotteryRecommendFailed.
         */
        Observable<BaseResponse<List<ListLotteryRecommendBean>>> listLotteryRecommend(Map<String, Object> map);
    }
}
