/*
 * Binds each publication of a followed user to the shared my-list row, setting its title and
 * creation time.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.UserPublishList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A followed user's publications: title and date.
 */
public class CommonConcernBrowseAdapter extends BaseQuickAdapter<UserPublishList.ListBean, BaseViewHolder> {

    public CommonConcernBrowseAdapter() {
        super(R.layout.item_my_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPublishList.ListBean item) {
        // Only the title and time views are set; the row's other views keep the layout's defaults.
        helper.setText(R.id.tvTitle, item.getTitle()).setText(R.id.tvTime, item.getCreateTime());
    }
}
