/*
 * userPublishList takes a parameter map, and its UserPublishList reaches success together with a
 * loadmore flag that must be carried over from the caller, because the response lacks it.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 关注浏览
 */
public interface CommonConcernBrowseContract {
    interface View extends IView {
        void success(UserPublishList data, boolean loadmore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserPublishList>> userPublishList(Map<String, Object> map);
    }
}
