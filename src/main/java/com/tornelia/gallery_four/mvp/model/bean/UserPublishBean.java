package com.tornelia.gallery_four.mvp.model.bean;

/**
 * Named only as the element type of UserHomeLiuheFormulaFragment's unused list; nothing reads it.
 */
public class UserPublishBean {
}
