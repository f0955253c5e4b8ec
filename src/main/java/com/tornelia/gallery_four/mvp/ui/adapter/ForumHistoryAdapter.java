/*
 * Binds forum history posts into item_history_adapter. Each row shows author, title, number, HTML
 * content, counts and time. It colours the nickname for VIP authors, marks read posts, styles the
 * number by lottery status, and exposes the like area and the avatar as child click targets. The
 * red packet, top and high-quality flags are strings compared with "1". Up to three thumbnails are
 * loaded from pictureList, and a total label appears when there are more than three.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.ForumHistoryBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;

public class ForumHistoryAdapter extends BaseQuickAdapter<ForumHistoryBean, BaseViewHolder> {
    public ForumHistoryAdapter() {
        super(R.layout.item_history_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumHistoryBean item) {
        helper.setText(R.id.tvNickname, item.getNickname());
        helper.setText(R.id.tvCompeteTitle, "" + item.getTitle());
        // Concatenation turns the value into text, so the CharSequence overload of setText is
        // used.
        helper.setText(R.id.tvNumber, "" + item.getNumber());

        // Overwritten further down by the HTML-parsed content.
        helper.setText(R.id.tvContent, "" + item.getContent());

        helper.setText(R.id.tvWdgzdz, "" + item.getThumbUpCount());
        helper.setText(R.id.tvWdgzft, "" + item.getCommentCount());
        helper.setText(R.id.tvWdgzll, "" + item.getClickCount());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());

        //VIP用户的昵称显示为红色
        TextView tvNickname = helper.getView(R.id.tvNickname);
        // getVip is a string: only exactly "1" selects name_red, and null or any other value gives
        // text_qiu_color.
        tvNickname.setTextColor(mContext.getResources().getColor(
                "1".equals(item.getVip()) ? R.color.name_red
                        : R.color.text_qiu_color));

        helper.setGone(R.id.tvRead, item.getRead() == 1);

        TextView tvNumber = helper.getView(R.id.tvNumber);

        // lotteryStatus 0 gets the bac_ff3372dd_corner_5 background and any other status the
        // bac_ffe6e6e6_corner_5 one. Both branches set a background, so recycled rows never keep
        // the old style.
        if (item.getLotteryStatus() == 0) {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ff3372dd_corner_5));
        } else {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ffe6e6e6_corner_5));
        }


        ImageView ivWdgzdz = helper.getView(R.id.ivWdgzdz);
        TextView tvWdgzdz = helper.getView(R.id.tvWdgzdz);
        if (item.getThumbUp() == 1) {
            //点赞
            ivWdgzdz.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            ivWdgzdz.setBackgroundResource(R.mipmap.ic_zan_no);
        }
        // The click is registered on the llWdgzdz container rather than on the icon or count, so a
        // tap anywhere in the like area reaches the adapter's child click listener.
        helper.addOnClickListener(R.id.llWdgzdz);


        ImageView imPicture1 = helper.getView(R.id.imPicture1);
        ImageView imPicture2 = helper.getView(R.id.imPicture2);
        ImageView imPicture3 = helper.getView(R.id.imPicture3);
        TextView tvPictureCount = helper.getView(R.id.tvPictureCount);
        ImageView headPic = helper.getView(R.id.headPic);
        helper.addOnClickListener(R.id.headPic);
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(headPic);


        //设置文本
        TextView tvContent = helper.getView(R.id.tvContent);

        tvContent.setText(Html.fromHtml(item.getContent(), 63));



        TextView tvRedPack = helper.getView(R.id.tvRedPack);

        // Visible only for the string "1", and GONE otherwise so the badge takes no space.
        tvRedPack.setVisibility("1".equals(item.getRedPacket()) ? View.VISIBLE : View.GONE);

        TextView tvJinHua = helper.getView(R.id.tvJinHua);
        TextView tvTop = helper.getView(R.id.tvTop);

        tvTop.setVisibility("1".equals(item.getTop()) ? View.VISIBLE : View.GONE);
        tvJinHua.setVisibility("1".equals(item.getHighQuality()) ? View.VISIBLE : View.GONE);


        //设置帖子图片展示
        LinearLayout ll_picture_all = helper.getView(R.id.llPictureAll);
        // pictureCount is a string parsed on each comparison, so a non-numeric or null value makes
        // Integer.parseInt throw NumberFormatException. When the count is positive, pictureList
        // must hold at least as many entries as the images requested below, up to three.
        if (Integer.parseInt(item.getPictureCount()) <= 0) {
            //不显示
            ll_picture_all.setVisibility(View.GONE);

        } else {
            //最多显示三张图片
            ll_picture_all.setVisibility(View.VISIBLE);

            //加载显示图片
            Glide.with(mContext).load(item.getPictureList().get(0).getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5))).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imPicture1);

            if (Integer.parseInt(item.getPictureCount()) > 1) {
                imPicture2.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item.getPictureList().get(1).getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5))).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imPicture2);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the thumbnails keep
                // fixed positions. With a count of 2, pictures 1 and 2 show and 3 is invisible.
                imPicture2.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(item.getPictureCount()) > 2) {
                imPicture3.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item.getPictureList().get(2).getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5))).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imPicture3);
            } else {
                imPicture3.setVisibility(View.INVISIBLE);
            }

            // Only counts above three show the total label. A count of 5 shows three thumbnails
            // plus a label containing 5, while counts of 1 to 3 hide it.
            if (Integer.parseInt(item.getPictureCount()) > 3) {
                tvPictureCount.setText("共" + item.getPictureCount() + "张");
                tvPictureCount.setVisibility(View.VISIBLE);
            } else {
                tvPictureCount.setVisibility(View.GONE);
            }

        }
    }
}
