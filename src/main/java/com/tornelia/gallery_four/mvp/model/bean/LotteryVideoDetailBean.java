package com.tornelia.gallery_four.mvp.model.bean;

/** One draw video to play (index/lotteryVideoDetail). */
public class LotteryVideoDetailBean {
    private String name;
    private String videoUrl;

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
