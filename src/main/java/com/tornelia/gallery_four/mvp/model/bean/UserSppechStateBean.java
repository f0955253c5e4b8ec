package com.tornelia.gallery_four.mvp.model.bean;

/** Whether the user may enter the chat room: chatEnterStatus 1 yes, 0 banned. */
public class UserSppechStateBean {
    private int chatEnterStatus;

    public int getChatEnterStatus() {
        return chatEnterStatus;
    }
}
