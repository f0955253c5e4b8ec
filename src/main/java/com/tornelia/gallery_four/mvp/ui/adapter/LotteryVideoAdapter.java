/*
 * Binds recommendation rows: a year, a period heading and, inside tj_ll, one text line per detail
 * entry built by addView. Each line shows the entry's name, a colon and its values separated by
 * spaces, with a right-hand icon when the entry's right value is 1. The last line is drawn in
 * green and the others in dark grey, and padding leaves wider gaps at the top and bottom of the
 * block.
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
import com.tornelia.gallery_four.mvp.model.bean.ListLotteryRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LotteryVideoAdapter extends BaseQuickAdapter<ListLotteryRecommendBean, BaseViewHolder> {
    public LotteryVideoAdapter() {
        super(R.layout.item_lottery_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListLotteryRecommendBean item) {
        List<ListLotteryRecommendBean.DetailListBean> detailList = item.getDetailList();

        TextView year = (TextView) holder.getView(R.id.year);
        TextView period = (TextView) holder.getView(R.id.period);

        // If the year is numeric, concatenating with "" makes it a String, so setText shows it as
        // text and does not resolve it as a resource id.
        year.setText(item.getYear() + "");
        period.setText("第" + item.getPeriod() + "期");

        addView(detailList, (LinearLayout) holder.getView(R.id.tj_ll));
    }

    /**
     * Rebuilds the lines on every bind, one new TextView per detail entry.
     */
    private void addView(List<ListLotteryRecommendBean.DetailListBean> detailList, LinearLayout layout) {
        // Clearing first stops the new lines from stacking below the lines of the item this
        // recycled row showed before, also when this item has no lines.
        layout.removeAllViews();
        if (detailList == null || detailList.isEmpty()) {
            return;
        }
        for (int i = 0; i < detailList.size(); i++) {
            TextView textView = new TextView(mContext);
            // Only a right value of exactly 1 gets the icon; any other value gives a line without
            // one.
            if (1 == detailList.get(i).getRight()) {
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

            // Only the last entry is green; with a single entry that entry is both first and last,
            // so it is green too.
            if (i == detailList.size() - 1){
                textView.setTextColor(Color.parseColor("#65C379"));
            } else {
                textView.setTextColor(Color.parseColor("#FF444444"));

            }
            textView.setBackgroundColor(Color.parseColor("#ffffff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // For name "A" and values "1" and "2" the line reads "A : 1 2 ", with a trailing
            // space.
            StringBuilder keyText = new StringBuilder(detailList.get(i).getName() + " : ");
            List<String> valueList = detailList.get(i).getValueList();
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
            } else if (i == detailList.size() - 1) {
                textView.setPadding(ten, five, ten, ten);
            } else {
                textView.setPadding(ten, five, ten, five);
            }
            layout.addView(textView, lp);
        }
    }
}
