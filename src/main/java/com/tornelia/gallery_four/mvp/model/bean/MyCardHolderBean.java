package com.tornelia.gallery_four.mvp.model.bean;

import java.io.Serializable;

/**
 * The user's card holder: how many rename cards are left. Passed to the card pack screen as a
 * Serializable extra.
 */
public class MyCardHolderBean implements Serializable {
    private String changeNicknameCount;

    public String getChangeNicknameCount() {
        return changeNicknameCount;
    }
}
