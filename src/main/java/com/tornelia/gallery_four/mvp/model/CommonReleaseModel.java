/*
 * Loads the current user's own publications for the release fragment by forwarding a parameter map
 * to CommonService.listMyPublish and handing back the resulting Observable unchanged.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.CommonReleaseContract;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CommonReleaseModel extends BaseModel implements CommonReleaseContract.Model {
    @Inject
    public CommonReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyPublishBean>> listMyPublish(Map<String, Object> map) {
        // No paging or filtering happens here; whatever page keys the presenter puts in the map go
        // straight into the request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMyPublish(map);
    }
}
