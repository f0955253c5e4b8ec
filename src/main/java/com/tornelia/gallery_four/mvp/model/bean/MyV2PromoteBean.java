/*
 * Read-only record of one invited user: id, nickname, avatar address and registration time, all
 * kept as strings.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One invited user.
 */
public class MyV2PromoteBean {
    /**
     * Text here, unlike the int userId of UserBean and ShareRankingBean.
     */
    private String userId;
    private String nickname;
    private String headPic;
    /** When the invitee registered. */
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getCreateTime() {
        return createTime;
    }
}
