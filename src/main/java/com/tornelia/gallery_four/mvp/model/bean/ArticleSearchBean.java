/*
 * Wraps one page of article search results as a list of ListBean rows, each read-only through
 * getters.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** A page of articles (app/article/search/v2), newest first. */
public class ArticleSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One result row, with just enough to list an article and to ask for its detail by articleId.
     */
    public static class ListBean {
        private String articleId;
        private String title;
        private String username;
        private String createTime;
        private int clickCount;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getClickCount() {
            return clickCount;
        }
    }
}
