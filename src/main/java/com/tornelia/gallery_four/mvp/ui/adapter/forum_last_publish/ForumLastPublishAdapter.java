package com.tornelia.gallery_four.mvp.ui.adapter.forum_last_publish;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.LoadLastPeriodForumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The user's previous-period posts: title and the body as plain text. The row at the current
 * index is highlighted.
 */
public class ForumLastPublishAdapter extends BaseQuickAdapter<LoadLastPeriodForumBean, BaseViewHolder> {
    /** Position of the picked row; -1 while none is picked. */
    private int curIndex = -1;

    public ForumLastPublishAdapter() {
        super(R.layout.item_forum_last_publish);
    }

    /** Marks the row at {@code curIndex} as picked; the caller refreshes the list. */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoadLastPeriodForumBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        String content = item.getContent() == null ? "" : item.getContent();
        helper.setText(R.id.tvContent, HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
        helper.setBackgroundColor(R.id.llForumLastPublish, helper.getAdapterPosition() == curIndex
                ? mContext.getResources().getColor(R.color.last_publish_selected)
                : Color.TRANSPARENT);
    }
}
