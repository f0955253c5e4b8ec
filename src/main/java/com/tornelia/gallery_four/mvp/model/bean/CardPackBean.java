package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One row of the card pack: the card's name, what it is for, and how many the user holds.
 */
public class CardPackBean {
    private final String title;
    private final String description;
    private final String count;

    public CardPackBean(String title, String description, String count) {
        this.title = title;
        this.description = description;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCount() {
        return count;
    }
}
