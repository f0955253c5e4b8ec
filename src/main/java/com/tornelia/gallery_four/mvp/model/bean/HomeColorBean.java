package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The year ranking row of index/listYear, in colour (1) or black and white (2). */
public class HomeColorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One year; isJump 1 opens a link instead of the gallery. */
    public static class ListBean {
        private int year;
        private int color;
        private int isJump;
        private String url;

        public int getYear() {
            return year;
        }

        public int getColor() {
            return color;
        }

        public int getIsJump() {
            return isJump;
        }

        public String getUrl() {
            return url;
        }
    }
}
