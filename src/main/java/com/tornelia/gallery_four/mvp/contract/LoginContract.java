/*
 * Pairs a Model that turns a sign-in parameter map into an Observable of BaseResponse<LoginBean>
 * with a View that receives the unwrapped LoginBean once sign-in succeeds.
 */
package com.tornelia.gallery_four.mvp.contract;

import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Signing in with mobile number and password.
 */
public interface LoginContract {
    interface View extends IView {
        void loginSuccess(LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> login(Map<String, Object> map);
    }
}
