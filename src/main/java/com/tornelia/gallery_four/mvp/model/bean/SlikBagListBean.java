package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The silk-bag tips of one year, newest first (tool/listSinkBag). */
public class SlikBagListBean {
    private List<SlikBagBean> list;

    public List<SlikBagBean> getList() {
        return list;
    }
}
