package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of the signed-in user's comments of one category (app/my/myComment), each with the
 * item it was written on.
 */
public class CommonCommentsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The id of the item commented on (a number as text). */
        private String relatedId;
        /** The item's title. */
        private String title;
        /** The comment's text. */
        private String content;
        private String createTime;
        /** The picture type of a gallery picture; 0 for the other kinds. */
        private int pictureTypeId;
        /** The item's author. */
        private String userId;
        private int lotteryType;

        public String getRelatedId() {
            return relatedId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public String getUserId() {
            return userId;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
