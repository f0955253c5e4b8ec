/*
 * Wraps the activity list as ListBean entries, each carrying only a title and a content string.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The activity centre's home (activity/index): the activities on offer. */
public class ActivitysCenterBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Declared static, so it can be built without an outer instance.
     */
    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
