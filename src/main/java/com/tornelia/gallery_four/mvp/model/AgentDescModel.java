/*
 * Serves the agent description screen. It loads the description for a token and submits an agent
 * application for that same token. Both calls go straight to CommonService, which it obtains from
 * the repository manager.
 */
package com.tornelia.gallery_four.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.mvp.contract.AgentDescContract;
import com.tornelia.gallery_four.mvp.model.bean.AgentDescBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AgentDescModel extends BaseModel implements AgentDescContract.Model {
    @Inject
    public AgentDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<AgentDescBean>> agentGgentDesc(String token) {
        return service().agentGgentDesc(token);
    }

    @Override
    public Observable<BaseResponse> agentApply(String token) {
        return service().agentApply(token);
    }
}
