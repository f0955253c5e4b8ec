package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A chat room member or a found user. actionCode and checked are the screen's own: actionCode 0 is
 * a member, 1 the add cell, 2 the remove cell; checked 1 marks a member picked for removal.
 */
public class UserBean {
    private int userId;
    private String nickname;
    private String headPic;
    private int actionCode;
    private int checked;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
