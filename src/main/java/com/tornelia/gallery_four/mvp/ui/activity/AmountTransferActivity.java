/*
 * Shows the gallery and game balances, moves an amount between them and lists past transfers.
 * initData wires the two buttons and asks the presenter for the balances and the records in two
 * separate calls. amountTransferPageSuccess and transferRecordSuccess fill the text and the list
 * independently. After a successful transfer the field is cleared and both calls are made again,
 * so the balances and records show the new state.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.di.component.DaggerAmountTransferComponent;
import com.tornelia.gallery_four.mvp.contract.AmountTransferContract;
import com.tornelia.gallery_four.mvp.model.bean.AmountTransferBean;
import com.tornelia.gallery_four.mvp.model.bean.TransferRecordBean;
import com.tornelia.gallery_four.mvp.presenter.AmountTransferPresenter;
import com.tornelia.gallery_four.mvp.ui.adapter.TransferRecordAdapter;

import java.util.List;

/**
 * 额度转换: the gallery and game balances; the amount typed is moved into the game or back to the
 * gallery, and the transfers are listed newest first.
 */
public class AmountTransferActivity extends BaseActivity<AmountTransferPresenter> implements AmountTransferContract.View {
    /**
     * Created with the activity, so the list can be attached before any records arrive.
     */
    private final TransferRecordAdapter adapter = new TransferRecordAdapter();
    private TextView tvContent;
    private EditText etAmount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAmountTransferComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amount_transfer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        tvContent = findViewById(R.id.tvContent);
        etAmount = findViewById(R.id.etAmount);
        // Both buttons send the trimmed text as it stands, with no check made here; the
        // transfer-in button sends 1 and the transfer-out button sends 2.
        findViewById(R.id.tvTransferIn).setOnClickListener(v -> mPresenter.bgAmountTransfer(etAmount.getText().toString().trim(), 1));
        findViewById(R.id.tvTransferOut).setOnClickListener(v -> mPresenter.bgAmountTransfer(etAmount.getText().toString().trim(), 2));
        RecyclerView recycler = findViewById(R.id.mRecyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The two requests are independent, so either answer may arrive first.
        mPresenter.getAmountTransferPage();
        mPresenter.bgAmountTransferRecord();
    }

    @Override
    public void amountTransferPageSuccess(AmountTransferBean bean) {
        // Two lines: balances of 100 and 20 give 图库余额：100元 and 游戏余额：20元.
        tvContent.setText("图库余额：" + bean.getGalleryAmount() + "元\n游戏余额：" + bean.getGameAmount() + "元");
    }

    @Override
    public void amountTransferSuccess() {
        showMessage("转换成功");
        etAmount.setText("");
        mPresenter.getAmountTransferPage();
        mPresenter.bgAmountTransferRecord();
    }

    @Override
    public void transferRecordSuccess(List<TransferRecordBean> list) {
        // Replaces the rows with the list as returned.
        adapter.setNewData(list);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }
}
