package com.tornelia.gallery_four.mvp.model.bean;

import java.util.List;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

/** One notice: its text, pictures and where a tap leads (type 1 browser, 2 web page, 5 activity centre, 10 淘料, 11 forum). */
public class AvailablePopDetailsBean implements BaseBannerInfo {
    private String title;
    private String content;
    private List<String> pictureList;
    private int type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
