package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * A top-level comment as app/comment/commentList and listLatest send it, with its first replies
 * and the count of all of them.
 */
public class CommentListBean {
    private int id;
    private String relatedId;
    private int userId;
    private String nickname;
    private String headPic;
    private String content;
    private String createTime;
    /** 1 when the signed-in user likes it. */
    private int thumbUp;
    private int thumbUpCount;
    private int subCommentCount;
    private List<SubCommentListBean> subCommentList;
    /** Set on the phone when the user has just replied to it, so all its replies are offered. */
    private boolean addComment;

    public int getId() {
        return id;
    }

    public String getRelatedId() {
        return relatedId;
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

    public int getSubCommentCount() {
        return subCommentCount;
    }

    public List<SubCommentListBean> getSubCommentList() {
        return subCommentList;
    }

    public boolean isAddComment() {
        return addComment;
    }

    public void setAddComment(boolean addComment) {
        this.addComment = addComment;
    }
}
