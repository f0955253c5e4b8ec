package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One penalty of a user: in the small dark room list it is the user's latest one, with the count
 * of all of them; in the record list it is one entry of the history.
 */
public class PersonalViolationRecordBean {
    /** A String, because the screens pass it on as a String extra. */
    private String userId;
    private String headPic;
    private String nickname;
    private String beginTime;
    /** Empty for a penalty without end. */
    private String expireTime;
    private String reason;
    private String punish;
    private int violationCount;

    public String getUserId() {
        return userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getReason() {
        return reason;
    }

    public String getPunish() {
        return punish;
    }

    public int getViolationCount() {
        return violationCount;
    }
}
