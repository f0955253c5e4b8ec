package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One of the user's forum posts of the previous period, offered for reuse when publishing.
 */
public class LoadLastPeriodForumBean {
    private int forumId;
    private String title;
    /** The post body, as HTML. */
    private String content;

    public int getForumId() {
        return forumId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
