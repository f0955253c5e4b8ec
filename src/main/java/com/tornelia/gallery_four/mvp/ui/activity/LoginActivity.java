/*
 * Checks the two fields locally, then hands the sign-in form to the injected LoginPresenter. It
 * answers through the LoginContract.View callbacks: the loading dialog, toasts and loginSuccess.
 * The Dagger component built in setupActivityComponent fills mPresenter. On success the returned
 * user is stored through SPUtils and the screen finishes. loginFields is static so another screen
 * can build the same form.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerLoginComponent;
import com.tornelia.gallery_four.mvp.contract.LoginContract;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;
import com.tornelia.gallery_four.mvp.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: mobile number and password. Signed in, the user is stored and the screen closes, back to
 * the login-gated screen that opened it. It also leads to registering and to the password reset.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    EditText etPhone;
    EditText etPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, so login() depends on this having run.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // Back finishes without storing anything, so the screen underneath gets no signed-in user.
        findViewById(R.id.back).setOnClickListener(v -> killMyself());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        // Register and reset open on top of this screen, which stays underneath.
        findViewById(R.id.tv_register).setOnClickListener(v -> launchActivity(new Intent(this, AccountRegistActivity.class)));
        findViewById(R.id.tv_forget).setOnClickListener(v -> launchActivity(new Intent(this, ForgetActivity.class)));
    }

    private void login() {
        // The number is trimmed, but the password is sent exactly as typed, spaces included.
        String mobile = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The checks run in order, so with both fields empty only the phone hint shows; nothing is
        // sent until both hold text.
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.login_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.login_password_hint));
            return;
        }
        mPresenter.login(loginFields(this, mobile, password));
    }

    /** The sign-in form (auth/login) of both login screens: mobile, password, osType, model, jpushId. */
    public static Map<String, Object> loginFields(Context context, String mobile, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // osType is always sent as the number 1.
        map.put("osType", 1);
        map.put("model", Utils.getPhoneModel());
        // The device's JPush registration id goes with every sign-in.
        map.put("jpushId", JPushInterface.getRegistrationID(context));
        return map;
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // Stored before finishing, so the screen returned to already finds the user signed in.
        SPUtils.getInstance().putLogin(loginBean);
        killMyself();
    }

    @Override
    public void showLoading() {
        // The dialog is shown and cancelled through DialogUtils' static helpers; this screen keeps
        // no reference to it.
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
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
