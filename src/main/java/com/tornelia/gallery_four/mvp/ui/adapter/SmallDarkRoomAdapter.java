/*
 * Binds violation records to rows of item_small_darkroom, showing who was penalized, when, why and
 * with what punishment, plus that person's total violation count. The expire time controls two
 * things at once: whether the end-time row appears and which color the punishment text gets. Taps
 * on the count text are reported as child clicks for the host to handle.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SmallDarkRoomAdapter extends BaseQuickAdapter<PersonalViolationRecordBean, BaseViewHolder> {

    public SmallDarkRoomAdapter() {
        super(R.layout.item_small_darkroom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalViolationRecordBean item) {
        AppCompatImageView ivUserImg = helper.getView(R.id.ivUserImg);
        // The same fallback image serves as both placeholder and error image, and circleCrop makes
        // the avatar round.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();
        Glide.with(mContext).load(item.getHeadPic()).apply(options).into(ivUserImg);
        helper.setText(R.id.tvUserName, item.getNickname());
        helper.setText(R.id.tvTime, item.getBeginTime());
        helper.setText(R.id.tvEndTime, item.getExpireTime());
        // setGone shows the end-time row only when an expire time is present; a null or empty
        // value hides it.
        helper.setGone(R.id.llEndTime, !TextUtils.isEmpty(item.getExpireTime()));
        helper.setText(R.id.tvReason, item.getReason());
        helper.setText(R.id.tvPunish, item.getPunish());
        // A record with no expire time colors the punishment with text_qiu_color, and a record
        // with one uses text_general_color_11.
        helper.setTextColor(R.id.tvPunish, TextUtils.isEmpty(item.getExpireTime()) ?
                mContext.getResources().getColor(R.color.text_qiu_color) :
                mContext.getResources().getColor(R.color.text_general_color_11));
        // Renders as 共N次违规 (N violations in total); for example, a count of 3 gives 共3次违规.
        helper.setText(R.id.tvSmallDarkRoomCount, "共" + item.getViolationCount() + "次违规");
        helper.addOnClickListener(R.id.tvSmallDarkRoomCount);
    }
}
