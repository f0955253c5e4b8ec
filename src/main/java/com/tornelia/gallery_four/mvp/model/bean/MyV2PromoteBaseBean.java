package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's invitees: the requested level's list is filled, the other is empty.
 */
public class MyV2PromoteBaseBean {
    private List<MyV2PromoteBean> firstLevelList;
    private List<MyV2PromoteBean> secondLevelList;

    public List<MyV2PromoteBean> getFirstLevelList() {
        return firstLevelList;
    }

    public List<MyV2PromoteBean> getSecondLevelList() {
        return secondLevelList;
    }
}
