package com.tornelia.gallery_four.mvp.model.bean;

/**
 * The payload of the follow, unfollow, reward and flower-purchase answers. The screens only check
 * that the answer succeeded and read nothing from it.
 */
public class UserKingLiuhePageBean {
}
