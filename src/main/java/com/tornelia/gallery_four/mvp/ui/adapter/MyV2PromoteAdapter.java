/*
 * Binds each invited user to a row: an avatar loaded by Glide, the nickname and the creation time.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.MyV2PromoteBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One invited user per row: avatar, nickname and registration time.
 */
public class MyV2PromoteAdapter extends BaseQuickAdapter<MyV2PromoteBean, BaseViewHolder> {

    public MyV2PromoteAdapter() {
        super(R.layout.item_my_v2_promote);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyV2PromoteBean item) {
        ImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        // The same default avatar serves as the placeholder while loading and as the error image,
        // and circleCrop rounds the loaded picture.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();
        Glide.with(mContext).load(item.getHeadPic()).apply(options).into(ivHeadPic);
        helper.setText(R.id.tvNickname, item.getNickname());
        // The time is shown as the server sent it, with no formatting here.
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
    }
}
