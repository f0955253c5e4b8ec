package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A user's home page header (app/userHomePage/index): nickname, avatar, the four counts, whether
 * the user is a professional, and whether the caller follows the user (concern 1) or not (0).
 */
public class MineBean {
    private String nickname;
    private String headPic;
    private int thumbUpEdCount;
    private int concernCount;
    private int fansCount;
    private int publishCount;
    private int professionalStatus;
    private int concern;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }

    public int getConcern() {
        return concern;
    }
}
