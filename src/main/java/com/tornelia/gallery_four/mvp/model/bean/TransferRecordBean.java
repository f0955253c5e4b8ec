/*
 * Read-only record of one transfer: source and target platform names, amount, time and status
 * name, all kept as strings.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/** One amount transfer (charge/getAmountTransferRecord). */
public class TransferRecordBean {
    private String transferOutPlatformName;
    private String transferInPlatformName;
    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    private String amount;
    private String createTime;
    private String statusName;

    public String getTransferOutPlatformName() {
        return transferOutPlatformName;
    }

    public String getTransferInPlatformName() {
        return transferInPlatformName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusName() {
        return statusName;
    }
}
