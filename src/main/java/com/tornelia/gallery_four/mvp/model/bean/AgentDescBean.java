package com.tornelia.gallery_four.mvp.model.bean;

/** The agent programme (agent/agentDesc): its description and whether the user is an agent (1). */
public class AgentDescBean {
    private String content;
    private int agentStatus;

    public String getContent() {
        return content;
    }

    public int getAgentStatus() {
        return agentStatus;
    }
}
