package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.MyPublishBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * My publications: title, date and review state; a tap on the state is handed to the fragment's
 * child-click listener (which shows the reason).
 */
public class CommonReleaseAdapter extends BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> {

    /** type: the kind shown (14, 3 or 2); the rows of every kind look alike. */
    public CommonReleaseAdapter(int type) {
        super(R.layout.item_my_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.ListBean item) {
        String status = "1".equals(item.getVerifyStatus()) ? "审核通过" : "2".equals(item.getVerifyStatus()) ? "审核失败" : "审核中";
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvStatus, status)
                .setGone(R.id.tvStatus, true)
                .addOnClickListener(R.id.tvStatus);
    }
}
