/*
 * Loads each item's picture URL into the theme_img view of a layout the caller supplies, with no
 * placeholder, error image or transformation.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.TypeListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SuperiorAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {
    /**
     * The layout passed in must contain a view with id theme_img, because convert looks it up for
     * every row.
     */
    public SuperiorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.ListBean item) {
        ImageView theme_img = helper.getView(R.id.theme_img);
        Glide.with(mContext).load(item.getPictureUrl()).into(theme_img);

    }
}
