package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One post of the forum lists (app/forum/listArticle and app/forum/search): author, texts,
 * counters, flags and preview pictures, plus whether the current user liked the post (thumbUp)
 * and follows its author (concern).
 */
public class ForumListArticleItemBean {
    private int forumId;
    /** The author's id as decimal text; "0" when the post has no known author. */
    private String userId;
    private String nickname;
    private String headPic;
    private int lotteryType;
    private String title;
    /** The draw period the post is about. */
    private String number;
    /** 0 while that period has not been drawn yet. */
    private int lotteryStatus;
    /** The post body, as HTML. */
    private String content;
    private String createTime;
    private String thumbUpCount;
    private String commentCount;
    private String clickCount;
    /** 1 when the current user liked the post. */
    private int thumbUp;
    /** 1 when the current user follows the author. */
    private int concern;
    /** 1 when the current user has read the post. */
    private int read;
    /** Flags sent as text, "1" when set. */
    private String vip;
    private String top;
    private String highQuality;
    private String redPacket;
    private String pictureCount;
    private List<PictureListBean> pictureList;

    public int getForumId() {
        return forumId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public int getRead() {
        return read;
    }

    public String getVip() {
        return vip;
    }

    public String getTop() {
        return top;
    }

    public String getHighQuality() {
        return highQuality;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public String getPictureCount() {
        return pictureCount;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /** One picture of the post. */
    public static class PictureListBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
