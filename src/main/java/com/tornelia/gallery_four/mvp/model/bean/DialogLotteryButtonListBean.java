/*
 * Holds a lottery's numeric type, its display name and its next draw time as text, all read-only
 * through getters.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/** A lottery and its next draw time (index/getLotterySwitchButton). */
public class DialogLotteryButtonListBean {
    private int lotteryType;
    private String name;
    private String nextLotteryTime;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }
}
