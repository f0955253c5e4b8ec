package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Period tab: a selected item uses color_0b8e40 and others use #434343. Both branches set the
 * colour because rows are reused.
 */
public class LiuheGalleryDetailAdapter_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Period() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {
        TextView name = helper.getView(R.id.name);
        if (item.isSelected()) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        } else {
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
