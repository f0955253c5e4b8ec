package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TreasureHuntBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The website directory grid of the detail screens: one framed cell per site, its name only.
 */
public class WebsiteDirectoryAdapterV2 extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {

    public WebsiteDirectoryAdapterV2() {
        super(R.layout.item_website_directory_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
