package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The periods of one year of a picture type, as picture/listPeriod sends them. */
public class ListPeriodBean {
    private List<DetailBean.PeriodListBean> periodList;

    public List<DetailBean.PeriodListBean> getPeriodList() {
        return periodList;
    }
}
