/*
 * Serves the user home page activity with three requests. userHomePageIndex loads the page as a
 * MineBean, while commitCocern and concernCancel are map-driven requests answered with raw
 * BaseResponse. All three call CommonService directly.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.UserHomePageContract;
import com.tornelia.gallery_four.mvp.model.bean.MineBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class UserHomePageModel extends BaseModel implements UserHomePageContract.Model {
    @Inject
    public UserHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MineBean>> userHomePageIndex(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageIndex(map);
    }

    @Override
    public Observable<BaseResponse> commitCocern(Map<String, Object> map) {
        // commitCocern and concernCancel are independent calls; nothing here remembers which one
        // was sent last, so that state lives with whoever calls them.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(map);
    }

    @Override
    public Observable<BaseResponse> concernCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }
}
