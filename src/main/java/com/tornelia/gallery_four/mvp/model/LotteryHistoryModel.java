/*
 * Fetches past draw records for the lottery history activity by passing the caller's map straight
 * to CommonService.lotteryHistory.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.LotteryHistoryContract;
import com.tornelia.gallery_four.mvp.model.bean.LotteryRecordBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryHistoryModel extends BaseModel implements LotteryHistoryContract.Model {
    @Inject
    public LotteryHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LotteryRecordBean>> lotteryHistory(Map<String, Object> map) {
        // Whatever filter keys the presenter adds live only in the map, so new ones need no change
        // here; the service is looked up afresh on each call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryHistory(map);
    }
}
