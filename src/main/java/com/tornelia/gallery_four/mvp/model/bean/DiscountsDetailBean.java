package com.tornelia.gallery_four.mvp.model.bean;

/**
 * A help or discount article: its title, its picture's address and its body as HTML.
 */
public class DiscountsDetailBean {
    private int id;
    private String title;
    private String filePath;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getContent() {
        return content;
    }
}
