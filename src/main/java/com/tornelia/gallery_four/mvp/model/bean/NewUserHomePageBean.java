package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of a user's publications of one kind (app/userHomePage/userPublish): forum posts,
 * discovery posts or articles, each with its author, counts, text and pictures.
 */
public class NewUserHomePageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** The forumId, discoveryId or articleId. */
        private int id;
        private String title;
        private String nickname;
        private String headPic;
        /** The draw period of a forum post; "" for the other kinds. */
        private String number;
        private int thumbUpCount;
        private int commentCount;
        private int clickCount;
        private String createTime;
        /** "1" when the author is a VIP. */
        private String userVip;
        /** The text, as HTML. */
        private String description;
        /** "1" for a high-quality post. */
        private String highQuality;
        private int lotteryType;
        /** The number of pictures, as decimal text. */
        private String pictureCount;
        private List<ForumListArticleItemBean.PictureListBean> pictureList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getNumber() {
            return number;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getClickCount() {
            return clickCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserVip() {
            return userVip;
        }

        public String getDescription() {
            return description;
        }

        public String getHighQuality() {
            return highQuality;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getPictureCount() {
            return pictureCount;
        }

        public List<ForumListArticleItemBean.PictureListBean> getPictureList() {
            return pictureList;
        }
    }
}
