/*
 * Binds each followed user or fan to a row with nickname and avatar.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.MyConcernBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A user's followed users or fans: avatar and nickname.
 */
public class MyUserAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {

    public MyUserAdapter() {
        super(R.layout.item_my_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConcernBean.ListBean item) {
        helper.setText(R.id.tvNickname, item.getNickname());
        // The avatar is cropped to a circle. ic_header shows while loading and ic_user_normal if
        // the load fails.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transform(new CircleCrop())
                .placeholder(R.mipmap.ic_header).error(R.mipmap.ic_user_normal)).into((ImageView) helper.getView(R.id.headPic));
    }
}
