/*
 * Starts registration with a mobile number and an SMS code. The ProxyClick buttons call the view
 * model's sendCode and validateCode, and this activity shows the loading dialog while they run.
 * onDataBinding reacts to the two events those requests publish: it toasts when a code is sent and
 * moves on to the password step when the code checks out.
 */
package com.tornelia.gallery_four.mvp.ui.activity.register;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityRegisterV2Binding;

/**
 * First register step: the mobile number and the SMS code sent to it. A checked code leads to
 * RegisterSetPasswordActivity with the extras "mobile" and "mobileCode".
 */
public class RegisterV2Activity extends BaseActivity<ActivityRegisterV2Binding, RegisterV2ViewModel> implements InterfaceRequestStatus {

    @Override
    protected int getContentView() {
        return R.layout.activity_register_v2;
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected void onDataBinding() {
        // codeSent is posted only on a successful answer; a refused request is toasted by the view
        // model instead.
        viewModel.codeSent.observe(this, sent -> ToastUtils.showMessage(this, getString(R.string.register_code_sent)));
        viewModel.codeChecked.observe(this, checked -> {
            Intent intent = new Intent(this, RegisterSetPasswordActivity.class);
            // The mobile and code are read from the fields when the answer arrives, so an edit
            // made while the check was running is what gets passed on.
            intent.putExtra("mobile", mobile());
            intent.putExtra("mobileCode", String.valueOf(dataBinding.etCode.getText()).trim());
            startActivity(intent);
        });
    }

    private String mobile() {
        return String.valueOf(dataBinding.etPhone.getText()).trim();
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

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    public class ProxyClick {
        public void clickGetCode() {
            // Only the mobile must be present to ask for a code, and it is requested as a register
            // code.
            if (TextUtils.isEmpty(mobile())) {
                ToastUtils.showMessage(RegisterV2Activity.this, getString(R.string.login_phone_hint));
                return;
            }
            viewModel.sendCode(mobile(), RegisterV2ViewModel.CODE_REGISTER, RegisterV2Activity.this);
        }

        public void clickNext() {
            String code = String.valueOf(dataBinding.etCode.getText()).trim();
            // Either field being empty gives the same code hint, even when only the mobile is
            // missing.
            if (TextUtils.isEmpty(mobile()) || TextUtils.isEmpty(code)) {
                ToastUtils.showMessage(RegisterV2Activity.this, getString(R.string.register_code_hint));
                return;
            }
            // Success only posts codeChecked; the next screen opens from the observer in
            // onDataBinding.
            viewModel.validateCode(mobile(), code, RegisterV2Activity.this);
        }
    }
}
