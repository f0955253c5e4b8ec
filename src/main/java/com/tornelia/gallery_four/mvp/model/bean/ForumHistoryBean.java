/*
 * Holds one entry of an author's post history, filled from JSON by field name, since no
 * constructor or setter covers most fields. The like state and the like count are the only values
 * with setters. They are therefore the only ones that can be changed on an entry after parsing;
 * every other field is read through its getter only.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One of an author's forum posts as app/forum/history lists them. Flags come as "1"/"0" texts.
 */
public class ForumHistoryBean {
    private int forumId;
    private String userId;
    private String nickname;
    private String headPic;
    private String vip;
    private String title;
    private String number;
    private String content;
    private String createTime;
    /**
     * Sent as text, while commentCount and clickCount here are ints, so setThumbUpCount must be
     * given decimal text such as "12". Turning it into a number must also cope with null.
     */
    private String thumbUpCount;
    private int commentCount;
    private int clickCount;
    /**
     * An int, unlike the text flags below. setThumbUp is the one way to flip it on a parsed entry.
     */
    private int thumbUp;
    private int read;
    private int lotteryStatus;
    private String redPacket;
    private String top;
    private String highQuality;
    private String pictureCount;
    /**
     * Reuses ForumDetailsBean's picture type, where each element holds only an image address.
     */
    private List<ForumDetailsBean.PictureListBean> pictureList;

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

    public String getVip() {
        return vip;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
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

    public int getCommentCount() {
        return commentCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getRead() {
        return read;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public String getTop() {
        return top;
    }

    public String getHighQuality() {
        return highQuality;
    }

    public String getPictureCount() {
        return pictureCount;
    }

    public List<ForumDetailsBean.PictureListBean> getPictureList() {
        return pictureList;
    }
}
