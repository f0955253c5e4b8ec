/*
 * Holds a list of recommendation records, each with a title, type name, draw time, result flag and
 * purchase flag, all read-only.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A user's lottery recommendation records. */
public class UserLotteryRecommendBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String typeName;
        private String lotteryTime;
        /** 1 won. */
        private int result;
        /** 1 when the record must be bought to be seen. */
        private int needPurchase;

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        /**
         * Returns the raw int as stored; the default 0 applies when it was never set.
         */
        public int getResult() {
            return result;
        }

        /**
         * Raw flag: 1 means the record must be bought before viewing, and the default 0 applies
         * when unset.
         */
        public int getNeedPurchase() {
            return needPurchase;
        }
    }
}
