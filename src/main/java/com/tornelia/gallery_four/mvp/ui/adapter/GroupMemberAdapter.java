/*
 * Lists group members in nickname order, with a letter header shown only on the first member of
 * each initial. In delete mode it also shows a check mark driven by each bean's checked flag. One
 * Glide request manager, tied to the activity, and one shared option set load every avatar.
 * refresh swaps the whole backing list and redraws all rows.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.RoundAngleImageView;
import com.tornelia.gallery_four.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.util.List;

/**
 * 群成员列表 Adapter
 */

public class GroupMemberAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Created once from the activity so every avatar request follows that activity's lifecycle.
     */
    private RequestManager mGlideManager;
    /**
     * Shared by every avatar load, so all of them use the same placeholder and error icon.
     */
    private RequestOptions mOption;
    /**
     * Fixed at construction; true shows the per-member check indicator in every row.
     */
    private boolean isDelete;


    public GroupMemberAdapter(Activity activity, int layoutResId, List<UserBean> data, boolean isDelete) {
        super(layoutResId, data);
        mGlideManager = Glide.with(activity);
        mOption = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
        this.isDelete = isDelete;
    }

    /**
     * Assigns the caller's list directly as the backing data and rebinds every row; later changes
     * the caller makes to that list show up after the next notify.
     */
    public void refresh(List<UserBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RoundAngleImageView rivMemberAvatar = helper.getView(R.id.riv_member_avatar);
        View vCheckView = helper.getView(R.id.v_check_view);
        TextView tvMemberFirstLetter = helper.getView(R.id.tv_member_first_letter);

        if (isDelete) {
            vCheckView.setVisibility(View.VISIBLE);
            // A checked value of 1 shows the blue check circle; any other value shows the empty
            // radio outline.
            vCheckView.setBackgroundResource(item.getChecked() == 1 ? R.drawable.ic_check_circle_blue : R.drawable.ic_radio_button_unchecked);
        } else {
            vCheckView.setVisibility(View.GONE);
        }

        // The header is hidden when the previous member's first letter matches this one. For
        // example, Anna, Alex and Bob show "A" on Anna, nothing on Alex and "B" on Bob. This
        // grouping only holds if the list is already sorted by first letter.
        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition != 0 && FirstLetterUtil.getFirstLetter(getData().get(adapterPosition - 1).getNickname())
                .equals(FirstLetterUtil.getFirstLetter(item.getNickname()))) {
            tvMemberFirstLetter.setVisibility(View.GONE);
        } else {
            tvMemberFirstLetter.setVisibility(View.VISIBLE);
            // A first letter of "{" is shown as "#"; any other letter is shown as returned.
            if ("{".equals(FirstLetterUtil.getFirstLetter(item.getNickname()))) {
                tvMemberFirstLetter.setText("#");
            } else {
                tvMemberFirstLetter.setText(FirstLetterUtil.getFirstLetter(item.getNickname()));
            }
        }
        loadImage(rivMemberAvatar, item.getHeadPic());
        helper.setText(R.id.tv_member_nickname, item.getNickname());
    }


    private void loadImage(ImageView view, String url) {
        mGlideManager.load(url).apply(mOption).into(view);
    }
}
