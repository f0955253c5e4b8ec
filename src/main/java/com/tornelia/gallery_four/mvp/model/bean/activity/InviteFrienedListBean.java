package com.tornelia.gallery_four.mvp.model.bean.activity;

/** The invite-friends activity of the signed-in user (activity/myInviteInfo). */
public class InviteFrienedListBean {
    private String inviteCode;
    private int inviteCount;
    /** What the invite red packet holds now, in yuan. */
    private String redPacketAmount;
    /** The code the user filled in, or null when none was. */
    private String fillInviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public String getFillInviteCode() {
        return fillInviteCode;
    }
}
