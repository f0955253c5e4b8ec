package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * Answer of articleMarket/help: the help articles, each with its name and the id its detail is
 * asked for with.
 */
public class ArticleMarketHelp {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private int bannerID;
        private String name;

        public int getBannerID() {
            return bannerID;
        }

        public String getName() {
            return name;
        }
    }
}
