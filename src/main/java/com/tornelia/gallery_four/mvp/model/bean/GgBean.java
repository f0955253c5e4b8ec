package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The notices of index/noticeList (home) and forum/noticeList (forum hall). */
public class GgBean {
    private List<ListBean> noticeList;

    public List<ListBean> getNoticeList() {
        return noticeList;
    }

    /** One notice. */
    public static class ListBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
