/*
 * Wraps one page of discovery cards, each with the fields a list cell needs: id, title, author
 * picture, encrypted cover with its size, post type and like state. Unlike the other fields, the
 * like flag and like count have setters, so a card's like state can be changed in place after a
 * like or unlike without reloading the page.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A page of the discovery feed (app/discovery/list). */
public class FindFragmentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One card: cover (encrypted, with its size), title, author picture, type (2 = video) and likes. */
    public static class ListBean {
        private int discoveryId;
        private String title;
        private String headPic;
        private String encryptSmallFilePath;
        /**
         * width and height are the cover's size in pixels, so a cell can size itself before the
         * image loads.
         */
        private int width;
        private int height;
        private int type;
        private int thumbUp;
        private String thumbUpCount;

        public int getDiscoveryId() {
            return discoveryId;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadPic() {
            return headPic;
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

        public int getType() {
            return type;
        }

        public int getThumbUp() {
            return thumbUp;
        }

        /**
         * Changes only this card; thumbUpCount is text, so a caller that adjusts the count must
         * convert it to a number and back, for example "12" to 13 to "13".
         */
        public void setThumbUp(int thumbUp) {
            this.thumbUp = thumbUp;
        }

        public String getThumbUpCount() {
            return thumbUpCount;
        }

        public void setThumbUpCount(String thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }
    }
}
