/*
 * Backs a fragment's list of the user's activities. mineActivityList fetches the list from a
 * parameter map, and activityHandle sends an action with no typed payload back.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ActivityListContract;
import com.tornelia.gallery_four.mvp.model.bean.activity.ActivityListBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Carries fragment scope rather than activity scope, so the instance lives with the fragment
 * component that injects it.
 */
@FragmentScope
public class ActivityListModel extends BaseModel implements ActivityListContract.Model {
    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map) {
        return service().mineActivityList(map);
    }

    @Override
    public Observable<BaseResponse> activityHandle(Map<String, Object> map) {
        return service().activityHandle(map);
    }
}
