/*
 * Wraps the records as ListBean entries of nickname, amount and creation time, all kept as
 * Strings.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** An agent's commission records (agent/listBrokerageRecord), newest first. */
public class AgentDetailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        /**
         * The amount is a String, so any arithmetic on it needs parsing first.
         */
        private String amount;
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
