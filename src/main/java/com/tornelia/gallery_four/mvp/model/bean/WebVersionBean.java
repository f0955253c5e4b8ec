package com.tornelia.gallery_four.mvp.model.bean;

/** The address of the H5 version of the app (index/h5Url). */
public class WebVersionBean {
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
