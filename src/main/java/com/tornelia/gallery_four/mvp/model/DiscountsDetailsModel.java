/*
 * Loads one discount article's details for its activity: the parameter map goes unchanged to
 * CommonService.getArticleMarketHelpDetail, and the typed Observable comes back to the presenter.
 * @ActivityScope makes Dagger share one instance per activity component.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.DiscountsDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.DiscountsDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class DiscountsDetailsModel extends BaseModel implements DiscountsDetailsContract.Model {
    @Inject
    public DiscountsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(Map<String, Object> map) {
        // Which article is fetched is decided only by the map's contents.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleMarketHelpDetail(map);
    }
}
