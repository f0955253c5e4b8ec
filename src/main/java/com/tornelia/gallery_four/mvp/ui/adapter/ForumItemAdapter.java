/*
 * Binds each forum post bean to one row of item_forum_item_adapter. The base adapter calls convert
 * for each row it shows and reuses row views, so most branches here set a view's text, colour,
 * background or visibility both ways, which resets a recycled row. The avatar and up to three
 * thumbnails load asynchronously through Glide. The like area, avatar and follow button are
 * registered as child-click targets, so the hosting screen handles those taps. The user id and
 * picture count arrive as strings and are parsed with Integer.parseInt, so both must hold plain
 * integers.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.ForumListArticleItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;

public class ForumItemAdapter extends BaseQuickAdapter<ForumListArticleItemBean, BaseViewHolder> {

    /**
     * No initial list is passed, so the adapter starts empty until data is handed to the base
     * class.
     */
    public ForumItemAdapter() {
        super(R.layout.item_forum_item_adapter);
    }

    /**
     * Runs once per bound row; every lookup goes through the holder's cached views, so calling it
     * repeatedly on the same row is cheap.
     */
    @Override
    protected void convert(BaseViewHolder helper, ForumListArticleItemBean bean) {
        // Logs the top flag at error level on every bind, using the base adapter's TAG.
        Log.e(TAG, "tvTop=====" + bean.getTop());
        helper.setText(R.id.tvNickname, bean.getNickname());
        // Concatenating with an empty string turns each value into text, so a null title shows as
        // "null" and numeric counts are never taken as string resource ids by setText.
        helper.setText(R.id.tvCompeteTitle, "" + bean.getTitle());
        helper.setText(R.id.tvNumber, "" + bean.getNumber());
        helper.setText(R.id.tvContent, "" + bean.getContent());
        helper.setText(R.id.tvWdgzdz, "" + bean.getThumbUpCount());
        helper.setText(R.id.tvWdgzft, "" + bean.getCommentCount());
        helper.setText(R.id.tvWdgzll, "" + bean.getClickCount());
        helper.setText(R.id.tvCreateTime, bean.getCreateTime());
        // setGone shows tvRead only when read equals 1; any other value hides it and frees its
        // space.
        helper.setGone(R.id.tvRead, bean.getRead() == 1);

        // Lottery status 0 gets the bac_ff3372dd_corner_5 background on the number label and every
        // other status gets bac_ffe6e6e6_corner_5.
        TextView tvNumber = helper.getView(R.id.tvNumber);
        //背景
        if (bean.getLotteryStatus() == 0) {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ff3372dd_corner_5));
        } else {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ffe6e6e6_corner_5));
        }

        ImageView ivWdgzdz = helper.getView(R.id.ivWdgzdz);
        TextView tvWdgzdz = helper.getView(R.id.tvWdgzdz);
        // A thumbUp of exactly 1 picks ic_zan_yes; any other value, including 0, picks ic_zan_no.
        if (bean.getThumbUp() == 1) {
            ivWdgzdz.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            ivWdgzdz.setBackgroundResource(R.mipmap.ic_zan_no);
        }
        //点赞
        helper.addOnClickListener(R.id.llWdgzdz);

        ImageView imPicture1 = helper.getView(R.id.imPicture1);
        ImageView imPicture2 = helper.getView(R.id.imPicture2);
        ImageView imPicture3 = helper.getView(R.id.imPicture3);

        ImageView ivIconVIP = helper.getView(R.id.ivIconVIP);
        ImageView ivIconDyr = helper.getView(R.id.ivIconDyr);
        TextView tvPictureCount = helper.getView(R.id.tvPictureCount);
        ImageView headPic = helper.getView(R.id.headPic);
        // Taps on the avatar, the follow button and the like container are reported to the
        // adapter's item-child click listener, which tells them apart by these view ids.
        helper.addOnClickListener(R.id.headPic);
        helper.addOnClickListener(R.id.tvConcern);

        // CircleCrop then CenterCrop are applied in that order; the ic_header placeholder shows
        // while loading and ic_user_normal if the load fails.
        Glide.with(mContext)
                .load(bean.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(headPic);

        TextView tvContent = helper.getView(R.id.tvContent);

        // Replaces the plain content set earlier with the content parsed as HTML by the rich-text
        // library's Html class, so markup is shown styled rather than as raw tags.
        tvContent.setText(Html.fromHtml(bean.getContent(), 63));
        TextView tvJinHua = helper.getView(R.id.tvJinHua);
        TextView tvTop = helper.getView(R.id.tvTop);
        TextView tvRedPack = helper.getView(R.id.tvRedPack);
        // The flags are compared with "1".equals, so a null or any value other than "1" hides the
        // badge without throwing.
        tvRedPack.setVisibility("1".equals(bean.getRedPacket()) ? View.VISIBLE : View.GONE);
        ivIconVIP.setVisibility("1".equals(bean.getVip()) ? View.VISIBLE : View.GONE);
        tvTop.setVisibility("1".equals(bean.getTop()) ? View.VISIBLE : View.GONE);
        tvJinHua.setVisibility("1".equals(bean.getHighQuality()) ? View.VISIBLE : View.GONE);

        TextView tvNickname = helper.getView(R.id.tvNickname);
        // VIP users get the name_red nickname colour and everyone else text_qiu_color, set on
        // every bind so a reused row does not keep the previous colour.
        tvNickname.setTextColor(mContext.getResources().getColor("1".equals(bean.getVip()) ? R.color.name_red : R.color.text_qiu_color));

        LinearLayout llPictureAll = helper.getView(R.id.llPictureAll);

        TextView ltteryTypeUnSelect1 = helper.getView(R.id.ltteryTypeUnSelect1);

        // Only types 1, 2, 3 and 5 set a background; any other value clears the view's
        // background.
        switch (bean.getLotteryType()) {
            case 1:
                ltteryTypeUnSelect1.setBackgroundResource(R.drawable.lottery_type_icon_1);
                break;
            case 2:
                ltteryTypeUnSelect1.setBackgroundResource(R.drawable.lottery_type_icon_2);
                break;
            case 3:
                ltteryTypeUnSelect1.setBackgroundResource(R.drawable.lottery_type_icon_3);
                break;
            case 5:
                ltteryTypeUnSelect1.setBackgroundResource(R.drawable.lottery_type_icon_5);
                break;
            default:
                ltteryTypeUnSelect1.setBackgroundResource(0);
                break;
        }

        TextView tvConcern = helper.getView(R.id.tvConcern);
        // A concern value of 1 shows "已关注"; any other value shows "+关注".
        tvConcern.setText(bean.getConcern() == 1 ? "已关注" : "+关注");
        // The stored user_id defaults to 0 when none is saved, and Integer.parseInt throws
        // NumberFormatException if the post's user id is null or not numeric. When the two ids
        // match, the follow button is hidden.
        boolean isSelf = SPUtils.getInstance().getInt("user_id", 0) == Integer.parseInt(bean.getUserId());
        tvConcern.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        // The picture list must hold at least min(pictureCount, 3) entries, because the branches
        // below index it up to position 2 based on this count alone.
        int pictureCount = Integer.parseInt(bean.getPictureCount());

        // A count of zero or less hides the whole picture row, so none of the thumbnail views
        // below are touched.
        if (pictureCount <= 0) {
            llPictureAll.setVisibility(View.GONE);
        } else {
            llPictureAll.setVisibility(View.VISIBLE);
            // The 5 dp corner radius is converted to pixels for the current screen, and RESOURCE
            // caching stores the cropped and rounded result on disk.
            Glide.with(mContext)
                    .load(bean.getPictureList().get(0).getImageUrl())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                            .placeholder(R.mipmap.ic_placeholder2)
                            .error(R.mipmap.ic_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imPicture1);

            // For example, a count of 2 loads the second thumbnail, sets the third INVISIBLE and
            // hides the total label.
            if (pictureCount > 1) {
                imPicture2.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(bean.getPictureList().get(1).getImageUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)
                                .error(R.mipmap.ic_error)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imPicture2);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the thumbnails that
                // are shown keep their positions and sizes.
                imPicture2.setVisibility(View.INVISIBLE);
            }

            if (pictureCount > 2) {
                imPicture3.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(bean.getPictureList().get(2).getImageUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)
                                .error(R.mipmap.ic_error)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imPicture3);
            } else {
                imPicture3.setVisibility(View.INVISIBLE);
            }

            // Only counts above three show the total; a picture count of "5" shows "共5张" next to
            // the three thumbnails.
            if (pictureCount > 3) {
                tvPictureCount.setText("共" + bean.getPictureCount() + "张");
                tvPictureCount.setVisibility(View.VISIBLE);
            } else {
                tvPictureCount.setVisibility(View.GONE);
            }
        }
    }
}
