/*
 * Binds each card to a row with its title, description and held count.
 */
package com.tornelia.gallery_four.mvp.ui.adapter.card_pack;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.CardPackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The cards of the card pack: name, use and the number held.
 */
public class CardPackAdapter extends BaseQuickAdapter<CardPackBean, BaseViewHolder> {

    public CardPackAdapter() {
        super(R.layout.item_card_pack);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPackBean item) {
        helper.setText(R.id.tvCardPackTitle, item.getTitle());
        helper.setText(R.id.tvCardPackDescription, item.getDescription());
        // The count is formatted into the card_pack_count string resource, so its wording comes
        // from that resource, not from code.
        helper.setText(R.id.tvCardPackCount, mContext.getString(R.string.card_pack_count, item.getCount()));
    }
}
