/*
 * Holds the site list parsed from JSON; each entry carries a display name and an image path, both
 * read-only.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The supported sites (advert/siteList). */
public class GPCBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String imgPath;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
