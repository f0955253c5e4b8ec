package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CommonCommentsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * My comments: what was commented on, the comment and when.
 */
public class CommonCommentsAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean, BaseViewHolder> {

    /** type: the category shown (0 to 6); the rows of every category look alike. */
    public CommonCommentsAdapter(int type) {
        super(R.layout.item_my_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvTime, item.getCreateTime())
                .setGone(R.id.tvContent, true);
    }
}
