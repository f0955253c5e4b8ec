package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * The zodiac votes of one picture type, period by period (picture/voteRecord): for each period,
 * every zodiac's count, most votes first.
 */
public class VoteRecordBean {
    private List<PeriodBean> list;

    public List<PeriodBean> getList() {
        return list;
    }

    public static class PeriodBean {
        private String year;
        private String period;
        private int total;
        private List<DetailBean.VoteResultBean.ListBean> voteList;

        public String getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public int getTotal() {
            return total;
        }

        public List<DetailBean.VoteResultBean.ListBean> getVoteList() {
            return voteList;
        }
    }
}
