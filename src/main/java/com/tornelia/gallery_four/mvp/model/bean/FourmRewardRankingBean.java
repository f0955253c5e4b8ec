package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * The reward ranking (app/forum/rewardRanking): the signed-in user's own place, and the list of
 * rewarders by rank.
 */
public class FourmRewardRankingBean extends ForumDetailsBean.RewardRankingListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends ForumDetailsBean.RewardRankingListBean {
    }
}
