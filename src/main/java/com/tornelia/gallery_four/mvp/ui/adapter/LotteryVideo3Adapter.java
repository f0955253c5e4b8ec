/*
 * Binds recommendation detail groups: each row shows a year and a period heading, then addView
 * fills tj_ll with one text line per nested list entry. A line shows the entry's name, a colon and
 * its values separated by spaces, with a right-hand icon when the entry's right value is 1.
 * Padding leaves wider gaps at the top and bottom of the block than between lines.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.LotteryVideoRecommendLastDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LotteryVideo3Adapter extends BaseQuickAdapter<LotteryVideoRecommendLastDetailBean.LotteryRecommendDetailListBean, BaseViewHolder> {
    public LotteryVideo3Adapter() {
        super(R.layout.item_lottery_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryVideoRecommendLastDetailBean.LotteryRecommendDetailListBean item) {
        List<LotteryVideoRecommendLastDetailBean.LotteryRecommendDetailListBean.ListBean> list = item.getList();

        TextView year = (TextView) holder.getView(R.id.year);
        TextView period = (TextView) holder.getView(R.id.period);

        // Appending a space makes the argument a String, so a numeric year is shown as text and
        // not used as a resource id.
        year.setText(item.getYear() + " ");
        // Unlike the period heading of LotteryVideo2Adapter, there is no fallback here; the item's
        // period is used as it is.
        period.setText("第" + item.getPeriod() + "期");

        addView(list, (LinearLayout) holder.getView(R.id.tj_ll));
    }

    /**
     * Rebuilds the lines on every bind, one new TextView per list entry.
     */
    private void addView(List<LotteryVideoRecommendLastDetailBean.LotteryRecommendDetailListBean.ListBean> list, LinearLayout layout) {
        // Clearing first stops the new lines from stacking below the lines of the item this
        // recycled row showed before, also when this item has no lines.
        layout.removeAllViews();
        if (list == null || list.isEmpty()){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(mContext);
            // Only a right value of exactly 1 gets the icon; any other value gives a line without
            // one.
            if (1 == list.get(i).getRight()) {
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
            StringBuilder keyText = new StringBuilder(list.get(i).getName() + " : ");
            List<String> valueList = list.get(i).getValueList();
            for (int j = 0; j < valueList.size(); j++) {
                keyText.append(valueList.get(j)).append(" ");
            }
            textView.setText(keyText.toString());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The spacing is converted from dp to pixels so it matches across screen densities.
            int ten = ArmsUtils.dip2px(mContext, 10);
            int five = ArmsUtils.dip2px(mContext, 5);
            if (i == 0) {
                textView.setPadding(ten, ten, ten, five);
            } else if (i == list.size() - 1) {
                textView.setPadding(ten, five, ten, ten);
            } else {
                textView.setPadding(ten, five, ten, five);
            }
            layout.addView(textView, lp);
        }
    }
}
