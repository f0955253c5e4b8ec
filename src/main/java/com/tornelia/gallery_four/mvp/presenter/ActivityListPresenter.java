package com.tornelia.gallery_four.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.contract.ActivityListContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    public static final int PAGE_SIZE = 20;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /** The first PAGE_SIZE activities. */
    public void mineActivityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        addDispose(ApiRequest.run(mModel.mineActivityList(map), mRootView, mRootView::activityListSuccess));
    }

    public void activityHandle(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("activityId", activityId);
        addDispose(ApiRequest.done(mModel.activityHandle(map), mRootView, mRootView::activityHandleSuccess));
    }
}
