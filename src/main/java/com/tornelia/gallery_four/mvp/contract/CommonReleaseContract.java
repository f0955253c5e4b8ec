/*
 * listMyPublish takes a parameter map; success gets the MyPublishBean and a loadmore boolean that
 * the response type does not provide, so the caller keeps it.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的发布
 */
public interface CommonReleaseContract {
    interface View extends IView {
        void success(MyPublishBean data, boolean loadmore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyPublishBean>> listMyPublish(Map<String, Object> map);
    }
}
