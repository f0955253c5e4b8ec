package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of a followed user's publications of one category (app/my/userPublishList).
 */
public class UserPublishList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The discoveryId or articleId (a number as text). */
        private String relatedId;
        private String title;
        private String createTime;

        public String getRelatedId() {
            return relatedId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
