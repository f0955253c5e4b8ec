/*
 * Holds a page as a list of entries, each giving a user's id, nickname and avatar address, read
 * through getters only.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of a user's followed users or fans (app/my/myConcern, app/my/myFans).
 */
public class MyConcernBean {
    /**
     * Null until something assigns it, since nothing here initialises it; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userId;
        private String nickname;
        private String headPic;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
