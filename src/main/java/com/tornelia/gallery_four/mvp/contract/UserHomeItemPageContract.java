/*
 * Pairs a Model that fetches a user's published items from a parameter map with a View that
 * receives the NewUserHomePageBean. It has the same shape as UserHomeLiuheFormulaContract.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户主页-发布列表
 */
public interface UserHomeItemPageContract {
    interface View extends IView {
        void getUserPublish(NewUserHomePageBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewUserHomePageBean>> userPublish(Map<String, Object> map);
    }
}
