/*
 * Lists a user's lottery recommendation records, each with a title, type name, draw date, a win or
 * loss tag and an action button. Any result other than 1 is tagged as a loss. Records that need
 * purchase label the button 购买 (buy) instead of 查看 (view), and taps on that button reach the host
 * as child clicks.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.UserLotteryRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserKingLiuhe21Adapter extends BaseQuickAdapter<UserLotteryRecommendBean.ListBean, BaseViewHolder> {

    int recordType;

    public UserKingLiuhe21Adapter(int recordType) {
        super(R.layout.item_user_king_21_liuhe);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLotteryRecommendBean.ListBean item) {
        TextView tvResult = helper.getView(R.id.tvResult);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.typeName, item.getTypeName());
        // The date is prefixed with 开奖日期： (draw date).
        helper.setText(R.id.lotteryTime, "开奖日期：" + item.getLotteryTime());
        // Only a result of exactly 1 shows 胜 (win) on its own drawable; 0, 2 or any other value
        // shows 负 (loss) on the other drawable.
        if (item.getResult() != 1) {
            tvResult.setText("负");
            tvResult.setBackgroundResource(R.drawable.bac_solid_a0a0a0_corner_2);
        } else {
            tvResult.setText("胜");
            tvResult.setBackgroundResource(R.drawable.bac_solid_ff5757_corner_2);
        }
        // Only getNeedPurchase equal to 1 selects the buy label; any other value shows the view
        // label.
        if (item.getNeedPurchase() == 1) {
            helper.setText(R.id.tvGoShow, "购买");
        } else {
            helper.setText(R.id.tvGoShow, "查看");
        }
        helper.addOnClickListener(R.id.tvGoShow);
    }
}
