/*
 * Loads one recorded video's details for the playback activity by handing the parameter map to
 * CommonService.getlotteryVideoDetail.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryVideoRecordPlayModel extends BaseModel implements LotteryVideoRecordPlayContract.Model {
    @Inject
    public LotteryVideoRecordPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(Map<String, Object> map) {
        // The lowercase l in getlotteryVideoDetail must match the service's method name exactly,
        // because Java resolves the call by that name at compile time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getlotteryVideoDetail(map);
    }
}
