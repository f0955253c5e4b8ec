/*
 * Fetches a page of common comments from a parameter map for a fragment. It forwards the call to
 * CommonService, which it obtains from the repository manager, and returns the CommonCommentsBean
 * response unchanged.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.CommonCommentsContract;
import com.tornelia.gallery_four.mvp.model.bean.CommonCommentsBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Carries fragment scope, so one instance lives with the fragment component that injects it.
 */
@FragmentScope
public class CommonCommentsModel extends BaseModel implements CommonCommentsContract.Model {
    @Inject
    public CommonCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CommonCommentsBean>> commentList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentList(map);
    }
}
