package com.tornelia.gallery_four.mvp.model.bean;

import java.io.Serializable;

/**
 * A withdrawal option (a wallet type): its code, sent when an address is bound to it, its name and
 * icon, and the address the user bound to it ("" if none). Passed between screens as the Serializable extra "withdrawalOptionBean".
 */
public class WithdrawalOptionBean implements Serializable {
    private String code;
    private String name;
    private String icon;
    private String walletAddress;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getWalletAddress() {
        return walletAddress;
    }
}
