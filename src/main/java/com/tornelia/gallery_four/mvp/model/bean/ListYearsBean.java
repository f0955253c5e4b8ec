package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** The years with draws, newest first, as "2026" (lottery/listYear). */
public class ListYearsBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
