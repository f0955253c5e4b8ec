package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A chat room with its members (chat/chatRoom/info). */
public class ChatRoomDetailBean {
    private String name;
    private List<UserBean> userList;

    public String getName() {
        return name;
    }

    public List<UserBean> getUserList() {
        return userList;
    }
}
