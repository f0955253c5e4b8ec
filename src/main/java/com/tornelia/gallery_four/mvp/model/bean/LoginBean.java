package com.tornelia.gallery_four.mvp.model.bean;

/**
 * The signed-in user the login and register answers return. userId is an int: it is stored as the
 * int pref "user_id" and read back with getInt.
 */
public class LoginBean {
    private int userId;
    private String token;
    private String nickname;
    private String mobile;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
