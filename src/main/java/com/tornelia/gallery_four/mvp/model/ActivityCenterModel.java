/*
 * Fetches the activity centre's index for the given user token. It forwards the call to
 * CommonService, which it obtains from the repository manager through service(), and returns that
 * Observable unchanged.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;
import com.tornelia.gallery_four.mvp.model.bean.ActivitysCenterBean;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Scoped to the activity component, so one instance serves the activity that injects it.
 */
@ActivityScope
public class ActivityCenterModel extends BaseModel implements ActivityCenterContract.Model {
    @Inject
    public ActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<ActivitysCenterBean>> getActivitysIndex(String token) {
        return service().getActivitysIndex(token);
    }
}
