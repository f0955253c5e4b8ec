/*
 * Read-only pair of strings: an H5 host and a start picture address.
 */
package com.tornelia.gallery_four.mvp.model.bean;

public class SplashBean {
    private String h5Host;
    private String startPictureUrl;

    public String getH5Host() {
        return h5Host;
    }

    public String getStartPictureUrl() {
        return startPictureUrl;
    }
}
