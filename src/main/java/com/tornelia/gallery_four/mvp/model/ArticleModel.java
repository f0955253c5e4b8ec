/*
 * Fetches the article type list from a parameter map as a TypeListBean. It forwards the call to
 * CommonService, which it obtains from the repository manager, and adds nothing of its own.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ArticleContract;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(map);
    }
}
