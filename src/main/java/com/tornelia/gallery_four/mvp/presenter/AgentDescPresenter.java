package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.AgentDescContract;

import javax.inject.Inject;

@ActivityScope
public class AgentDescPresenter extends BasePresenter<AgentDescContract.Model, AgentDescContract.View> {
    @Inject
    public AgentDescPresenter(AgentDescContract.Model model, AgentDescContract.View rootView) {
        super(model, rootView);
    }

    public void agentGgentDesc() {
        addDispose(ApiRequest.run(mModel.agentGgentDesc(SPUtils.getInstance().getString("token")), mRootView, mRootView::agentDescSuccess));
    }

    public void agentApply() {
        addDispose(ApiRequest.done(mModel.agentApply(SPUtils.getInstance().getString("token")), mRootView, mRootView::agentApplySuccess));
    }
}
