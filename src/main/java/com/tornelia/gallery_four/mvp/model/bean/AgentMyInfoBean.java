/*
 * Holds an agent's invite code, member count and total brokerage as read-only fields; the
 * brokerage stays text, not a number.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/** An agent's own figures (agent/myInfo). */
public class AgentMyInfoBean {
    private String inviteCode;
    private int memberCount;
    private String totalBrokerage;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getTotalBrokerage() {
        return totalBrokerage;
    }
}
