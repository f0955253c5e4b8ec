// Stand-in for Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

/**
 * Constants for {@link Banner#setBannerStyle(int)} and {@link Banner#setIndicatorGravity(int)}.
 * The app also passes their values as literals (1 and 6).
 */
public final class BannerConfig {

    /** Banner style: a row of dots, one per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity: dots centred along the bottom edge. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
