package com.tornelia.gallery_four.mvp.model.bean;

/** The answer to a VIP purchase: the user's unbind cards now. */
public class BuyVIPBean {
    private int deBindingAccountCount;

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }
}
