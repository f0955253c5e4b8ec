/*
 * Builds each row of a user's post list. A row holds the author's nickname and avatar, the title,
 * the number, like, comment and view counts, the creation time, an optional HTML description,
 * badges and up to three picture thumbnails. VIP and quality flags arrive as strings and count as
 * set only when equal to "1". Taps on the avatar and on tvConcern are reported as child clicks for
 * the host. The thumbnails are driven by the numeric text in getPictureCount, read together with
 * getPictureList.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.Utils;
import com.tornelia.gallery_four.mvp.model.bean.NewUserHomePageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;

public class UserHomePageAdapter extends BaseQuickAdapter<NewUserHomePageBean.ListBean, BaseViewHolder> {

    int type ;

    public UserHomePageAdapter(int type) {
        super(R.layout.adapter_home_item_layout);
       this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewUserHomePageBean.ListBean item) {
        Log.e(TAG, "UserHomePageAdapter======" + item.toString());
        helper.setText(R.id.tvNickname, item.getNickname());
        // The counts get "" appended so setText receives text and not a resource id.
        helper.setText(R.id.tvCompeteTitle, item.getTitle() + "");
        helper.setText(R.id.tvNumber, item.getNumber() + "");
        helper.setText(R.id.tvWdgzdz, item.getThumbUpCount()+"");
        helper.setText(R.id.tvWdgzft, item.getCommentCount()+"" );
        helper.setText(R.id.tvWdgzll, item.getClickCount()+"");

        // The creation time is shown as delivered. Next, a VIP user (getUserVip equal to "1") gets
        // the name_red nickname color, and any other user gets text_qiu_color.
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        ((TextView) helper.getView(R.id.tvNickname))
                .setTextColor(mContext.getResources().getColor("1".equals(item.getUserVip()) ? R.color.name_red : R.color.text_qiu_color));
        TextView tvNumber = helper.getView(R.id.tvNumber);
        ImageView ivWdgzdz = helper.getView(R.id.ivWdgzdz);
        TextView tvWdgzdz = helper.getView(R.id.tvWdgzdz);
        ImageView imPicture1 = helper.getView(R.id.imPicture1);
        ImageView imPicture2 = helper.getView(R.id.imPicture2);
        ImageView imPicture3 = helper.getView(R.id.imPicture3);
        ImageView ivIconVIP = helper.getView(R.id.ivIconVIP);
        ImageView ivIconDyr = helper.getView(R.id.ivIconDyr);
        TextView tvPictureCount = helper.getView(R.id.tvPictureCount);
        //用户头像
        ImageView headPic = helper.getView(R.id.headPic);
        helper.addOnClickListener(R.id.headPic);
        helper.addOnClickListener(R.id.tvConcern);
        // Glide applies CircleCrop and then CenterCrop, in that order; ic_header shows while
        // loading and ic_user_normal on failure.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions()
                .transforms(new CircleCrop(), new CenterCrop())
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header)).into(headPic);

        TextView tvContent = helper.getView(R.id.tvContent);
        // A null or empty description hides the text view. Otherwise the HTML is parsed by the
        // rich-text library's Html.fromHtml with flag value 63 and shown as styled text.
        if (TextUtils.isEmpty(item.getDescription())) {
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(item.getDescription(), 63));
        }

        TextView tvJinHua = helper.getView(R.id.tvJinHua);
        TextView tvTop = helper.getView(R.id.tvTop);
        TextView tvRedPack = helper.getView(R.id.tvRedPack);
        // The VIP icon and tvJinHua are set in both directions on every bind, so recycled rows
        // stay correct; tvJinHua shows only when getHighQuality is "1".
        ivIconVIP.setVisibility("1".equals(item.getUserVip()) ? View.VISIBLE : View.GONE);
        tvJinHua.setVisibility("1".equals(item.getHighQuality()) ? View.VISIBLE : View.GONE);

        LinearLayout llPictureAll = helper.getView(R.id.llPictureAll);
        TextView ltteryType1 = helper.getView(R.id.ltteryTypeUnSelect1);
        // Lottery types 1 to 5 each map to their own badge drawable. Any other value sets resource
        // 0, which removes the background, so a recycled row drops its old badge.
        switch (item.getLotteryType()){
            case 1:
                ltteryType1.setBackgroundResource(R.drawable.lottery_type_icon_1);
                break;
            case 2:
                ltteryType1.setBackgroundResource(R.drawable.lottery_type_icon_2);
                break;
            case 3:
                ltteryType1.setBackgroundResource(R.drawable.lottery_type_icon_3);
                break;
            case 4:
                ltteryType1.setBackgroundResource(R.drawable.lottery_type_icon_4);
                break;
            case 5:
                ltteryType1.setBackgroundResource(R.drawable.lottery_type_icon_5);
                break;
            default:
                ltteryType1.setBackgroundResource(0);
                break;
        }


        // getPictureCount is text parsed as an integer, and zero or less hides the whole picture
        // strip. The list is read at indexes 0, 1 and 2 according to that count, so it must hold
        // at least min(count, 3) entries.
        if (Integer.parseInt(item.getPictureCount()) <=0){
            llPictureAll.setVisibility(View.GONE);
        }else {
            llPictureAll.setVisibility(View.VISIBLE);
            // Thumbnails are center-cropped and rounded by the pixel value of 5 dp.
            // DiskCacheStrategy.RESOURCE writes only the decoded, transformed result to the disk
            // cache.
            Glide.with(mContext)
                    .load(item.getPictureList().get(0).getImageUrl())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                            .placeholder(R.mipmap.ic_placeholder2)// 设置占位图
                            .error(R.mipmap.ic_error)  // 设置错误图片
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(imPicture1);
            if (Integer.parseInt(item.getPictureCount()) > 1){
                imPicture2.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getPictureList().get(1).getImageUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)// 设置占位图
                                .error(R.mipmap.ic_error)  // 设置错误图片
                                 .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .into(imPicture2);
            }else {
                // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
                imPicture2.setVisibility(View.INVISIBLE);
            }
            if (Integer.parseInt(item.getPictureCount()) > 2){
                imPicture3.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getPictureList().get(2).getImageUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)// 设置占位图
                                .error(R.mipmap.ic_error)  // 设置错误图片
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .into(imPicture3);
            }else {
                imPicture3.setVisibility(View.INVISIBLE);
            }
            // With more than three pictures, only three thumbnails show and the label gives the
            // total; for example, count "5" shows 共5张 (5 in total). With count "2", the third slot
            // is invisible and the label is hidden.
            if (Integer.parseInt(item.getPictureCount()) > 3){
                tvPictureCount.setText("共"+item.getPictureCount()+"张");
                tvPictureCount.setVisibility(View.VISIBLE);
            }else {
                tvPictureCount.setVisibility(View.GONE);
            }
        }
    }
}
