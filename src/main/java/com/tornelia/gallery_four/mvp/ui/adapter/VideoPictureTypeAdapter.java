package com.tornelia.gallery_four.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.model.bean.VideoPictureTypeBean;

/** The picture-type tabs of the video explanation page; the chosen one (pictureTypeId) stands out. */
public class VideoPictureTypeAdapter extends BaseQuickAdapter<VideoPictureTypeBean, BaseViewHolder> {
    /** The picture type whose video is shown; 0 before one is chosen. */
    private int pictureTypeId;

    public VideoPictureTypeAdapter() {
        super(R.layout.item_video_picture_type);
    }

    public int getPictureTypeId() {
        return pictureTypeId;
    }

    public void setPictureTypeId(int pictureTypeId) {
        this.pictureTypeId = pictureTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPictureTypeBean item) {
        boolean chosen = item.getPictureTypeId() == pictureTypeId;
        helper.setText(R.id.tvPictureTypeName, item.getPictureTypeName());
        helper.setTextColor(R.id.tvPictureTypeName, chosen ? Color.WHITE : Color.parseColor("#FF444444"));
        helper.setBackgroundRes(R.id.tvPictureTypeName, chosen ? R.drawable.bac_solid_55bd6a_corner_10 : R.drawable.bac_ffe6e6e6_corner_5);
    }
}
