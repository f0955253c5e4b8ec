/*
 * Wraps the list of chat rooms, each with a numeric id and a display name, read-only through
 * getters.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The chat rooms (chat/chatRoomList). */
public class ChatRoomListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One room. */
    public static class ListBean {
        /**
         * chatRoomId is an int, unlike the text ids used by several other beans.
         */
        private int chatRoomId;
        private String name;

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getName() {
            return name;
        }
    }
}
