/*
 * Holds one article's fields as private values exposed only through getters, with no setters, so
 * code that receives it can read the counters and the reader's flags but cannot change them on
 * this object. Identifiers mix types: articleId is text while userId is an int, so comparing or
 * passing them needs the matching type.
 */
package com.tornelia.gallery_four.mvp.model.bean;

/**
 * One article (app/article/detail) with its author and counters; thumbUp, comment and concern are
 * 1 when the signed-in reader has liked it, commented on it or follows its author.
 */
public class ArticleDetailsBean {
    private String articleId;
    private int userId;
    private String username;
    private String headPic;
    private int userVip;
    private String title;
    private String description;
    private String createTime;
    private int clickCount;
    /**
     * thumbUp, comment and concern pair with thumbUpCount, commentCount and concernCount: the
     * first of each pair is the reader's own flag, the second the total over all readers.
     */
    private int thumbUp;
    private int thumbUpCount;
    private int comment;
    private int commentCount;
    private int concern;
    private int concernCount;

    public String getArticleId() {
        return articleId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getUserVip() {
        return userVip;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }
}
