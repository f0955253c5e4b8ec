package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The years with guesses (guess/listYear) or pictures (picture/listYear), newest first. */
public class ListYearBean {
    private List<DetailBean.YearListBean> yearList;

    public List<DetailBean.YearListBean> getYearList() {
        return yearList;
    }
}
