/*
 * Four requests, each with its own callback: years, periods, the detail and a vote. guessListYear
 * takes no parameters, while the period, detail and vote requests take parameter maps; each View
 * callback gets the bean without its BaseResponse wrapper.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.GuessDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/** The guess detail screen (GuessDetailActivity). */
public interface GuessDetailContract {
    interface View extends IView {
        void listYearSuccess(ListYearBean listYearBean);

        void listPeriodSuccess(ListPeriodBean listPeriodBean);

        void detailSuccess(GuessDetailBean data);

        void voteSuccess(VoteBean voteBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GuessDetailBean>> getGuessDetail(Map<String, Object> map);

        /**
         * The only call here with no arguments, so it can run before any year or period has been
         * chosen.
         */
        Observable<BaseResponse<ListYearBean>> guessListYear();

        Observable<BaseResponse<ListPeriodBean>> guessListPeriod(Map<String, Object> map);

        Observable<BaseResponse<VoteBean>> guessVote(Map<String, Object> map);
    }
}
