/*
 * Registers a new account on one screen and then signs the user in. Tapping the code button sends
 * the trimmed mobile number and the registration code type to the presenter. Tapping register
 * checks the inputs, then passes the WebView to VerificationCode.show; only in its callback is the
 * multipart form built and handed to AccountRegistPresenter.regist. The presenter answers through
 * getCodeSuccess or registSuccess, and drives the loading dialog through showLoading and
 * hideLoading.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.verification_code.VerificationCode;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerAccountRegistComponent;
import com.tornelia.gallery_four.mvp.contract.AccountRegistContract;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import com.tornelia.gallery_four.mvp.presenter.AccountRegistPresenter;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2ViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 注册 on one page (from LoginActivity): mobile number, SMS code, password and an optional
 * nickname, sent after the captcha page. Registered, the user is signed in and the login screens
 * close.
 */
public class AccountRegistActivity extends BaseActivity<AccountRegistPresenter> implements AccountRegistContract.View {
    /**
     * Input fields and the captcha WebView, bound in initData; they stay null until it runs.
     */
    EditText etPhone;
    EditText etCode;
    EditText etPassword;
    EditText etNickname;
    WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountRegistComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_regist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etNickname = findViewById(R.id.et_nickname);
        mWebView = findViewById(R.id.mWebView);
        findViewById(R.id.back).setOnClickListener(v -> killMyself());
        // A code is only requested once a mobile number is typed; the number's format is not
        // checked here.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            if (TextUtils.isEmpty(mobile())) {
                showMessage(getString(R.string.login_phone_hint));
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", mobile());
            map.put("type", RegisterV2ViewModel.CODE_REGISTER);
            mPresenter.getCode(map);
        });
        findViewById(R.id.btn_regist).setOnClickListener(v -> regist());
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in both the code and the register
     * checks.
     */
    private String mobile() {
        return etPhone.getText().toString().trim();
    }

    private void regist() {
        // The mobile number and the code are required together. The password is checked on its own
        // and is not trimmed, so a password of only spaces passes.
        if (TextUtils.isEmpty(mobile()) || TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showMessage(getString(R.string.register_code_hint));
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showMessage(getString(R.string.register_password_hint));
            return;
        }
        // Every field is read inside the callback, when the captcha passes, not when register was
        // tapped. The callback's randstr and ticket travel with the form.
        VerificationCode.show(this, mWebView, result -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("mobile", mobile());
            builder.addFormDataPart("password", etPassword.getText().toString());
            builder.addFormDataPart("validateCode", etCode.getText().toString().trim());
            // A fixed value, sent with every registration from this screen.
            builder.addFormDataPart("osType", "1");
            builder.addFormDataPart("model", Utils.getPhoneModel());
            builder.addFormDataPart("randstr", result.getRandstr());
            builder.addFormDataPart("ticket", result.getTicket());
            // This device's push registration id is read at submit time and sent with the form.
            builder.addFormDataPart("jpushId", JPushInterface.getRegistrationID(this));
            // The nickname is optional: a blank one leaves the part out rather than sending an
            // empty value.
            String nickname = etNickname.getText().toString().trim();
            if (!TextUtils.isEmpty(nickname)) {
                builder.addFormDataPart("nickname", nickname);
            }
            // Only the parts are passed on, so the presenter receives a list of form parts rather
            // than a finished body.
            mPresenter.regist(builder.build().parts());
        });
    }

    @Override
    public void getCodeSuccess() {
        showMessage(getString(R.string.register_code_sent));
    }

    @Override
    public void registSuccess(LoginBean loginBean) {
        // The returned login is saved first. Then the two login screens that may sit below this
        // one are closed, and this one last.
        SPUtils.getInstance().putLogin(loginBean);
        AppManager.getAppManager().killActivity(LoginActivity.class);
        AppManager.getAppManager().killActivity(LoginDialogActivity.class);
        killMyself();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
