package com.tornelia.gallery_four.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Rows of two lines (android.R.layout.simple_list_item_2) whose texts are taken from each item. */
public class TwoLineAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /** One line's text of an item. */
    public interface Line<T> {
        CharSequence of(T item);
    }

    private final Line<T> first;
    private final Line<T> second;

    public TwoLineAdapter(Line<T> first, Line<T> second) {
        super(android.R.layout.simple_list_item_2);
        this.first = first;
        this.second = second;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(android.R.id.text1, first.of(item)).setText(android.R.id.text2, second.of(item));
    }
}
