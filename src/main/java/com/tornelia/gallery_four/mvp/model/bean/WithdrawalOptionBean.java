package com.tornelia.gallery_four.mvp.model.bean;

import java.io.Serializable;

/**
 * A withdrawal option (a wallet type): its code, sent when an address is bound to it, and its
 * name. Passed between screens as the Serializable extra "withdrawalOptionBean".
 */
public class WithdrawalOptionBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
