/*
 * Lets the user bind a wallet address to a withdrawal option that arrives as a serialized
 * WithdrawalOptionBean. A click checks that the typed address is not empty and then opens a
 * pay-password dialog. The dialog calls submitRequest with the password, which builds the request
 * map and passes it to BindOptionViewModel. On success the view model posts to its
 * bindWalletAddress event, which this activity observes to toast and close the screen.
 */
package com.tornelia.gallery_four.mvp.ui.activity.bind;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.base.BaseActivity;
import com.tornelia.gallery_four.databinding.ActivityBindOptionBinding;
import com.tornelia.gallery_four.mvp.model.bean.WithdrawalOptionBean;
import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.TextUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindOptionActivity extends BaseActivity<ActivityBindOptionBinding, BindOptionViewModel> implements InterfaceRequestStatus, SetPayPwdDialog.AddPayCardInterFace {
    /**
     * Option being bound: its name fills the title and its code goes into the request. It is null
     * when the intent carried no usable extra.
     */
    WithdrawalOptionBean mWithdrawalOptionBean;
    /**
     * Trimmed address captured on the bind click and read later in submitRequest, so the value
     * sent is the one checked before the dialog opened.
     */
    String walletAddress;
    SetPayPwdDialog setPayPwdDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWithdrawalOptionBean = (WithdrawalOptionBean) intent.getSerializableExtra("withdrawalOptionBean");
        if (mWithdrawalOptionBean == null) {
            myShowToast("数据错误");
        }
    }

    @Override
    protected void initView() {
        // The dialog is always created, but the click proxy that opens it is bound only when the
        // bean is present. Without the bean the bind button does nothing.
        setPayPwdDialog = new SetPayPwdDialog(BindOptionActivity.this, this);
        if (mWithdrawalOptionBean != null) {
            dataBinding.mTitleBar.setTitle(mWithdrawalOptionBean.getName());
            dataBinding.setClick(new ProxyClick());
            dataBinding.setAddressTitle("绑定" + mWithdrawalOptionBean.getName());
            // Applies the pending title and click bindings immediately instead of on the next
            // frame.
            dataBinding.executePendingBindings();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClickListener() {

    }

    public class ProxyClick {
        public void clickBindWalletAddress() {
            walletAddress = dataBinding.etWalletAddress.getText().toString().trim();
            if (TextUtils.isEmpty(walletAddress)) {
                myShowToast("请输入钱包地址");
                return;
            }
            if (setPayPwdDialog != null) {
                // The isShowing check stops repeated taps from showing the dialog again.
                if (!setPayPwdDialog.isShowing()) {
                    setPayPwdDialog.show();
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_option;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected BindOptionViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BindOptionViewModel.class);
    }

    @Override
    public void submitRequest(String transPassword) {
        // The dialog is dismissed before the bean check, so it closes even when the request is
        // abandoned for missing data.
        if (setPayPwdDialog != null) {
            setPayPwdDialog.dismiss();
        }
        Map<String, Object> map = new HashMap<>();
        if (mWithdrawalOptionBean == null) {
            myShowToast("数据错误");
            return;
        }
        map.put("code", mWithdrawalOptionBean.getCode());
        // The session token is read from SPUtils at submit time.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("transPassword", transPassword);
        map.put("walletAddress", walletAddress);
        viewModel.bindWalletAddress(map, this);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        viewModel.bindWalletAddress.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showMessage(getBaseContext(), "绑定成功");
                // Keeps the screen open for 3000 ms after the success toast, then finishes;
                // mHandler comes from the base activity.
                mHandler.postDelayed(() -> {
                    BindOptionActivity.this.finish();
                }, 3000);
            }
        });
    }

    public void myShowToast(String msg) {
        // Concatenating with an empty string turns a null msg into the text "null"; the toast is
        // then centred on screen.
        Toast toast = Toast.makeText(BindOptionActivity.this, "" + msg,
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
