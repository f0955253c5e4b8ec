package com.tornelia.gallery_four.mvp.model.bean;

/** What index/share/info gives for a share: the record to report it under and the text to share. */
public class NewShareBean {
    private String shareRecordId;
    private String content;

    public String getShareRecordId() {
        return shareRecordId;
    }

    public String getContent() {
        return content;
    }
}
