/*
 * Fetches the about-us data, keyed by the user token, as a map of strings. It asks the repository
 * manager for the Retrofit-built CommonService and forwards the call to it unchanged.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AboutUsContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Scoped to the activity component, so one instance serves the whole activity that injects it.
 */
@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up through the repository manager on every call instead of holding it in a
     * field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(String token) {
        return service().getMyAboutUsData(token);
    }
}
