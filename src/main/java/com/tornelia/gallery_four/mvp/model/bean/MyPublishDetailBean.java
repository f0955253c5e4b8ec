package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One of the signed-in user's own publications as written, whatever its review state
 * (app/my/myPublishDetail).
 */
public class MyPublishDetailBean {
    private String title;
    /** The text, as HTML. */
    private String content;
    private String createTime;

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
