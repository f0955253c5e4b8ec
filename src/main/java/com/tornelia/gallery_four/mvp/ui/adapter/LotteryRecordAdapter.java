/*
 * Renders one draw record per row: a heading built from the period, the draw time, and up to seven
 * number balls, each with a label below it. Each bind first greys and blanks all seven slots, then
 * fills slots from the record's number list. The first six entries are shown in draw order or
 * sorted by numeric value, following the mode set through setLotteryMaStatus, while a seventh
 * entry always keeps its draw position. A flag set through setShowWuXing adds the entry's WuXing
 * value to every label, and both settings are read only at bind time.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.LotteryRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Besides the item list kept by BaseQuickAdapter, its only state is the two display settings
 * below; rows are inflated from item_lottery_record.
 */
public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordBean.RecordListBean, BaseViewHolder> {
    /**
     * Values other than 1 and 2 fall through to the draw-order branch, so 0 and any unknown value
     * behave alike.
     */
    private int  lotteryMaStatus  = 0; //0,正序 1 从小到大 2 从大到小
    private boolean isShowWuXing = false;

    public boolean isShowWuXing() {
        return isShowWuXing;
    }

    /**
     * Only stores the flag; visible rows change only after the adapter is notified and they are
     * bound again.
     */
    public void setShowWuXing(boolean showWuXing) {
        isShowWuXing = showWuXing;
    }

    public LotteryRecordAdapter() {
        super(R.layout.item_lottery_record);
    }

    /**
     * Like setShowWuXing, this only stores the value, and convert reads it on each bind.
     */
    public void setLotteryMaStatus(int lotteryMaStatus) {
        this.lotteryMaStatus = lotteryMaStatus;
    }

    /**
     * Runs for every bind of a reused row, so every view it may write is reset before the new
     * record is filled in.
     */
    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordBean.RecordListBean item) {
        // Rows are reused, so every ball goes back to the grey background first; slots past the
        // end of the number list, and entries whose color is not 1, 2 or 3, keep this grey ball.
        helper.setBackgroundRes(R.id.tv1, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv2, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv3, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv4, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv5, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv6, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv7, R.mipmap.ic_hui_qiu);

        // Clears both the ball texts and the label texts, so a shorter list leaves no numbers from
        // the record this row showed before.
        helper.setText(R.id.tv1, "");
        helper.setText(R.id.tv2, "");
        helper.setText(R.id.tv3, "");
        helper.setText(R.id.tv4, "");
        helper.setText(R.id.tv5, "");
        helper.setText(R.id.tv6, "");
        helper.setText(R.id.tv7, "");
        helper.setText(R.id.tv_1, "");
        helper.setText(R.id.tv_2, "");
        helper.setText(R.id.tv_3, "");
        helper.setText(R.id.tv_4, "");
        helper.setText(R.id.tv_5, "");
        helper.setText(R.id.tv_6, "");
        helper.setText(R.id.tv_7, "");

        // Index i in numArray and in signArray is the ball and label of the same slot, which lets
        // the loop below address both by list position.
        List<View> numArray = new ArrayList<>();
        numArray.add(helper.getView(R.id.tv1));
        numArray.add(helper.getView(R.id.tv2));
        numArray.add(helper.getView(R.id.tv3));
        numArray.add(helper.getView(R.id.tv4));
        numArray.add(helper.getView(R.id.tv5));
        numArray.add(helper.getView(R.id.tv6));
        numArray.add(helper.getView(R.id.tv7));

        List<View> signArray = new ArrayList<>();

        signArray.add(helper.getView(R.id.tv_1));
        signArray.add(helper.getView(R.id.tv_2));
        signArray.add(helper.getView(R.id.tv_3));
        signArray.add(helper.getView(R.id.tv_4));
        signArray.add(helper.getView(R.id.tv_5));
        signArray.add(helper.getView(R.id.tv_6));
        signArray.add(helper.getView(R.id.tv_7));

        helper.setText(R.id.title, "第" + item.getPeriod() + "期最新开奖结果");
        helper.setText(R.id.time, item.getLotteryTime());
        List<LotteryRecordBean.RecordListBean.NumberListBean> numberList = item.getNumberList();
        // A null list leaves only the heading and time filled, with all seven slots grey and
        // empty.
        if (numberList != null) {
            // Both lists receive the same first six entries and are sorted separately, so
            // numberList keeps draw order for the default mode and for the seventh entry.
            List<LotteryRecordBean.RecordListBean.NumberListBean> asc = new ArrayList<>();
            List<LotteryRecordBean.RecordListBean.NumberListBean> desc = new ArrayList<>();
            // A record with more than seven entries would overrun the seven slots, so it keeps its
            // heading and time but shows only blank grey balls.
            if (numArray.size() < numberList.size() || signArray.size() < numberList.size())
                return;

            // Only indexes 0 to 5 are collected; a seventh entry is never sorted.
            for (int i = 0; i < numberList.size(); i++) {
                if (i < 6) {
                    asc.add(numberList.get(i));
                    desc.add(numberList.get(i));
                }
            }
            // Compares the integer value of each number string, so "03" comes before "12"; for
            // "12", "03", "45" asc becomes 03, 12, 45.
            Collections.sort(asc, (o1, o2) -> new BigDecimal(o1.getNumber()).intValue() >
                    new BigDecimal(o2.getNumber()).intValue() ? 1 : -1);
            // Same comparison reversed: "12", "03", "45" gives 45, 12, 03.
            Collections.sort(desc, (o1, o2) -> new BigDecimal(o1.getNumber()).intValue() <
                    new BigDecimal(o2.getNumber()).intValue() ? 1 : -1);

            // asc and desc hold at most six entries, so indexes 0 to 5 read the chosen sorted copy
            // and index 6 reads numberList directly.
            for (int i = 0; i < numberList.size(); i++) {
                if (i < 6) {
                    if (lotteryMaStatus == 1) {
                        // With the flag on, a label reads as the ShengXiao value, a slash and the
                        // WuXing value; with it off, the ShengXiao value alone.
                        String isShow = isShowWuXing ? ("/" + asc.get(i).getWuXing()) : "";
                        ((TextView) signArray.get(i)).setText(asc.get(i).getShengXiao() + isShow);
                        ((TextView) numArray.get(i)).setText(Utils.openText(asc.get(i).getNumber()));

                        String color = asc.get(i).getColor();
                        // Color codes "1", "2" and "3" select bg1, bg2 and bg3; any other code
                        // leaves the grey ball set at the start of the bind.
                        switch (color) {
                            case "1":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg1);
                                break;
                            case "2":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg2);
                                break;
                            case "3":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg3);
                                break;
                        }
                    } else if (lotteryMaStatus == 2) {
                        // Descending mode: slot i shows the i-th largest of the first six numbers.
                        String isShow = isShowWuXing ? ("/" + desc.get(i).getWuXing()) : "";
                        ((TextView) signArray.get(i)).setText(desc.get(i).getShengXiao() + isShow);
                        ((TextView) numArray.get(i)).setText(Utils.openText(desc.get(i).getNumber()));

                        String color = desc.get(i).getColor();
                        switch (color) {
                            case "1":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg1);
                                break;
                            case "2":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg2);
                                break;
                            case "3":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg3);
                                break;
                        }
                    } else {
                        // Default mode shows slot i straight from the draw-ordered list.
                        String isShow = isShowWuXing ? ("/" + numberList.get(i).getWuXing()) : "";
                        ((TextView) signArray.get(i)).setText(numberList.get(i).getShengXiao() + isShow);
                        ((TextView) numArray.get(i)).setText(Utils.openText(numberList.get(i).getNumber()));

                        String color = numberList.get(i).getColor();
                        switch (color) {
                            case "1":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg1);
                                break;
                            case "2":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg2);
                                break;
                            case "3":
                                ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg3);
                                break;
                        }
                    }

                } else {
                    // The seventh entry is shown in draw order in every mode, so in sorted modes
                    // it stays apart from the six sorted balls.
                    String isShow = isShowWuXing ? ("/" + numberList.get(i).getWuXing()) : "";
                    ((TextView) signArray.get(i)).setText(numberList.get(i).getShengXiao() + isShow);
                    ((TextView) numArray.get(i)).setText(Utils.openText(numberList.get(i).getNumber()));
                    String color = numberList.get(i).getColor();
                    switch (color) {
                        case "1":
                            ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case "2":
                            ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case "3":
                            ((TextView) numArray.get(i)).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                }
            }
        }
    }
}
