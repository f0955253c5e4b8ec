/*
 * Reads the signed-in agent's own info with the token stored in SPUtils and passes the answer to
 * the view's agentMyInfoSuccess. Nothing is cached, so each call sends a fresh request and
 * delivers a fresh answer.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;

import javax.inject.Inject;

@ActivityScope
public class AgentMyInfoPresenter extends RequestPresenter<AgentMyInfoContract.Model, AgentMyInfoContract.View> {
    @Inject
    public AgentMyInfoPresenter(AgentMyInfoContract.Model model, AgentMyInfoContract.View rootView) {
        super(model, rootView);
    }

    public void agentMyInfo() {
        request(mModel.agentMyInfo(SPUtils.getInstance().getString("token")), false, mRootView::agentMyInfoSuccess);
    }
}
