/*
 * Binds fan ranking entries: nickname, count, a rank marker and a rounded avatar. The rank marker
 * is a medal image for indexes 1 to 3, or the index as text for any other value.
 */
package com.tornelia.gallery_four.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.FansRankingBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FansRankingAdapter extends BaseQuickAdapter<FansRankingBean.ListBean, BaseViewHolder> {
    public FansRankingAdapter() {
        super(R.layout.item_fans_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansRankingBean.ListBean item) {

        helper.setText(R.id.tv_user_nick_name,item.getNickname());

        // Concatenating with an empty string gives a CharSequence, because passing the int
        // directly would select the string-resource overload of setText.
        helper.setText(R.id.tv_fs_count, item.getCount() + "");

        ImageView stateOne = helper.getView(R.id.iv_level);
        TextView level = helper.getView(R.id.tv_level);

        // Both markers are hidden first because views are recycled, and the branch below then
        // shows exactly one of them. Index 2 shows ic_pm_02 with the text hidden; index 7 shows
        // the text 7.
        level.setVisibility(View.GONE);
        stateOne.setVisibility(View.GONE);

        if(item.getIndex() == 1){
            Glide.with(mContext).load(R.mipmap.ic_pm_01).into(stateOne);

            stateOne.setVisibility(View.VISIBLE);

        }else if(item.getIndex() == 2){
            Glide.with(mContext).load(R.mipmap.ic_pm_02).into(stateOne);

            stateOne.setVisibility(View.VISIBLE);

        }else if(item.getIndex() == 3){
            Glide.with(mContext).load(R.mipmap.ic_pm_03).into(stateOne);

            stateOne.setVisibility(View.VISIBLE);

        }else {
            level.setText(item.getIndex()+"");
            level.setVisibility(View.VISIBLE);

        }

        ImageView headPic = helper.getView(R.id.iv_user_img);

        // RoundedCorners takes a radius in pixels, so the center-cropped avatar is rounded with a
        // 90 px radius.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms( new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(headPic);

        helper.addOnClickListener(R.id.iv_user_img);




    }
}
