package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AgentMyInfoContract;

import javax.inject.Inject;

@ActivityScope
public class AgentMyInfoPresenter extends BasePresenter<AgentMyInfoContract.Model, AgentMyInfoContract.View> {
    @Inject
    public AgentMyInfoPresenter(AgentMyInfoContract.Model model, AgentMyInfoContract.View rootView) {
        super(model, rootView);
    }

    public void agentMyInfo() {
        addDispose(ApiRequest.run(mModel.agentMyInfo(SPUtils.getInstance().getString("token")), mRootView, mRootView::agentMyInfoSuccess));
    }
}
