/*
 * Unbinds a platform account, gated by deBindingAccountCount. Dagger injects the presenter in
 * setupActivityComponent, and initData reads the platform name, account number and count from the
 * launching intent. onViewClicked routes the back, submit and buy views, and submit calls the
 * presenter only while the count is positive. The presenter's replies arrive in
 * getBindingPlatformAccount, which closes the screen on success, and in getBuyVIPSuccess, which
 * refreshes the count from the purchase response.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.BaseResponse;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.view.dialog.DialogUtils;
import com.tornelia.gallery_four.di.component.DaggerUnbindAccountComponent;
import com.tornelia.gallery_four.mvp.contract.UnbindAccountContract;
import com.tornelia.gallery_four.mvp.model.bean.BuyVIPBean;
import com.tornelia.gallery_four.mvp.presenter.UnbindAccountPresenter;
import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class UnbindAccountActivity extends BaseActivity<UnbindAccountPresenter> implements UnbindAccountContract.View {
    Dialog dialog;
    ImageView back;
    TextView title;
    TextView tvBuyUnbindCard;
    TextView tvBindingName;
    TextView tvBindingNo;
    TextView tvApplyNo;
    TextView tvUnbindCard;
    Button btUnbindSumbit;
    TextView tvLoginHintPhone;
    /**
     * Stays 0 when the intent has no extras or lacks the key, because Bundle.getInt returns 0
     * then; that blocks submit until a purchase response supplies a count.
     */
    int deBindingAccountCount = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before mPresenter is used; the built component injects the presenter into this
        // activity.
        DaggerUnbindAccountComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_unbind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvBuyUnbindCard.setText(Html.fromHtml("<BigNumConversionUtils>立即购买</BigNumConversionUtils>"));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deBindingAccountCount = extras.getInt("deBindingAccountCount");
            tvBindingName.setText(extras.getString("platformName"));
            tvBindingNo.setText(extras.getString("platformAccountNo"));
            // The shown count mirrors the field that gates submit; getBuyVIPSuccess keeps the two
            // in step later.
            tvUnbindCard.setText(deBindingAccountCount + "");
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws NullPointerException for a null message, so the response messages
        // passed in by callers must be non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so it comes after super.onCreate, where the base
        // class is expected to set the layout returned by initView.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btUnbindSumbit:
                // Checked on the client before any request; a count of zero or less shows a
                // message instead.
                if (deBindingAccountCount > 0) {
                    mPresenter.getPingtaiList(SPUtils.getInstance().getString("token"));
                } else {
                    showMessage("解绑卡不足，无法解绑.");
                }
                break;
            case R.id.tvBuyUnbindCard:
                getBuyVip();
                break;
        }
    }

    @Override
    public void getBindingPlatformAccount(BaseResponse response) {
        // On success the screen finishes at once; otherwise the server message is shown and the
        // user can try again.
        if (response.isSuccess()) {
            Toast.makeText(this, "解绑成功!", Toast.LENGTH_SHORT).show();
            killMyself();
        } else {
            showMessage(response.getMessage());
        }
    }

    /**
     * 返回购买vip数据
     *
     * @param baseResponse 接口返回实体泛型
     */
    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse) {
        showMessage(baseResponse.getMessage());
        // The count is replaced from the response, not added to; the message shows even when data
        // is null.
        if (baseResponse.getData() != null) {
            deBindingAccountCount = baseResponse.getData().getDeBindingAccountCount();
            tvUnbindCard.setText(deBindingAccountCount + "");
        }
    }

    private void getBuyVip() {
        // dialog is assigned before either button can be tapped, so both listeners can dismiss it;
        // the two buttons differ only in the type value, 1 or 2, sent with the token.
        dialog = DialogUtils.showByVipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 1);
                mPresenter.requestActivityBuyVip(map);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 2);
                mPresenter.requestActivityBuyVip(map);
            }
        });
    }
}
