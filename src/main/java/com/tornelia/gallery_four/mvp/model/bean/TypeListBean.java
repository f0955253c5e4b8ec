/*
 * Holds the list of article types, each with an id, a name and a picture address, read through
 * getters.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The article types (app/article/listArticleType); the first, id 0, is "全部主题" (all of them). */
public class TypeListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Id 0 marks the first, all-topics entry rather than a single type.
         */
        private int articleTypeId;
        private String articleTypeName;
        private String pictureUrl;

        public int getArticleTypeId() {
            return articleTypeId;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
