package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One guess (竞猜) of a year and period, as guess/detail sends it: what a gallery picture's detail
 * holds (picture, counters, year and period strips, zodiac vote, draw), with its title and text,
 * and a video when the guess has one. Its strip and vote rows are DetailBean's.
 */
public class GuessDetailBean extends DetailBean {
    private int guessId;
    private String title;
    /** The guess's text, HTML. */
    private String content;
    /** "" when the guess has no video. */
    private String videoUrl;

    public int getGuessId() {
        return guessId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
