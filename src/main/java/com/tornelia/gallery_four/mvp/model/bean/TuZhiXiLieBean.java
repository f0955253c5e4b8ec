/*
 * Mutable id and name pair for one picture series, with a getter and a setter for each field.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/** A picture series (picture/listPictureSeries). */
public class TuZhiXiLieBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
