/*
 * Binds one row per CodeTrendBean.Rols into excel_tail_animal_list_item: a label cell, six normal
 * cells and a special cell. convert first writes the seven texts. It then gathers the seven value
 * beans into a reused list whose order matches the ids array, so one loop can style each cell by
 * index. Cells whose red flag is 1 get white text on a red shape. Other cells take the row's
 * stripe colour, which is also applied to the whole row at the end.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CodeTrendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExcelCodeTrendAdapter extends BaseQuickAdapter<CodeTrendBean.Rols, BaseViewHolder> {

    /**
     * Cell view IDs in the same order as the beans added to normalBeanList, so index i of both
     * refers to the same cell.
     */
    int[] ids = {R.id.number1,R.id.number2,R.id.number3,R.id.number4,R.id.number5,R.id.number6,R.id.special};
    /**
     * Scratch list reused on every bind; it is cleared before filling, so it holds exactly seven
     * entries for the current row.
     */
    List<CodeTrendBean.NormalBean> normalBeanList = new ArrayList<>();
    public ExcelCodeTrendAdapter() {
        super(R.layout.excel_tail_animal_list_item);
    }



    @Override
    protected void convert(BaseViewHolder helper, CodeTrendBean.Rols item) {
        helper.setText(R.id.label,item.getYearAndTerm().getValue());
        helper.setText(R.id.number1,item.getNormal1().getValue());
        helper.setText(R.id.number2,item.getNormal2().getValue());
        helper.setText(R.id.number3,item.getNormal3().getValue());
        helper.setText(R.id.number4,item.getNormal4().getValue());
        helper.setText(R.id.number5,item.getNormal5().getValue());
        helper.setText(R.id.number6,item.getNormal6().getValue());
        helper.setText(R.id.special,item.getSpecial().getValue());



        normalBeanList.clear();
        normalBeanList.add(item.getNormal1());
        normalBeanList.add(item.getNormal2());
        normalBeanList.add(item.getNormal3());
        normalBeanList.add(item.getNormal4());
        normalBeanList.add(item.getNormal5());
        normalBeanList.add(item.getNormal6());
        normalBeanList.add(item.getSpecial());

        for (int i = 0; i < ids.length; i++) {
            if(normalBeanList.get(i).getRed()==1){
                helper.setTextColor(ids[i],mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(ids[i],R.drawable.excel_red_shape);
            }else{
                helper.setTextColor(ids[i],mContext.getResources().getColor(R.color.excel_text_color));
                // Non-red cells repeat the row stripe so they blend with the row background:
                // positions 0 and 2 get bg, position 1 gets white.
                if (helper.getAdapterPosition()%2==0) {
                    helper.setBackgroundRes(ids[i], R.color.bg);
                }else{
                    helper.setBackgroundRes(ids[i], R.color.white);
                }
            }
        }







        if (helper.getAdapterPosition()%2==0) {
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.bg));
        }else{
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.white));
        }
    }
}
