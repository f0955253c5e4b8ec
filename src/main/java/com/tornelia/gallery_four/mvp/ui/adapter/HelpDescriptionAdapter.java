package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ArticleMarketHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The help articles, one name per row.
 */
public class HelpDescriptionAdapter extends BaseQuickAdapter<ArticleMarketHelp.AdvertListBean, BaseViewHolder> {
    /**
     * Kind of list; 1 is the help list, the only kind the app shows.
     */
    private final int type;

    public HelpDescriptionAdapter(int type) {
        super(R.layout.item_help_description);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketHelp.AdvertListBean item) {
        helper.setText(R.id.tvHelpName, item.getName());
    }
}
