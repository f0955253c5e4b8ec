package com.tornelia.gallery_four.mvp.presenter;

import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/**
 * Registering on one page: SMS code, then the form with the captcha result. The loading dialog shows
 * while a request runs; a refusal or a failure goes to showMessage.
 */
@ActivityScope
public class AccountRegistPresenter extends RequestPresenter<AccountRegistContract.Model, AccountRegistContract.View> {

    @Inject
    public AccountRegistPresenter(AccountRegistContract.Model model, AccountRegistContract.View rootView) {
        super(model, rootView);
    }

    /** map: mobile and type (1, register). */
    public void getCode(Map<String, Object> map) {
        request(untyped(mModel.getCode(map)), true, data -> mRootView.getCodeSuccess());
    }

    /** The register form, as RegisterSetMessageActivity sends it. */
    public void regist(List<MultipartBody.Part> parts) {
        request(mModel.regist(parts), true, data -> mRootView.registSuccess(data));
    }
}
