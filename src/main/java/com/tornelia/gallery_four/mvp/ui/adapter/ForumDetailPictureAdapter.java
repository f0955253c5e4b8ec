/*
 * Shows one forum detail picture per item in item_forum_detail_picture_adapter by loading its
 * image URL with Glide into ivItemImg.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.ForumDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ForumDetailPictureAdapter extends BaseQuickAdapter<ForumDetailsBean.PictureListBean, BaseViewHolder> {
    public ForumDetailPictureAdapter() {
        super(R.layout.item_forum_detail_picture_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumDetailsBean.PictureListBean item) {

        ImageView ivItemImg = helper.getView(R.id.ivItemImg);

        // Center crop fills the view before the corners are rounded by dp2px(3), so the rounding
        // applies to the visible frame; ic_placeholder2 shows while loading and ic_error on
        // failure.
        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext,3))).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(ivItemImg);

    }
}
