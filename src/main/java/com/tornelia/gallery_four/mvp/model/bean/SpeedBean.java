/*
 * Mutable record of one pinged host, filled field by field through setters, pairing the host with
 * a success flag and two time values.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A pinged host and its times; netPingTime -1.0 means the ping failed.
 */
public class SpeedBean {
    private String speedUrl;
    private boolean result;
    /**
     * The reply time as text, kept beside the numeric netPingTime; null until set.
     */
    private String pingTime;
    /**
     * Defaults to 0.0, not -1.0, until setNetPingTime runs, so an unset bean does not read as
     * failed.
     */
    private double netPingTime;

    public String getSpeedUrl() {
        return speedUrl;
    }

    public void setSpeedUrl(String speedUrl) {
        this.speedUrl = speedUrl;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getPingTime() {
        return pingTime;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public double getNetPingTime() {
        return netPingTime;
    }

    public void setNetPingTime(double netPingTime) {
        this.netPingTime = netPingTime;
    }
}
