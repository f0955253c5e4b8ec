package com.tornelia.gallery_four.app.event;

/**
 * The website directory search: the keyword that DaqoFragment sends to every
 * HomeWebsiteDirectoryFragment (tag "wb_comment_event_type_01").
 */
public class WBCommentEvent {
    private final String keyword;

    public WBCommentEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
