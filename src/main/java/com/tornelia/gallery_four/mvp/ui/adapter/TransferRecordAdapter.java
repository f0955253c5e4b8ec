/*
 * Fills each row of item_transfer_record with a transfer's source and target platform names, its
 * amount, its creation time and its status name.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TransferRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Des 转账记录适配器
 */
public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecordBean, BaseViewHolder> {

    public TransferRecordAdapter() {
        super(R.layout.item_transfer_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TransferRecordBean item) {
        // BaseViewHolder setters return the holder, so the calls chain; the amount gets an empty
        // string appended so it is set as text and not read as a resource id.
        helper.setText(R.id.tvRollOutTerrace, item.getTransferOutPlatformName())
                .setText(R.id.tvRollInTerrace, item.getTransferInPlatformName())
                .setText(R.id.tvTransferMonry, item.getAmount() + "")
                .setText(R.id.tvTransferTime, item.getCreateTime())
                .setText(R.id.tvTransferStatusName, item.getStatusName());
    }
}
