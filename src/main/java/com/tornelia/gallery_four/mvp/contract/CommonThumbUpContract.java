/*
 * thumbUpList takes a parameter map; its CommonThumbUpBean goes to success along with a loadmore
 * flag that is kept on the request side, not read from the response.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.CommonThumbUpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的点赞
 */
public interface CommonThumbUpContract {
    interface View extends IView {
        void success(CommonThumbUpBean data, boolean loadmore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CommonThumbUpBean>> thumbUpList(Map<String, Object> map);
    }
}
