// Stand-in for XBanner (com.stx.xhb.androidx): only the members this app calls.
package com.stx.xhb.androidx.entity;

/**
 * A base class for beans used as XBanner page data.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
