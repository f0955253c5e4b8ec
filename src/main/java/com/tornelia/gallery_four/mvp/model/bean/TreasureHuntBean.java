package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One site of the website directory (type 1) or one guarantee platform (type 2), as
 * huntTreasure/listHuntTreasure and huntTreasure/listWebsite send it.
 */
public class TreasureHuntBean {
    private String name;
    /** The site's address, opened in the browser. */
    private String url;
    /** Address of the site's picture, served as reversed Base64 (see ImageUtils.setImage64). */
    private String encryptFilePath;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }
}
