/*
 * Fetches a user's publications for this fragment by forwarding a parameter map to
 * CommonService.userPublish and returning its Observable.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.UserHomeLiuheFormulaContract;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class UserHomeLiuheFormulaModel extends BaseModel implements UserHomeLiuheFormulaContract.Model {
    @Inject
    public UserHomeLiuheFormulaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NewUserHomePageBean>> userPublish(Map<String, Object> map) {
        // Shares its endpoint and its NewUserHomePageBean answer with UserHomeItemPageModel, so a
        // change to userPublish's signature affects both models.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublish(map);
    }
}
