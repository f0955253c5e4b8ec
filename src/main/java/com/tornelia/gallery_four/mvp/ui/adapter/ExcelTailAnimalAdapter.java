/*
 * Binds TailAnimalExcelBean.Rols rows into the same list item layout used for code trends, but
 * here every cell value is a plain string. After writing the label and seven cell texts, it picks
 * each cell's text colour by comparing its string with two fixed literals. The row background then
 * alternates by adapter position.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TailAnimalExcelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExcelTailAnimalAdapter extends BaseQuickAdapter<TailAnimalExcelBean.Rols, BaseViewHolder> {

    public ExcelTailAnimalAdapter() {
        // Shares excel_tail_animal_list_item, so the view IDs label, number1 to number6, special
        // and item_bg must exist in that layout.
        super(R.layout.excel_tail_animal_list_item);
    }



    @Override
    protected void convert(BaseViewHolder helper, TailAnimalExcelBean.Rols item) {
        helper.setText(R.id.label,item.getYearAndTerm());
        helper.setText(R.id.number1,item.getNormal1());
        helper.setText(R.id.number2,item.getNormal2());
        helper.setText(R.id.number3,item.getNormal3());
        helper.setText(R.id.number4,item.getNormal4());
        helper.setText(R.id.number5,item.getNormal5());
        helper.setText(R.id.number6,item.getNormal6());
        helper.setText(R.id.special,item.getSpecial());


        // A cell whose text equals either literal gets red_bar_color, and any other value gets
        // excel_text_color. The literal is the receiver of equals, so a null cell value falls to
        // the default colour instead of throwing. The same test is repeated for each of the seven
        // cells.
        helper.setTextColor(R.id.number1,"大".equals(item.getNormal1())||"野".equals(item.getNormal1())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.number2,"大".equals(item.getNormal2())||"野".equals(item.getNormal2())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.number3,"大".equals(item.getNormal3())||"野".equals(item.getNormal3())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.number4,"大".equals(item.getNormal4())||"野".equals(item.getNormal4())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.number5,"大".equals(item.getNormal5())||"野".equals(item.getNormal5())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.number6,"大".equals(item.getNormal6())||"野".equals(item.getNormal6())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));
        helper.setTextColor(R.id.special,"大".equals(item.getSpecial())||"野".equals(item.getSpecial())?mContext.getResources().getColor(R.color.red_bar_color):mContext.getResources().getColor(R.color.excel_text_color));

        // Even adapter positions get bg and odd ones white, so position 4 is tinted and 5 is
        // white. Both branches set a colour, so a recycled view never keeps the previous row's
        // stripe.
        if (helper.getAdapterPosition()%2==0) {
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.bg));
        }else{
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.white));
        }
    }
}
