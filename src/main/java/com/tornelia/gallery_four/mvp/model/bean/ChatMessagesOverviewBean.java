/*
 * Wraps the list of conversations, each exposing only its unread count.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The user's conversations (chat/message/index). */
public class ChatMessagesOverviewBean {
    private List<MessageOverviewBean> list;

    public List<MessageOverviewBean> getList() {
        return list;
    }

    /** One conversation. */
    public static class MessageOverviewBean {
        /**
         * Unread messages in this one conversation; any total across conversations must be summed
         * by the caller.
         */
        private int notReadCount;

        public int getNotReadCount() {
            return notReadCount;
        }
    }
}
