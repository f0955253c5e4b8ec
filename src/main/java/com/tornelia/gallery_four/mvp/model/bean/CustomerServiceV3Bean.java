package com.tornelia.gallery_four.mvp.model.bean;

/** One way to reach customer service (index/contactUs): its name and the address it opens. */
public class CustomerServiceV3Bean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
