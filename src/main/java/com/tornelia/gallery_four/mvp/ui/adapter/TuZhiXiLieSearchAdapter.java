/*
 * Shows each item's name in the tvWebsiteDirectory view of item_tu_zhi_xi_lie, one row per entry.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TuZhiXiLieBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TuZhiXiLieSearchAdapter extends BaseQuickAdapter<TuZhiXiLieBean, BaseViewHolder> {

    public TuZhiXiLieSearchAdapter() {
        super(R.layout.item_tu_zhi_xi_lie);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TuZhiXiLieBean item) {
        // Prefixing "" guarantees a String argument, so a null name shows as the text null.
        helper.setText(R.id.tvWebsiteDirectory, "" + item.getName());
    }
}
