package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A page of past draws (lottery/search). */
public class LotteryRecordBean {
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /** One draw: its period, time and numbers in the order drawn. */
    public static class RecordListBean {
        private String period;
        private String lotteryTime;
        private List<NumberListBean> numberList;

        public String getPeriod() {
            return period;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /** One number with its zodiac, element and ball colour ("1" red, "2" blue, "3" green). */
        public static class NumberListBean {
            private String number;
            private String wuXing;
            private String shengXiao;
            private String color;

            public String getNumber() {
                return number;
            }

            public String getWuXing() {
                return wuXing;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
