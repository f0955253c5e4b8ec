/*
 * Binds a person's violation records to rows of item_small_dark_room_record. It follows the same
 * time, reason, punishment and end-time rules as the dark-room list, without the avatar, name or
 * count.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.PersonalViolationRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SmallDarkRoomRecordAdapter extends BaseQuickAdapter<PersonalViolationRecordBean, BaseViewHolder> {

    public SmallDarkRoomRecordAdapter() {
        super(R.layout.item_small_dark_room_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalViolationRecordBean item) {
        helper.setText(R.id.tvTime, item.getBeginTime());
        helper.setText(R.id.tvReason, item.getReason());
        helper.setText(R.id.tvPunish, item.getPunish());
        helper.setText(R.id.tvEndTime, item.getExpireTime());
        // The end-time row stays hidden unless getExpireTime is non-empty, and the same emptiness
        // test picks the punishment color below, so the two must change together.
        helper.setGone(R.id.llEndTime, !TextUtils.isEmpty(item.getExpireTime()));
        helper.setTextColor(R.id.tvPunish, TextUtils.isEmpty(item.getExpireTime()) ?
                mContext.getResources().getColor(R.color.text_qiu_color) :
                mContext.getResources().getColor(R.color.text_general_color_11));
    }
}
