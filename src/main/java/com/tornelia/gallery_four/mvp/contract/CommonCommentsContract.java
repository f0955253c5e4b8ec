/*
 * One paged request: commentList takes a parameter map, and success gets the bean plus a loadmore
 * boolean, which the response type does not contain, so it comes from the request side.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.CommonCommentsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的评论
 */
public interface CommonCommentsContract {
    interface View extends IView {
        void success(CommonCommentsBean data, boolean loadmore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CommonCommentsBean>> commentList(Map<String, Object> map);
    }
}
