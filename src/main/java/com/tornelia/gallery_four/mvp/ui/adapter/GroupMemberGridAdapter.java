/*
 * Shows group members as a grid in which each bean's action code picks a member avatar with
 * nickname, an add tile, or a remove tile. An optional mode caps the number of grid cells at ten
 * without changing the backing list. Avatars load through one Glide manager tied to the activity,
 * with shared placeholder options.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.utils.RoundAngleImageView;
import com.tornelia.gallery_four.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 群成员网格 Adapter
 */

public class GroupMemberGridAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private RequestManager mGlideManager;
    private RequestOptions mOption;
    /**
     * When true, getItemCount reports no more than ten items.
     */
    private boolean mSpecialSizeMode;


    public GroupMemberGridAdapter(Activity activity, int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        mGlideManager = Glide.with(activity);
        mOption = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
    }

    /**
     * Assigns the given list directly as the backing data and rebinds every cell.
     */
    public void refresh(List<UserBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * Takes effect on the next layout pass or notify, because only getItemCount reads the flag.
     */
    public void setMode(boolean specialSizeMode) { //设置为最多显示 10个
        mSpecialSizeMode = specialSizeMode;
    }


    @Override
    public int getItemCount() {
        // With the mode on, 15 members report 10 cells and 7 members report 7; with the mode off,
        // the full count is reported.
        if (mSpecialSizeMode && super.getItemCount() > 10) {
            return 10;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RoundAngleImageView rivMemberAvatar = helper.getView(R.id.riv_member_avatar);
        // Code 0 is a real member; 1 is the add tile; any other value falls to the remove tile.
        int actionCode = item.getActionCode();
        switch (actionCode) {
            case 0:
                helper.setText(R.id.tv_member_nickname, item.getNickname());
                // Clears any add or minus icon left as the background by a recycled cell before
                // the avatar loads.
                rivMemberAvatar.setBackgroundResource(0);
                loadImage(rivMemberAvatar, item.getHeadPic());
                break;
            case 1:
                helper.setText(R.id.tv_member_nickname, "");
                // Drops the previous member's bitmap from a reused cell so only the icon
                // background shows.
                rivMemberAvatar.setImageBitmap(null);
                rivMemberAvatar.setBackgroundResource(R.mipmap.icon_gray_add);
                break;
            default:
                helper.setText(R.id.tv_member_nickname, "");
                rivMemberAvatar.setImageBitmap(null);
                rivMemberAvatar.setBackgroundResource(R.mipmap.icon_gray_minus_circle);
                break;
        }
    }


    private void loadImage(ImageView view, String url) {
        mGlideManager.load(url).apply(mOption).into(view);
    }
}
