/*
 * Backs the forgotten-password screen with two requests, getCode and forwordPass. Each forwards
 * the caller's parameter map to the CommonService method of the same name.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.tornelia.gallery_four.app.BaseResponse;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ForgetModel extends BaseModel implements ForgetContract.Model {
    @Inject
    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getCode(Map<String, Object> map) {
        // Returns the raw BaseResponse type, so no data payload type is declared for this answer.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }

    @Override
    public Observable<BaseResponse> forwordPass(Map<String, Object> map) {
        // Raw BaseResponse again; the method name's spelling must match CommonService's.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).forwordPass(map);
    }
}
