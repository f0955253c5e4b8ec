package com.tornelia.gallery_four.mvp.model.bean.activity;

/** One activity of the activity list (activity/list), with whether the user has taken part. */
public class ActivityListBean {
    private int activityId;
    private String title;
    /** 1 when the user has taken part. */
    private int status;
    private String statusName;

    public int getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
