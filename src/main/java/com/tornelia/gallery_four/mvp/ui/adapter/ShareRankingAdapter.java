/*
 * Binds each entry of a share or promotion ranking list to a row of item_share_ranking, showing
 * the nickname, count, rank badge and avatar. The same adapter serves two screens, and the label
 * beside the count depends on whether the hosting context is a PromotionRankingActivity. Ranks 1
 * to 3 show an image badge, and every other rank shows its number as text. Taps on the avatar are
 * registered as child clicks, so the host handles them through the adapter's child-click listener.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.ShareRankingBean;
import com.tornelia.gallery_four.mvp.ui.activity.PromotionRankingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareRankingAdapter extends BaseQuickAdapter<ShareRankingBean.ListBean, BaseViewHolder> {
    public ShareRankingAdapter() {
        super(R.layout.item_share_ranking);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareRankingBean.ListBean item) {
        helper.setText(R.id.tv_user_nick_name, item.getNickname());
        // Appending an empty string gives setText a String, so the count is not taken by the
        // overload that treats an int as a string resource id.
        helper.setText(R.id.tv_fx_count, item.getCount() + "");
        // The label reads 推广 (promote) on the promotion ranking screen and 分享 (share) on any other
        // host.
        if ((Activity) mContext instanceof PromotionRankingActivity) {
            helper.setText(R.id.tvTGTypeText, "推广");
        } else {
            helper.setText(R.id.tvTGTypeText, "分享");
        }
        ImageView iv_level = helper.getView(R.id.iv_level);
        TextView tv_level = helper.getView(R.id.tv_level);
        // Rows are recycled, so both badge views are hidden first and exactly one is made visible
        // again below; a reused row never shows a stale badge.
        tv_level.setVisibility(View.GONE);
        iv_level.setVisibility(View.GONE);
        if (item.getIndex() == 1) {
            //图标
            Glide.with(mContext).load(R.mipmap.ic_pm_01).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (item.getIndex() == 2) {
            Glide.with(mContext).load(R.mipmap.ic_pm_02).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (item.getIndex() == 3) {
            Glide.with(mContext).load(R.mipmap.ic_pm_03).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else {
            // Any index outside 1 to 3, including 0, is shown as plain text; for example, index 7
            // becomes "7".
            tv_level.setText(item.getIndex() + "");
            tv_level.setVisibility(View.VISIBLE);
        }
        // The avatar is center-cropped and then given 90-pixel rounded corners; if loading fails,
        // ic_user_normal replaces it.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions().transforms(
                        new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into((ImageView) helper.getView(R.id.iv_user_img));
        helper.addOnClickListener(R.id.iv_user_img);
    }
}
