/*
 * Binds recommendation groups: each row shows a year and a period heading, then addView builds one
 * text line per detail entry inside tj_ll. Each line reads the entry's name, a colon and its
 * values separated by spaces, and shows a right-hand icon when the entry's right value is 1. The
 * lines are padded so the block has wider gaps at its top and bottom than between lines.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecommendLastBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LotteryVideo2Adapter extends BaseQuickAdapter<LotteryVideoRecommendLastBean, BaseViewHolder> {
    public LotteryVideo2Adapter() {
        super(R.layout.item_lottery_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryVideoRecommendLastBean item) {
        List<LotteryVideoRecommendLastBean.LotteryRecommendDetailListBean> lotteryRecommendDetailList = item.getLotteryRecommendDetailList();

        TextView year = (TextView) holder.getView(R.id.year);
        TextView period = (TextView) holder.getView(R.id.period);

        // If the year is numeric, concatenating with "" turns it into a String, so the TextView
        // shows the number rather than resolving it as a resource id.
        year.setText(item.getYear() + "");

        // When the period is null or empty, the record period is used instead, so the heading
        // still reads as a period.
        if (TextUtils.isEmpty(item.getPeriod())) {
            period.setText("第" + item.getLotteryRecordPeriod() + "期");
        } else {
            period.setText("第" + item.getPeriod() + "期");
        }

        addView(lotteryRecommendDetailList, (LinearLayout) holder.getView(R.id.tj_ll));
    }

    /**
     * Rebuilds the line views on every bind, creating a new TextView for each detail entry.
     */
    private void addView(List<LotteryVideoRecommendLastBean.LotteryRecommendDetailListBean> lotteryRecommendDetailList, LinearLayout layout) {
        // Clearing first stops the new lines from stacking below the lines of the item this
        // recycled row showed before, also when this item has no lines.
        layout.removeAllViews();
        if (lotteryRecommendDetailList == null || lotteryRecommendDetailList.isEmpty()){
            return;
        }
        for (int i = 0; i < lotteryRecommendDetailList.size(); i++) {
            TextView textView = new TextView(mContext);
            // Only a right value of exactly 1 gets the icon; every other value gives a line
            // without one.
            if (1 == lotteryRecommendDetailList.get(i).getRight()) {
                //获取drawable对象即图片资源
                Drawable dw = mContext.getResources().getDrawable(R.mipmap.icon_zhongjiang);
                dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                //设置边界，这一步必不可少，否则不会有任何显示
                textView.setCompoundDrawables
                        (null //左面
                                , null //上面
                                , dw  //右面
                                , null);//下面
            } else {
                textView.setCompoundDrawables
                        (null //左面
                                , null //上面
                                , null  //右面
                                , null);//下面
            }

            textView.setTextColor(Color.parseColor("#FF444444"));
            textView.setBackgroundColor(Color.parseColor("#ffffff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // For name "A" and values "1" and "2" the line reads "A : 1 2 ", with a trailing
            // space.
            StringBuilder keyText = new StringBuilder(lotteryRecommendDetailList.get(i).getName() + " : ");
            List<String> valueList = lotteryRecommendDetailList.get(i).getValueList();
            for (int j = 0; j < valueList.size(); j++) {
                keyText.append(valueList.get(j)).append(" ");
            }
            textView.setText(keyText.toString());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts the spacing from dp to pixels so it looks the same across screen densities.
            int ten = ArmsUtils.dip2px(mContext, 10);
            int five = ArmsUtils.dip2px(mContext, 5);
            if (i == 0) {
                textView.setPadding(ten, ten, ten, five);
            } else if (i == lotteryRecommendDetailList.size() - 1) {
                textView.setPadding(ten, five, ten, ten);
            } else {
                textView.setPadding(ten, five, ten, five);
            }
            layout.addView(textView, lp);
        }
    }
}
