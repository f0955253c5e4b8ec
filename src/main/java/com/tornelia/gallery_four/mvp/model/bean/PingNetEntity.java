package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One ping run: the host, how many packets and how long to wait, and what came back.
 */
public class PingNetEntity {
    private final String ip;
    private final int pingCount;
    private final int writeTimeout;
    private final StringBuffer resultBuffer;
    /** Round trip of the last reply, as ping printed it ("0.045"), or null. */
    private String pingTime;
    /** Average round trip in ms, or -1.0 when no reply came. */
    private double pintNetTime = -1.0;
    private boolean result;

    public PingNetEntity(String ip, int pingCount, int writeTimeout, StringBuffer resultBuffer) {
        this.ip = ip;
        this.pingCount = pingCount;
        this.writeTimeout = writeTimeout;
        this.resultBuffer = resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public String getPingTime() {
        return pingTime;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public double getPintNetTime() {
        return pintNetTime;
    }

    public void setPintNetTime(double pintNetTime) {
        this.pintNetTime = pintNetTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
