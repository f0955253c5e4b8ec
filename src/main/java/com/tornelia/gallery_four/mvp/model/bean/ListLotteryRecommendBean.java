package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** One period of the recommendation history (index/listLotteryRecommend): its lines. */
public class ListLotteryRecommendBean {
    private String year;
    private String period;
    private List<DetailListBean> detailList;

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /** One recommendation line: its name, values and whether it came true (right 1). */
    public static class DetailListBean {
        private String name;
        private List<String> valueList;
        private int right;

        public String getName() {
            return name;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public int getRight() {
            return right;
        }
    }
}
