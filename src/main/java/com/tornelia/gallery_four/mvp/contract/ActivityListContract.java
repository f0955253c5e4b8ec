/*
 * Two request and callback pairs: the list from mineActivityList reaches activityListSuccess, and
 * activityHandle pairs with activityHandleSuccess, which takes no arguments.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.activity.ActivityListBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** 活动列表: the activities with whether the user took part (activity/list); taking part (activity/activity/handle). */
public interface ActivityListContract {
    interface View extends IView {
        void activityListSuccess(List<ActivityListBean> list);
        void activityHandleSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map);
        /**
         * Returns an untyped BaseResponse, so the response signals the outcome but has no payload
         * to read.
         */
        Observable<BaseResponse> activityHandle(Map<String, Object> map);
    }
}
