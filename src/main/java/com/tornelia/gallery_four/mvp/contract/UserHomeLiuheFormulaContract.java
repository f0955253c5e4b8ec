/*
 * Has the same shape as UserHomeItemPageContract. userPublish turns a parameter map into a
 * NewUserHomePageBean response, which reaches the View through getUserPublish. Any difference
 * between the two lies in the map the caller builds.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户主页-六合公式
 */
public interface UserHomeLiuheFormulaContract {
    interface View extends IView {
        void getUserPublish(NewUserHomePageBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewUserHomePageBean>> userPublish(Map<String, Object> map);
    }
}
