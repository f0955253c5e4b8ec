package com.tornelia.gallery_four.mvp.model.bean;

/**
 * What the signed-in user can reward with (app/forum/availableBalance): money in 元 and flowers.
 */
public class AvailableBalanceBean {
    private double availableAmount;
    private int littleRedFlowerAmount;

    public double getAvailableAmount() {
        return availableAmount;
    }

    public int getLittleRedFlowerAmount() {
        return littleRedFlowerAmount;
    }
}
