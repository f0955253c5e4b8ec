/*
 * Pairs a Model that fetches one lottery video's detail from a parameter map with a View that
 * receives the unwrapped LotteryVideoDetailBean.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoDetailBean;

import java.util.Map;

import io.reactivex.Observable;

public interface LotteryVideoRecordPlayContract {
    interface View extends IView {
        void lotteryVideoDetailSuccess(LotteryVideoDetailBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(Map<String, Object> map);
    }
}
