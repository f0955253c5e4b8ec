package com.tornelia.gallery_four.app.event;

import com.tornelia.gallery_four.mvp.model.bean.LoadLastPeriodForumBean;

/**
 * Carries the previous-period post picked in ForumLastPublishActivity back to the publish form.
 */
public class ForumLastPublishEvent {
    private final LoadLastPeriodForumBean loadLastPeriodForumBean;

    public ForumLastPublishEvent(LoadLastPeriodForumBean loadLastPeriodForumBean) {
        this.loadLastPeriodForumBean = loadLastPeriodForumBean;
    }

    public LoadLastPeriodForumBean getLoadLastPeriodForumBean() {
        return loadLastPeriodForumBean;
    }
}
