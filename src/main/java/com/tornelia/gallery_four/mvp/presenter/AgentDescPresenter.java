/*
 * Serves the agent description screen: one request reads the description and the other submits an
 * agent application. Both requests send only the token stored in SPUtils.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AgentDescContract;

import javax.inject.Inject;

@ActivityScope
public class AgentDescPresenter extends RequestPresenter<AgentDescContract.Model, AgentDescContract.View> {
    @Inject
    public AgentDescPresenter(AgentDescContract.Model model, AgentDescContract.View rootView) {
        super(model, rootView);
    }

    public void agentGgentDesc() {
        request(mModel.agentGgentDesc(SPUtils.getInstance().getString("token")), false, mRootView::agentDescSuccess);
    }

    public void agentApply() {
        // The application's answer data is ignored, and agentApplySuccess takes no arguments.
        request(untyped(mModel.agentApply(SPUtils.getInstance().getString("token"))), false, data -> mRootView.agentApplySuccess());
    }
}
