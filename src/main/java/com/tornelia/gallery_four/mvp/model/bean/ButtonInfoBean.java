package com.tornelia.gallery_four.mvp.model.bean;

/**
 * The betting platform button of the detail screens (app/advert/getButtonInfo): its name, the
 * rate it advertises and where it leads.
 */
public class ButtonInfoBean {
    private String name;
    private String rate;
    private String url;

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public String getUrl() {
        return url;
    }
}
