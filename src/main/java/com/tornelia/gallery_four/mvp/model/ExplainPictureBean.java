package com.tornelia.gallery_four.mvp.model;

/**
 * One explanation (图解) post of a gallery picture, as picture/listPictureExplain sends it. The
 * post is a forum post: forumId opens it in ForumDataDetailsActivity.
 */
public class ExplainPictureBean {
    private int forumId;
    private int userId;
    private String nickname;
    private String headPic;
    private String title;
    /** The post's HTML. */
    private String content;
    private String createTime;

    public int getForumId() {
        return forumId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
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
}
