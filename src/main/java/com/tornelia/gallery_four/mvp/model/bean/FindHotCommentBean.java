package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * The most liked comments (app/comment/commentList), and maxId: the newest comment id at the time
 * of asking, which the latest list is then paged below.
 */
public class FindHotCommentBean {
    private int maxId;
    private List<CommentListBean> list;

    public int getMaxId() {
        return maxId;
    }

    public List<CommentListBean> getList() {
        return list;
    }
}
