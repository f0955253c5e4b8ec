package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_Year extends BaseQuickAdapter<DetailBean.YearListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Year() {
        super(R.layout.item_liuhe_gallery_detail_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.YearListBean item) {
        TextView name = helper.getView(R.id.name);
        FrameLayout ff = helper.getView(R.id.ff);
        // A selected year gets a blue background with white text; otherwise it gets a grey-stroke
        // background with #434343 text. Both are set on every bind so reused rows drop their old
        // style.
        if (item.isSelected()) {
            ff.setBackgroundResource(R.drawable.shape_button_blue_for_liuhedetail);
            name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ff.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_liuhedetail);
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
