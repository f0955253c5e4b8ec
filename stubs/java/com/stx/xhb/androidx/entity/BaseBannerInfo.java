// Stand-in for XBanner (com.stx.xhb.androidx): only the members this app calls.
package com.stx.xhb.androidx.entity;

/**
 * Marks one page's data for {@link com.stx.xhb.androidx.XBanner#setBannerData(int, java.util.List)}.
 * The page layout is filled by the XBanner's adapter, so no member is needed here.
 */
public interface BaseBannerInfo {
}
