package com.tornelia.gallery_four.mvp.model.bean;

/**
 * The post sent as JSON in the "description" field of app/forum/publish: title, HTML content,
 * whether it is a contest post, and the optional red packet (total amount shared among a number of
 * grabs). A stored contest setup (SP "ContestResult") is read into this bean too.
 */
public class ForumPublishBean {
    private String title;
    private String content;
    /** 1 for a contest post. */
    private int compete;
    /** 1 when the post carries a red packet. */
    private int redPacket;
    private int totalAmount;
    private int totalCount;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCompete(int compete) {
        this.compete = compete;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
