/*
 * Backs the unbind-account activity with two requests. deBindingPlatformAccount takes only the
 * user's token, and activityBuyVip forwards a parameter map and answers with BuyVIPBean. Both go
 * straight to CommonService.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.UnbindAccountContract;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.BuyVIPBean;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UnbindAccountModel extends BaseModel implements UnbindAccountContract.Model {
    @Inject
    public UnbindAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deBindingPlatformAccount(String token) {
        // Raw BaseResponse with no payload type; only the token is sent, so nothing else from here
        // identifies the account.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deBindingPlatformAccount(token);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(map);
    }
}
