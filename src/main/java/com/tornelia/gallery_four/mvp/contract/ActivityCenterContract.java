/*
 * One request and one callback: the Model fetches ActivitysCenterBean for a user token, and
 * activitysIndexSuccess receives the bean itself, without its BaseResponse wrapper.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.ActivitysCenterBean;

import io.reactivex.Observable;

/** 活动中心: the activities on offer (activity/index). */
public interface ActivityCenterContract {
    interface View extends IView {
        void activitysIndexSuccess(ActivitysCenterBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ActivitysCenterBean>> getActivitysIndex(String token);
    }
}
