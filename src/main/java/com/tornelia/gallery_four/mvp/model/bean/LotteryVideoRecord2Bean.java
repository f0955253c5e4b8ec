package com.tornelia.gallery_four.mvp.model.bean;

/** One past explanation video of a picture type (lotteryVideoRecommend/list). */
public class LotteryVideoRecord2Bean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
