package com.tornelia.gallery_four.mvp.model.bean;

/** One number's record in the draws (query/doQuery). */
public class QueryToolBean {
    private String number;
    private String shengXiao;
    /** Its colour wave: 红波, 蓝波 or 绿波. */
    private String color;
    /** How many draws held it. */
    private int count;
    /** Draws since it last came; all the draws when it never came. */
    private int omission;

    public String getNumber() {
        return number;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public int getOmission() {
        return omission;
    }
}
