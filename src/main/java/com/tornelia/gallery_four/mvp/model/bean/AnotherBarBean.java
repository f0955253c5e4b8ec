package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The two-sided analysis of the special numbers (stat/numberAnalyze): odd, even, big, small. */
public class AnotherBarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private int count;
        /** Share of the draws, in percent. */
        private double rate;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public double getRate() {
            return rate;
        }
    }
}
