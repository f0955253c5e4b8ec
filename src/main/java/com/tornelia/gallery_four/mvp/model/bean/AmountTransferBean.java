package com.tornelia.gallery_four.mvp.model.bean;

/** The balances that amounts move between (game/amount/getAmountTransferPage), in yuan. */
public class AmountTransferBean {
    private String galleryAmount;
    private String gameAmount;

    public String getGalleryAmount() {
        return galleryAmount;
    }

    public String getGameAmount() {
        return gameAmount;
    }
}
