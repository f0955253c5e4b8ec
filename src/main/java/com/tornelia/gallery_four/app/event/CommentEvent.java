package com.tornelia.gallery_four.app.event;

/**
 * Posted with the tag "comment_set_msg" to the detail screens: toggle says what to do with their
 * comment views, type which kind of content the comment belongs to.
 */
public class CommentEvent {
    private final int toggle;
    private final int type;

    public CommentEvent(int toggle, int type) {
        this.toggle = toggle;
        this.type = type;
    }

    public int getToggle() {
        return toggle;
    }

    public int getType() {
        return type;
    }
}
