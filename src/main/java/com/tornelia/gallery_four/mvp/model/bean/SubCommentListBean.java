/*
 * Read-only reply record: its own id, the parent comment's id, the author's id and nickname, the
 * target nickname, the text, the time and like data.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A reply under a comment (commentId), possibly to another reply's author (toNickname).
 */
public class SubCommentListBean {
    private int id;
    /**
     * Points to the top-level comment, while id identifies this reply itself.
     */
    private int commentId;
    private String userId;
    private String nickname;
    private String toNickname;
    private String content;
    private String createTime;
    private int thumbUp;
    /**
     * A count of likes, unlike the thumbUp int beside it.
     */
    private int thumbUpCount;

    public int getId() {
        return id;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }
}
