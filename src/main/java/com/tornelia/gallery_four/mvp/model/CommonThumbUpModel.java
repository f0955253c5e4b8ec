/*
 * Requests a thumb-up list for the thumb-up fragment, forwarding the caller's parameter map to
 * CommonService.thumbUpList and returning that Observable as it is.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.CommonThumbUpContract;
import com.tornelia.gallery_four.mvp.model.bean.CommonThumbUpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CommonThumbUpModel extends BaseModel implements CommonThumbUpContract.Model {
    @Inject
    public CommonThumbUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CommonThumbUpBean>> thumbUpList(Map<String, Object> map) {
        // The request is cold under Retrofit's RxJava adapter: nothing is sent until the presenter
        // subscribes, and each subscription sends it again.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUpList(map);
    }
}
