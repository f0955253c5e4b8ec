package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of the signed-in user's own publications of one kind (app/my/listMyPublish), with their
 * review state.
 */
public class MyPublishBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The forumId, articleId or discoveryId (a number as text). */
        private String id;
        private String title;
        private String createTime;
        private int lotteryType;
        /** "1" approved, "0" waiting for review, "2" refused. */
        private String verifyStatus;
        /** Why it was refused; "" otherwise. */
        private String reason;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getReason() {
            return reason;
        }
    }
}
