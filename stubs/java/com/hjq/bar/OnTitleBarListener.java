// Stand-in for TitleBar (com.hjq.bar): only the members this app calls.
package com.hjq.bar;

/**
 * Receives taps on the three parts of a {@link TitleBar}. Each method does nothing unless
 * overridden.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
