package com.tornelia.gallery_four.mvp.model.bean;

/** A picture type that has explanation videos (lotteryVideoRecommend/listPictureType). */
public class VideoPictureTypeBean {
    private int pictureTypeId;
    private String pictureTypeName;

    public int getPictureTypeId() {
        return pictureTypeId;
    }

    public String getPictureTypeName() {
        return pictureTypeName;
    }
}
