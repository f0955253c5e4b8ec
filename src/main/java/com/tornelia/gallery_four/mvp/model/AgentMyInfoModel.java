/*
 * Fetches the signed-in agent's own information, keyed by token, as an AgentMyInfoBean. It
 * forwards the call to CommonService, which it obtains from the repository manager through
 * service(), and returns the Observable unchanged.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;
import com.tornelia.gallery_four.mvp.model.bean.AgentMyInfoBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AgentMyInfoModel extends BaseModel implements AgentMyInfoContract.Model {
    @Inject
    public AgentMyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(String token) {
        return service().agentMyInfo(token);
    }
}
