/*
 * Fetches the agent's brokerage record for the given token as an AgentDetailBean. It forwards the
 * call to CommonService, which it obtains from the repository manager through service(), and adds
 * nothing of its own.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AgentAgentDetailsContract;
import com.tornelia.gallery_four.mvp.model.bean.AgentDetailBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AgentAgentDetailsModel extends BaseModel implements AgentAgentDetailsContract.Model {
    @Inject
    public AgentAgentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(String token) {
        return service().agentListBrokerageRecord(token);
    }
}
