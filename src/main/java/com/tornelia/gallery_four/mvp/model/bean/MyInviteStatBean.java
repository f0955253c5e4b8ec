package com.tornelia.gallery_four.mvp.model.bean;

/**
 * Invite totals of one level, shown above the invitee list.
 */
public class MyInviteStatBean {
    /** Invitees of the requested level. */
    private int inviteCount;
    /** Invitees of both levels. */
    private int totalCount;

    public int getInviteCount() {
        return inviteCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
