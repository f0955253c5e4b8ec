/*
 * Holds the latest draw of one lottery, with its numbers and raw data strings. A button list
 * beside it gives each lottery's name and next draw time. All fields come from JSON and are
 * read-only through getters.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The latest draw of one lottery (index/lastLotteryRecord) and the next draw time of each lottery. */
public class LastLotteryRecordBean {
    private int lotteryType;
    private String period;
    private String title;
    /**
     * Holds one entry per lottery, each with its own lotteryType. The top-level lotteryType is the
     * one that matches the draw held here.
     */
    private List<LotteryButtonListBean> lotteryButtonList;
    /**
     * Ball details for the draw, kept apart from originalDataList, which holds plain strings. This
     * NumberListBean is its own type, distinct from ForumDetailsBean's and LotteryRecordBean's.
     */
    private List<NumberListBean> numberList;
    private List<String> originalDataList;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public List<LotteryButtonListBean> getLotteryButtonList() {
        return lotteryButtonList;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<String> getOriginalDataList() {
        return originalDataList;
    }

    /** A lottery and its next draw time. */
    public static class LotteryButtonListBean {
        private int lotteryType;
        private String name;
        private String nextLotteryTime;

        public int getLotteryType() {
            return lotteryType;
        }

        public String getName() {
            return name;
        }

        public String getNextLotteryTime() {
            return nextLotteryTime;
        }
    }

    /** One drawn number; colour 1 red, 2 blue, 3 green. */
    public static class NumberListBean {
        private String number;
        private String wuXing;
        private String shengXiao;
        /**
         * An int here, so it compares directly with 1, 2 or 3. LotteryRecordBean's number rows
         * carry the same colour as text.
         */
        private int color;

        public String getNumber() {
            return number;
        }

        public String getWuXing() {
            return wuXing;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public int getColor() {
            return color;
        }
    }
}
