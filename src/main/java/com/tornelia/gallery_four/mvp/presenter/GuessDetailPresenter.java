package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.contract.GuessDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * The guess detail's requests. Each answer ends with hideLoading; a refused request shows the
 * server's text, a failed one its error.
 */
@ActivityScope
public class GuessDetailPresenter extends RequestPresenter<GuessDetailContract.Model, GuessDetailContract.View> {
    @Inject
    public GuessDetailPresenter(GuessDetailContract.Model model, GuessDetailContract.View rootView) {
        super(model, rootView);
    }

    /** The guess with that id; with none (0), the one of year and period; with neither, the latest. */
    public void detail(int guessId, String year, String period) {
        Map<String, Object> map = withToken();
        if (guessId != 0) {
            map.put("guessId", guessId);
        }
        if (year != null && period != null) {
            map.put("year", year);
            map.put("period", period);
        }
        request(mModel.getGuessDetail(map), true, data -> mRootView.detailSuccess(data));
    }

    public void listYear() {
        request(mModel.guessListYear(), false, data -> mRootView.listYearSuccess(data));
    }

    public void listPeriod(String year) {
        Map<String, Object> map = withToken();
        map.put("year", year);
        request(mModel.guessListPeriod(map), false, data -> mRootView.listPeriodSuccess(data));
    }

    public void vote(String voteId, String animalId) {
        Map<String, Object> map = withToken();
        map.put("voteId", voteId);
        map.put("animalId", animalId);
        request(mModel.guessVote(map), true, data -> mRootView.voteSuccess(data));
    }
}
