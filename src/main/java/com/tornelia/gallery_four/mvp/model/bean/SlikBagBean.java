package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;

/** One silk-bag tip (锦囊): its title and its lines. */
public class SlikBagBean {
    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
