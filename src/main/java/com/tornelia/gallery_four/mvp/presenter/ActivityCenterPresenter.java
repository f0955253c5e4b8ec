/*
 * Loads the activity-centre index with the token stored in SPUtils under "token" and passes the
 * answer to the view's activitysIndexSuccess. It keeps no state of its own, so each call sends a
 * fresh request.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.ActivityCenterContract;

import javax.inject.Inject;

@ActivityScope
public class ActivityCenterPresenter extends RequestPresenter<ActivityCenterContract.Model, ActivityCenterContract.View> {
    @Inject
    public ActivityCenterPresenter(ActivityCenterContract.Model model, ActivityCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getActivitysIndex() {
        request(mModel.getActivitysIndex(SPUtils.getInstance().getString("token")), false, mRootView::activitysIndexSuccess);
    }
}
