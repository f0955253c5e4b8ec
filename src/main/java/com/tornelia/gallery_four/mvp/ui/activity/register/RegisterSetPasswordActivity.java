/*
 * Collects the new password for registration. clickNext checks the length against MIN_PASSWORD,
 * then checks that both fields match. Only then does it open RegisterSetMessageActivity, carrying
 * the password along with the mobile and code held in the fields.
 */
package com.tornelia.gallery_four.mvp.ui.activity.register;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityRegisterSetPasswordBinding;

/**
 * Second register step: the password, typed twice. It leads to RegisterSetMessageActivity with the
 * extras "mobile", "password" and "mobileCode".
 */
public class RegisterSetPasswordActivity extends BaseActivity<ActivityRegisterSetPasswordBinding, RegisterV2ViewModel> {
    /** The shortest password the server takes. */
    private static final int MIN_PASSWORD = 6;

    /**
     * Copied from the intent in onNewIntent and passed on unchanged by clickNext.
     */
    String mobile, mobileCode;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mobile = intent.getStringExtra("mobile");
        mobileCode = intent.getStringExtra("mobileCode");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_set_password;
    }

    @Override
    protected void initView() {
        // The layout reaches clickNext through this ProxyClick.
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RegisterV2ViewModel.class);
    }

    public class ProxyClick {
        public void clickNext() {
            String password = String.valueOf(dataBinding.etPassword.getText());
            // Length counts every character, spaces included: "abc12" has 5 and is refused, while
            // "abc123" with 6 passes.
            if (password.length() < MIN_PASSWORD) {
                ToastUtils.showMessage(RegisterSetPasswordActivity.this, getString(R.string.register_password_hint));
                return;
            }
            // Checked only after the length rule, so a short password gets the length hint even
            // when the two fields differ.
            if (!password.equals(String.valueOf(dataBinding.etPasswordAgain.getText()))) {
                ToastUtils.showMessage(RegisterSetPasswordActivity.this, getString(R.string.register_password_mismatch));
                return;
            }
            // The password is checked here on the device only; nothing is sent to the server at
            // this step.
            Intent intent = new Intent(RegisterSetPasswordActivity.this, RegisterSetMessageActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("password", password);
            intent.putExtra("mobileCode", mobileCode);
            startActivity(intent);
        }
    }
}
