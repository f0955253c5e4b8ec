/*
 * Holds one page of gallery pictures from JSON; each entry keeps its ids, a name, its size and two
 * encoded addresses.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A page of pictures of index/listPicture. */
public class HomeImageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One picture; the picture addresses are served as reversed Base64. */
    public static class ListBean {
        private int pictureId;
        private int pictureTypeId;
        private String pictureName;
        /**
         * Both addresses stay encoded as received: the full-size one here and the thumbnail in
         * encryptSmallFilePath. Each must be decoded before it is loaded.
         */
        private String encryptFilePath;
        private String encryptSmallFilePath;
        /**
         * Pixel size as sent, so the shape is known before loading. For example, width 600 and
         * height 900 give a height-to-width ratio of 1.5.
         */
        private int width;
        private int height;
        private String base64Img;

        public int getPictureId() {
            return pictureId;
        }

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getEncryptSmallFilePath() {
            return encryptSmallFilePath;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }
    }
}
