/*
 * Signs a user in with a mobile number and password. The layout calls ProxyClick through data
 * binding. clickLogin checks both fields and then asks the RegisterV2ViewModel to log in, with
 * this activity as the InterfaceRequestStatus that shows and hides the loading dialog. When the
 * view model publishes a LoginBean, onDataBinding saves it through SPUtils and closes the screen.
 */
package com.tornelia.gallery_four.mvp.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityLoginV2Binding;
import com.tornelia.gallery_four.mvp.ui.activity.ForgetActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LoginActivity;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2Activity;
import com.tornelia.gallery_four.mvp.ui.activity.register.RegisterV2ViewModel;

/**
 * Sign-in screen (version 2): mobile number and password. Signed in, it stores the user and
 * closes; it also leads to the register steps and to the password reset.
 */
public class LoginV2Activity extends BaseActivity<ActivityLoginV2Binding, RegisterV2ViewModel> implements InterfaceRequestStatus {

    @Override
    protected int getContentView() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
        // The password field starts hidden. executePendingBindings applies the click handler and
        // this flag at once instead of on the next frame.
        dataBinding.setIsPassword(true);
        dataBinding.executePendingBindings();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected void onDataBinding() {
        // This runs only when a request succeeded with data; a refusal is toasted by the view
        // model and the screen stays open.
        viewModel.loginBean.observe(this, loginBean -> {
            SPUtils.getInstance().putLogin(loginBean);
            finish();
        });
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
        // The view model is scoped to this activity, so it is a separate instance from the one in
        // the register screens.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RegisterV2ViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    public class ProxyClick {
        public void clickShowPassword() {
            // A null flag counts as false, so the first tap from null hides the password. From
            // true the tap shows it, and from false it hides it again.
            dataBinding.setIsPassword(!Boolean.TRUE.equals(dataBinding.getIsPassword()));
        }

        public void clickLogin() {
            String mobile = String.valueOf(dataBinding.etPhone.getText()).trim();
            // Only the mobile is trimmed; spaces in the password are kept and sent.
            String password = String.valueOf(dataBinding.etPassword.getText());
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showMessage(LoginV2Activity.this, getString(R.string.login_phone_hint));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showMessage(LoginV2Activity.this, getString(R.string.login_password_hint));
                return;
            }
            // loginFields builds the request map from the two values, and the view model reports
            // the outcome through loginBean.
            viewModel.login(LoginActivity.loginFields(LoginV2Activity.this, mobile, password), LoginV2Activity.this);
        }

        public void clickRegister() {
            startActivity(new Intent(LoginV2Activity.this, RegisterV2Activity.class));
        }

        public void clickForget() {
            startActivity(new Intent(LoginV2Activity.this, ForgetActivity.class));
        }
    }
}
