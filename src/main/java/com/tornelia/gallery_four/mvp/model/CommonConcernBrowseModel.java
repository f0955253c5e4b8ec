/*
 * Fetches a user's published list for the browse fragment: the presenter hands in a parameter map,
 * and the model passes it unchanged to CommonService.userPublishList, returning the service's
 * Observable with no threading or error handling added.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.CommonConcernBrowseContract;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishList;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CommonConcernBrowseModel extends BaseModel implements CommonConcernBrowseContract.Model {
    @Inject
    public CommonConcernBrowseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserPublishList>> userPublishList(Map<String, Object> map) {
        // The service is looked up on every call, and the map's keys are whatever the caller put
        // in.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublishList(map);
    }
}
