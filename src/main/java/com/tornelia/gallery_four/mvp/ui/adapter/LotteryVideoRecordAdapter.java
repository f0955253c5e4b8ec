/*
 * Shows named tiles whose background image is picked once per adapter from the type passed to the
 * constructor.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LotteryVideoRecordAdapter extends BaseQuickAdapter<LotteryVideoRecordBean, BaseViewHolder> {
    /**
     * Set once by the constructor: 1 selects lhc_back_img_1, 5 selects lhc_back_img_2, and any
     * other value, 2 included, selects lhc_back_img_3.
     */
    private int type = 1;

    /**
     * The caller supplies the layout, which must contain tvName and a view ivVideo that can be
     * cast to TextView, since convert reads both.
     */
    public LotteryVideoRecordAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryVideoRecordBean item) {

        helper.setText(R.id.tvName, item.getName());
        // The tile picture is set as this view's background, so every row of one adapter shares
        // the same image.
        TextView textView = helper.getView(R.id.ivVideo);
        if (type == 1) {
            textView.setBackgroundResource(R.mipmap.lhc_back_img_1);
        } else if (type == 5) {
            textView.setBackgroundResource(R.mipmap.lhc_back_img_2);
        } else {
            textView.setBackgroundResource(R.mipmap.lhc_back_img_3);
        }

    }
}
