/*
 * Shows titled tiles whose background image is picked once per adapter from the type passed to the
 * constructor.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecord2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LotteryVideoRecord2Adapter extends BaseQuickAdapter<LotteryVideoRecord2Bean, BaseViewHolder> {
    /**
     * Set once by the constructor: 1 selects lottery_tujie_back_xg, 2 selects lottery_tujie_back,
     * and any other value selects lottery_tujie_back_xao.
     */
    private int type = 1;

    /**
     * The caller supplies the layout, which must contain tvName and a view ivVideo that can be
     * cast to TextView, since convert reads both.
     */
    public LotteryVideoRecord2Adapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryVideoRecord2Bean item) {

        helper.setText(R.id.tvName, item.getTitle());
        // The tile picture is set as this view's background, so every row of one adapter shares
        // the same image.
        TextView textView = helper.getView(R.id.ivVideo);
        if (type == 1) {
            textView.setBackgroundResource(R.mipmap.lottery_tujie_back_xg);
        } else if (type == 2) {
            textView.setBackgroundResource(R.mipmap.lottery_tujie_back);
        } else {
            textView.setBackgroundResource(R.mipmap.lottery_tujie_back_xao);
        }

    }
}
