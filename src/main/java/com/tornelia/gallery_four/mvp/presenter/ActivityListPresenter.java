/*
 * Lists the user's activities and acts on one of them. Both requests start from withToken()'s map,
 * add their own fields and report through the fragment's view.
 */
package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.tornelia.gallery_four.mvp.contract.ActivityListContract;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ActivityListPresenter extends RequestPresenter<ActivityListContract.Model, ActivityListContract.View> {
    /**
     * Page size sent with the list request; it is public, so other code can read it.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /** The first PAGE_SIZE activities. */
    public void mineActivityList() {
        Map<String, Object> map = withToken();
        // Always page 1 with no load-more here, so only entries 1 to 20 are ever asked for.
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        request(mModel.mineActivityList(map), false, mRootView::activityListSuccess);
    }

    public void activityHandle(int activityId) {
        Map<String, Object> map = withToken();
        map.put("activityId", activityId);
        request(untyped(mModel.activityHandle(map)), false, data -> mRootView.activityHandleSuccess());
    }
}
