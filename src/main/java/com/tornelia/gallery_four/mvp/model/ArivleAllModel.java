/*
 * Runs the article search that uses the second search endpoint, getArticleSearch2, for a fragment.
 * It forwards a parameter map to CommonService and returns the ArticleSearchBean response.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ArivleAllContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ArivleAllModel extends BaseModel implements ArivleAllContract.Model {
    @Inject
    public ArivleAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getArticleSearch2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch2(map);
    }
}
