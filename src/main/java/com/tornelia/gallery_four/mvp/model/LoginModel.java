/*
 * Sends the login request: the caller's parameter map goes unchanged to CommonService.login, and
 * the Observable of LoginBean comes back for the presenter to subscribe to.
 */
package com.tornelia.gallery_four.mvp.model;

import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(Map<String, Object> map) {
        // Nothing is stored here; keeping the returned login data is left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(map);
    }
}
