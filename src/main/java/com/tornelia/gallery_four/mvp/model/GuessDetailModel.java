/*
 * Supplies the guess-detail screen with four CommonService requests: the detail itself, the list
 * of years, the periods (taking a map), and a vote. All go through one private service() lookup,
 * and each returns the service's Observable untouched.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.GuessDetailContract;
import com.tornelia.gallery_four.mvp.model.bean.GuessDetailBean;
import com.tornelia.gallery_four.mvp.model.bean.ListPeriodBean;
import com.tornelia.gallery_four.mvp.model.bean.ListYearBean;
import com.tornelia.gallery_four.mvp.model.bean.VoteBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Carries no scope annotation, so Dagger creates a fresh instance for each injection rather than
 * sharing one per screen.
 */
public class GuessDetailModel extends BaseModel implements GuessDetailContract.Model {
    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks CommonService up on every call rather than caching it in a field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<GuessDetailBean>> getGuessDetail(Map<String, Object> map) {
        return service().getGuessDetail(map);
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> guessListYear() {
        return service().guessListYear();
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> guessListPeriod(Map<String, Object> map) {
        return service().guessListPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> guessVote(Map<String, Object> map) {
        return service().guessVote(map);
    }
}
