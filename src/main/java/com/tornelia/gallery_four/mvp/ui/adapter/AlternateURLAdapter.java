package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One line per address (a domain or an e-mail address) of the alternate URL screen.
 */
public class AlternateURLAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AlternateURLAdapter() {
        super(R.layout.item_alternate_url);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvAlternateUrl, item);
    }
}
