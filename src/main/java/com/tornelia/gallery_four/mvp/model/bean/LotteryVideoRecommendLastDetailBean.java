package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * The latest explanation video of a picture type (lotteryVideoRecommend/last): its counts, address
 * and the recommendation lines of its recent periods.
 */
public class LotteryVideoRecommendLastDetailBean {
    private String id;
    private String videoUrl;
    private int clickCount;
    private int commentCount;
    private List<LotteryRecommendDetailListBean> lotteryRecommendDetailList;

    public String getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<LotteryRecommendDetailListBean> getLotteryRecommendDetailList() {
        return lotteryRecommendDetailList;
    }

    /** The recommendation of one period. */
    public static class LotteryRecommendDetailListBean {
        private String year;
        private String period;
        private List<ListBean> list;

        public String getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One recommendation line: its name, values and whether it came true (right 1). */
        public static class ListBean {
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
}
