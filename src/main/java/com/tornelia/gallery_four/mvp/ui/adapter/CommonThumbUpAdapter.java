/*
 * Binds each liked item to the shared my-list row with its title and creation time.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CommonThumbUpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * My likes: the liked item's title and date.
 */
public class CommonThumbUpAdapter extends BaseQuickAdapter<CommonThumbUpBean.ListBean, BaseViewHolder> {

    public CommonThumbUpAdapter() {
        super(R.layout.item_my_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonThumbUpBean.ListBean item) {
        // Only these two views are set; the row's content and status views keep the layout's
        // defaults.
        helper.setText(R.id.tvTitle, item.getTitle()).setText(R.id.tvTime, item.getCreateTime());
    }
}
