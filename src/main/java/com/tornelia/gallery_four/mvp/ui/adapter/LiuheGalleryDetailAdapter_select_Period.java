package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_select_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_select_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {
        helper.setText(R.id.name, item.getName());
        // The selected period's view is disabled and all others are enabled.
        helper.setEnabled(R.id.name, !item.isSelected());
    }
}
