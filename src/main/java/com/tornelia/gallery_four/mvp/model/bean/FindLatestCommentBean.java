package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** One page of the latest comments (app/comment/listLatest). */
public class FindLatestCommentBean {
    private List<CommentListBean> list;

    public List<CommentListBean> getList() {
        return list;
    }
}
