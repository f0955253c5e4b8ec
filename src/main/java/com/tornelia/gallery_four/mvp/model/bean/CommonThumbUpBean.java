package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of the items of one category the signed-in user liked (app/my/myThumbUp).
 */
public class CommonThumbUpBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The liked item's id (a number as text). */
        private String relatedId;
        private String title;
        private String createTime;
        /** The picture type of a gallery picture; 0 for the other kinds. */
        private int pictureTypeId;
        private int lotteryType;

        public String getRelatedId() {
            return relatedId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
