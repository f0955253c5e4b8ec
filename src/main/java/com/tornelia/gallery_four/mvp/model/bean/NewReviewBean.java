package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One tile of the picture grid of the comment, report and publish forms: the local path of a
 * picked picture, or "" for the "add picture" tile.
 */
public class NewReviewBean {
    private String newReviewImg;

    public NewReviewBean(String newReviewImg) {
        this.newReviewImg = newReviewImg;
    }

    public String getNewReviewImg() {
        return newReviewImg;
    }
}
