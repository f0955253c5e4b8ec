/*
 * Binds each picture series to its tile, showing only the series name.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TuZhiXiLieBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The home picture-series tiles. */
public class HomeTuZhiXiLieAdapter extends BaseQuickAdapter<TuZhiXiLieBean, BaseViewHolder> {

    public HomeTuZhiXiLieAdapter() {
        super(R.layout.item_home_tu_zhi_xi_lie);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuZhiXiLieBean item) {
        // The tile's other views are left as the layout defines them.
        helper.setText(R.id.tv_name, item.getName());
    }
}
