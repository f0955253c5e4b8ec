/*
 * Wraps the fans ranking as a list of rows, each carrying a user's id, nickname, picture, fan
 * count and rank position.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The fans ranking (my/fansRanking): users by fans, rank from 1. */
public class FansRankingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int userId;
        private String nickname;
        /**
         * count is the user's number of fans, the value the ranking orders by.
         */
        private int count;
        /**
         * index is the rank position as sent, not derived from the row's place in the list.
         */
        private int index;
        private String headPic;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
