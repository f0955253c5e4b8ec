package com.tornelia.gallery_four.mvp.model.bean;

/** One recommended picture of the detail screen's strip (picture/recommendPicture). */
public class DetailImgRecommendBean {
    private String pictureId;
    private String pictureTypeId;
    private String pictureName;
    /** Address of the picture, served as reversed Base64 (see ImageUtils.setImage64). */
    private String encryptFilePath;

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureTypeId() {
        return pictureTypeId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }
}
