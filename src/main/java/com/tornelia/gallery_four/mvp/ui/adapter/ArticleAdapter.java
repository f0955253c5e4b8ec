/*
 * Fills each article row from a search result item: title, author name, creation time and click
 * count.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ArticleSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Rows of an article list: title, author, date and reads. */
public class ArticleAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getUsername());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The count gets the reads label appended, so 12 shows as 12阅读.
        helper.setText(R.id.tv_reads, item.getClickCount() + "阅读");
    }
}
