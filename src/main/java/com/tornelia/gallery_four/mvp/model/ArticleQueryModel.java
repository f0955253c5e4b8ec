/*
 * Runs the article search through getArticleSearch and returns an ArticleSearchBean.
 * ArivleAllModel uses getArticleSearch2 for the same bean type, so the two models differ only in
 * the endpoint they call.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.ArticleQueryContract;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ArticleQueryModel extends BaseModel implements ArticleQueryContract.Model {
    @Inject
    public ArticleQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch(map);
    }
}
