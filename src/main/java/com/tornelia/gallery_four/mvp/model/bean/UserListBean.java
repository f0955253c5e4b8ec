package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** Users found by a chat room search (chat/chatRoom/searchUser). */
public class UserListBean {
    private List<UserBean> list;

    public List<UserBean> getList() {
        return list;
    }
}
