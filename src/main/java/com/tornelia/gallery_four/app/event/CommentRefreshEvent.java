package com.tornelia.gallery_four.app.event;

/**
 * Posted with the tag "COMMENT_REFRESH_EVENT" after a comment is sent, so the detail screens reload
 * their comment lists. It carries nothing.
 */
public class CommentRefreshEvent {
}
