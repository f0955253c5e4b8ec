package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.Map;
import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/**
 * Signing in with mobile number and password. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class LoginPresenter extends RequestPresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile, password, osType, model, jpushId. */
    public void login(Map<String, Object> map) {
        request(mModel.login(map), true, data -> mRootView.loginSuccess(data));
    }
}
