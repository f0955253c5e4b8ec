/*
 * Holds one past draw video's int id and its name, read from JSON.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/** One past draw video (index/listLotteryVideo). */
public class LotteryVideoRecordBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
