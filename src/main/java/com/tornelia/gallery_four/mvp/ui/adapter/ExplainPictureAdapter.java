/*
 * Binds ExplainPictureBean entries into item_explain_picture_adapter: it fills nickname, title,
 * time and content, loads the avatar with Glide and exposes the avatar as a child click target.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.ExplainPictureBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;

public class ExplainPictureAdapter extends BaseQuickAdapter<ExplainPictureBean, BaseViewHolder> {
    public ExplainPictureAdapter() {
        super(R.layout.item_explain_picture_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplainPictureBean item) {

        helper.setText(R.id.tvNickname, item.getNickname());
        helper.setText(R.id.tvCompeteTitle, "" + item.getTitle());
        // This plain text is replaced further down by the HTML-parsed version, so only the later
        // setText is what the row ends up showing.
        helper.setText(R.id.tvContent, "" + item.getContent());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());

        ImageView headPic = helper.getView(R.id.headPic);
        // Registers the avatar with BaseQuickAdapter so taps reach the adapter's item-child click
        // listener together with this row's position.
        helper.addOnClickListener(R.id.headPic);
        // Transformations run in order, circle crop then center crop; ic_header shows while
        // loading and ic_user_normal on failure.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(headPic);

        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(Html.fromHtml(item.getContent(), 63));


    }
}
