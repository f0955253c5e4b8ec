/*
 * Resets a password in two steps. Tapping the get-code view checks the phone, hands mWebView to
 * VerificationCode.show and, in its result callback, asks the presenter to send a reset code with
 * the randstr and ticket. Tapping login checks the code and both password fields, then sends the
 * phone, code and new password through forwordPass. The presenter reports back through
 * getCodeSuccess and forgetSuccess, and forgetSuccess closes the screen.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.verification_code.VerificationCode;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerForgetComponent;
import com.tornelia.gallery_four.mvp.contract.ForgetContract;
import com.tornelia.gallery_four.mvp.presenter.ForgetPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码: the SMS code (sent after the captcha page in mWebView), then the new password twice.
 * Views are bound by ForgetActivity_ViewBinding.
 */
public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {
    /** sendCode's type for a password-reset code. */
    private static final String CODE_FORGET = "2";
    /**
     * Counted in characters of the untrimmed text: 12345 (5 characters) is refused and 123456 (6)
     * passes.
     */
    private static final int MIN_PASSWORD = 6;

    ImageView back;
    TextView title;
    TextView skip;
    TextView tvLoginHintPhone;
    EditText etPhome;
    TextView registGetCode;
    EditText registEdCode;
    EditText etPass;
    EditText etNextPass;
    Button login;
    TextView tvInputPwdHintText;
    WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    /**
     * Nothing to prepare here; all behaviour comes from clicks routed to onViewClicked.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and skip both just close the screen.
            case R.id.back:
            case R.id.skip:
                killMyself();
                break;
            case R.id.regist_getCode:
                // The number is read here and captured by the callback, so the code goes to the
                // number typed at tap time even if the field changes during the captcha.
                String mobile = etPhome.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showMessage(getString(R.string.login_phone_hint));
                    return;
                }
                // The request map is built only inside the callback, after the captcha has
                // produced its randstr and ticket.
                VerificationCode.show(this, mWebView, result -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", mobile);
                    map.put("type", CODE_FORGET);
                    map.put("randstr", result.getRandstr());
                    map.put("ticket", result.getTicket());
                    mPresenter.getCode(map);
                });
                break;
            case R.id.login:
                submit();
                break;
        }
    }

    private void submit() {
        String code = registEdCode.getText().toString().trim();
        // Unlike the code and phone, the password is not trimmed, so spaces count toward its
        // length and must match the confirmation exactly.
        String password = etPass.getText().toString();
        // The checks run in order and stop at the first failure, so only one message shows at a
        // time.
        if (TextUtils.isEmpty(code)) {
            showMessage(getString(R.string.register_code_hint));
            return;
        }
        if (password.length() < MIN_PASSWORD) {
            showMessage(getString(R.string.forget_password_rule));
            return;
        }
        if (!password.equals(etNextPass.getText().toString())) {
            showMessage(getString(R.string.register_password_mismatch));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The phone is read again at submit time rather than reused from the code request.
        map.put("mobile", etPhome.getText().toString().trim());
        map.put("mobileCode", code);
        map.put("password", password);
        mPresenter.forwordPass(map);
    }

    @Override
    public void getCodeSuccess() {
        showMessage(getString(R.string.register_code_sent));
    }

    @Override
    public void forgetSuccess() {
        showMessage(getString(R.string.forget_done));
        // Closes the screen once the reset has succeeded.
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
