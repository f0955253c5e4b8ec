package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;

import javax.inject.Inject;

@ActivityScope
public class ActivityCenterPresenter extends BasePresenter<ActivityCenterContract.Model, ActivityCenterContract.View> {
    @Inject
    public ActivityCenterPresenter(ActivityCenterContract.Model model, ActivityCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getActivitysIndex() {
        addDispose(ApiRequest.run(mModel.getActivitysIndex(SPUtils.getInstance().getString("token")), mRootView, mRootView::activitysIndexSuccess));
    }
}
