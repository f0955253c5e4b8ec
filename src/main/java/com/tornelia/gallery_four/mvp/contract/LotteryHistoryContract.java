/*
 * Pairs a Model that fetches one page of draw records from a parameter map with a View that is
 * told, by page number, whether each page arrived.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LotteryRecordBean;

import java.util.Map;

import io.reactivex.Observable;

public interface LotteryHistoryContract {
    interface View extends IView {
        /** A page of draws (pageNum from 1). */
        void lotteryHistorySuccess(LotteryRecordBean bean, int pageNum);

        /** The page could not be had. */
        void lotteryHistoryFailed(int pageNum);
    }

    interface Model extends IModel {
        /**
         * The response carries no page number, so the caller must keep the page it requested and
         * pass it to the View itself.
         */
        Observable<BaseResponse<LotteryRecordBean>> lotteryHistory(Map<String, Object> map);
    }
}
