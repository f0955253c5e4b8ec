/*
 * Inherits the article screen's requests and the service() accessor from ArticleDetailsModel, and
 * adds one request that fetches a discovery post.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.contract.FindDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.FindDetailsBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import io.reactivex.Observable;

/** The discovery post screen's requests: the article screen's shared ones and the post itself. */
@ActivityScope
public class FindDetailsModel extends ArticleDetailsModel implements FindDetailsContract.Model {
    @Inject
    public FindDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetails(int discoveryId, String token, String reload) {
        // The three arguments are passed by position, so their order must match
        // CommonService.getDiscoveryDetails; reload is a String, not a boolean flag.
        return service().getDiscoveryDetails(discoveryId, token, reload);
    }
}
