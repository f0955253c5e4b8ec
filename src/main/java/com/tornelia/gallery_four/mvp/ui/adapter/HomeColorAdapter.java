/*
 * Binds each year entry to a tile, showing the year as text.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.content.Context;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.HomeColorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The home year ranking row: one tile per year. */
public class HomeColorAdapter extends BaseQuickAdapter<HomeColorBean.ListBean, BaseViewHolder> {

    /**
     * The caller picks the tile layout, which must contain tv_year.
     */
    public HomeColorAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeColorBean.ListBean item) {
        // String.valueOf turns the year into text whatever its type, so setText shows it as
        // digits.
        helper.setText(R.id.tv_year, String.valueOf(item.getYear()));
    }
}
