/*
 * Shows one withdrawal option and sends a withdrawal through it. The option bean comes from the
 * intent and is drawn by showOption. Each onResume asks the view model to reload it, and the view
 * model's option event redraws the screen with the server's copy, so an address bound in
 * BindOptionActivity appears on return. Withdraw checks the amount and address, then opens the pay
 * password dialog, which calls submitRequest; the view model's withdrawn event closes the screen.
 * The view model reports loading through this activity's InterfaceRequestStatus methods.
 */
package com.tornelia.gallery_four.mvp.ui.activity.withdraw;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityWithdrawOptionDetailsBinding;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;
import com.tornelia.gallery_four.mvp.ui.activity.bind.BindOptionActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal through one option (the Serializable extra "withdrawalOptionBean"): its icon, name and
 * bound address, reloaded each time the screen shows (binding one opens BindOptionActivity), and
 * the amount, sent with the pay password.
 */
public class WithdrawOptionDetailsActivity extends BaseActivity<ActivityWithdrawOptionDetailsBinding, WithdrawOptionDetailsViewModel> implements InterfaceRequestStatus, SetPayPwdDialog.AddPayCardInterFace {
    /**
     * The option on screen: set from the intent, then replaced by each reload, and read by the
     * address check and by submitRequest.
     */
    WithdrawalOptionBean mWithdrawalOptionBean;
    SetPayPwdDialog setPayPwdDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the option under the same extra key that clickBindAddress passes on to
        // BindOptionActivity.
        mWithdrawalOptionBean = (WithdrawalOptionBean) intent.getSerializableExtra("withdrawalOptionBean");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_option_details;
    }

    @Override
    protected void initView() {
        // Without the option nothing below could be drawn or sent, so the screen shows an error
        // toast and closes.
        if (mWithdrawalOptionBean == null) {
            ToastUtils.showMessage(this, "数据错误");
            finish();
            return;
        }
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        dataBinding.setClick(new ProxyClick());
        showOption(mWithdrawalOptionBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWithdrawalOptionBean != null) {
            // Runs on every return to the screen, including after binding an address, so the
            // address check uses the server's latest value.
            viewModel.loadOption(SPUtils.getInstance().getString("token"), mWithdrawalOptionBean.getCode(), this);
        }
    }

    private void showOption(WithdrawalOptionBean bean) {
        // Stored so that clickWithdraw checks the reloaded address, not the one from the intent.
        mWithdrawalOptionBean = bean;
        dataBinding.tvWithdrawOptionDetails.setText(bean.getName());
        dataBinding.tvWithdrawOptionDetailsAddr.setText(TextUtils.isEmpty(bean.getWalletAddress())
                ? getString(R.string.withdraw_option_details_no_address) : bean.getWalletAddress());
        // With no icon address, the image view keeps what it showed before.
        if (!TextUtils.isEmpty(bean.getIcon())) {
            Glide.with(this).load(bean.getIcon()).into(dataBinding.ivWithdrawOptionDetails);
        }
    }

    @Override
    protected void onDataBinding() {
        viewModel.option.observe(this, this::showOption);
        // Any posted value means success: a toast, then the screen closes.
        viewModel.withdrawn.observe(this, done -> {
            ToastUtils.showMessage(this, getString(R.string.withdraw_option_details_done));
            finish();
        });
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
    protected WithdrawOptionDetailsViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WithdrawOptionDetailsViewModel.class);
    }

    @Override
    public void submitRequest(String transPassword) {
        // Called by the pay password dialog. The amount is read from the field at this moment,
        // trimmed, as typed.
        setPayPwdDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("code", mWithdrawalOptionBean.getCode());
        map.put("amount", dataBinding.etInputMonry.getText().toString().trim());
        map.put("transPassword", transPassword);
        viewModel.withdraw(map, this);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * Handed to the layout through setClick; its methods are the layout's click targets.
     */
    public class ProxyClick {
        public void clickBindAddress() {
            Intent intent = new Intent(WithdrawOptionDetailsActivity.this, BindOptionActivity.class);
            intent.putExtra("withdrawalOptionBean", mWithdrawalOptionBean);
            startActivity(intent);
        }

        public void clickWithdraw() {
            // The checks run in order: an empty amount stops first, then a missing address. Only
            // after both does the pay password dialog open, and only once even on repeated taps.
            if (TextUtils.isEmpty(dataBinding.etInputMonry.getText().toString().trim())) {
                ToastUtils.showMessage(WithdrawOptionDetailsActivity.this, getString(R.string.withdraw_option_details_amount_hint));
                return;
            }
            if (TextUtils.isEmpty(mWithdrawalOptionBean.getWalletAddress())) {
                ToastUtils.showMessage(WithdrawOptionDetailsActivity.this, getString(R.string.withdraw_option_details_no_address));
                return;
            }
            if (!setPayPwdDialog.isShowing()) {
                setPayPwdDialog.show();
            }
        }
    }
}
