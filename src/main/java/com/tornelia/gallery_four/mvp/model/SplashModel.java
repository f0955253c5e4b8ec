/*
 * Serves the splash activity with two requests: the list of API hosts offered for selection, and
 * the start picture, which is driven by a parameter map.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.SplashContract;
import com.tornelia.gallery_four.mvp.model.bean.SplashBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getApiHostListForSelect() {
        // Takes no arguments and returns the host addresses as plain Strings; this call itself
        // goes through whichever base URL the Retrofit instance behind CommonService was built
        // with.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getApiHostListForSelect();
    }

    @Override
    public Observable<BaseResponse<SplashBean>> startPicture(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).startPicture(map);
    }
}
