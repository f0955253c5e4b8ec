/*
 * Fetches the agent's brokerage records in one call keyed by the stored token and hands the answer
 * to the view's brokerageRecordSuccess. No page number or size is sent, so each call repeats the
 * same single request.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AgentAgentDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class AgentAgentDetailsPresenter extends RequestPresenter<AgentAgentDetailsContract.Model, AgentAgentDetailsContract.View> {
    @Inject
    public AgentAgentDetailsPresenter(AgentAgentDetailsContract.Model model, AgentAgentDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void agentListBrokerageRecord() {
        request(mModel.agentListBrokerageRecord(SPUtils.getInstance().getString("token")), false, mRootView::brokerageRecordSuccess);
    }
}
