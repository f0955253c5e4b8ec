package com.tornelia.gallery_four.mvp.model.bean;

/**
 * The signed-in user's own penalty summary, shown above the small dark room list.
 */
public class ViolationBean {
    private String headPic;
    private String nickname;
    /** The small dark room's notice text. */
    private String description;
    /** The user's latest penalty with the count of all of them; null if never punished. */
    private PersonalViolationRecordBean personalViolationRecord;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDescription() {
        return description;
    }

    public PersonalViolationRecordBean getPersonalViolationRecord() {
        return personalViolationRecord;
    }
}
