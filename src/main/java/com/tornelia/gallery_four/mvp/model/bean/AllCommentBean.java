package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A comment with one page of all its replies in subCommentList (app/comment/listSecondComment).
 */
public class AllCommentBean extends CommentListBean {
}
