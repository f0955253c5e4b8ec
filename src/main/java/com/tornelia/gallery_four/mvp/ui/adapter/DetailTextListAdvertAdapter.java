package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CommAdvertBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The text adverts of the detail screens: one cell per link, showing its title.
 */
public class DetailTextListAdvertAdapter extends BaseQuickAdapter<CommAdvertBean.AdvertListBean.WebListBean, BaseViewHolder> {

    public DetailTextListAdvertAdapter() {
        super(R.layout.item_detail_text_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommAdvertBean.AdvertListBean.WebListBean item) {
        helper.setText(R.id.tvTitle, item.getWebTitle());
    }
}
