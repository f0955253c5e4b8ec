/*
 * Fetches the code-two-slides list from a parameter map as an AnotherBarBean. It forwards the call
 * directly to CommonService, which it obtains from the repository manager.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AnotherBarContract;
import com.tornelia.gallery_four.mvp.model.bean.AnotherBarBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Carries no scope annotation, unlike most models here.
 */
public class AnotherBarModel extends BaseModel implements AnotherBarContract.Model {
    @Inject
    public AnotherBarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AnotherBarBean>> getCodeTwoSlidesList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeTwoSlidesList(map);
    }
}
