/*
 * Fills each reward-ranking row from a FourmRewardRankingBean.ListBean: nickname, rank index, a
 * circular avatar loaded through Glide, and two amount labels with fixed unit suffixes. The avatar
 * is registered as a child-click target so the hosting screen handles taps on it.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.FourmRewardRankingBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ForumRewardRankingAdapter extends BaseQuickAdapter<FourmRewardRankingBean.ListBean, BaseViewHolder> {

    public ForumRewardRankingAdapter() {
        super(R.layout.item_forum_reward_ranking_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourmRewardRankingBean.ListBean bean) {
        // Appending "" turns each value into text, so a null nickname shows as "null" and a
        // numeric index is not taken by setText as a string resource id.
        helper.setText(R.id.tvNickname, bean.getNickname() + "");
        helper.setText(R.id.tvCount, bean.getIndex() + "");

        ImageView headPic = helper.getView(R.id.headPic);

        Glide.with(mContext)
                .load(bean.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(headPic);
        // A rewarded amount of 12 shows as "12彩金"; the flower total gets "朵小红花" appended the same
        // way.
        helper.setText(R.id.tvCaiJi, bean.getRewardedAmount() + "彩金");
        helper.setText(R.id.tvHuaDuo, bean.getTotalRewardedLittleRedFlowerAmount() + "朵小红花");

        helper.addOnClickListener(R.id.headPic);
    }
}
