package com.tornelia.gallery_four.mvp.presenter;

import java.util.Map;
import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/**
 * Resetting the password with an SMS code. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class ForgetPresenter extends RequestPresenter<ForgetContract.Model, ForgetContract.View> {

    @Inject
    public ForgetPresenter(ForgetContract.Model model, ForgetContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile, type (2, password reset), randstr and ticket. */
    public void getCode(Map<String, Object> map) {
        request(untyped(mModel.getCode(map)), true, data -> mRootView.getCodeSuccess());
    }

    /** map: mobile, mobileCode and password. */
    public void forwordPass(Map<String, Object> map) {
        request(untyped(mModel.forwordPass(map)), true, data -> mRootView.forgetSuccess());
    }
}
