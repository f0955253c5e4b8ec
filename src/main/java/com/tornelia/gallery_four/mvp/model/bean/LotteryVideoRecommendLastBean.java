package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One past explanation video (lotteryVideoRecommend/detail): its title and address, and the
 * recommendation lines of its period (lotteryRecordPeriod: the draw it was made for).
 */
public class LotteryVideoRecommendLastBean {
    private String title;
    private String videoUrl;
    private String year;
    private String period;
    private String lotteryRecordPeriod;
    private List<LotteryRecommendDetailListBean> lotteryRecommendDetailList;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryRecordPeriod() {
        return lotteryRecordPeriod;
    }

    public List<LotteryRecommendDetailListBean> getLotteryRecommendDetailList() {
        return lotteryRecommendDetailList;
    }

    /** One recommendation line: its name, values and whether it came true (right 1). */
    public static class LotteryRecommendDetailListBean {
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
