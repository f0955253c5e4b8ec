/*
 * Wraps the notice list, each element an AvailablePopDetailsBean, returned as held by getList.
 */
package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The notices of index/availablePopList. */
public class AvailablePopListBean {
    private List<AvailablePopDetailsBean> list;

    public List<AvailablePopDetailsBean> getList() {
        return list;
    }
}
