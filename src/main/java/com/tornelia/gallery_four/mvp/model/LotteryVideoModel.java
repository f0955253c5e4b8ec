/*
 * Provides the lottery video activity with two list requests, one for the videos and one for the
 * recommendations. Each forwards its parameter map to the CommonService method of the same name.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.LotteryVideoContract;
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryVideoModel extends BaseModel implements LotteryVideoContract.Model {
    @Inject
    public LotteryVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map) {
        // The payload is a bare List, not a wrapper bean holding one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryVideo(map);
    }

    @Override
    public Observable<BaseResponse<List<ListLotteryRecommendBean>>> listLotteryRecommend(Map<String, Object> map) {
        // Independent of listLotteryVideo: the two can be subscribed in any order or together,
        // since neither reads the other's result.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryRecommend(map);
    }
}
