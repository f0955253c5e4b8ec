// Stand-in for com.suntek.commonlibrary.utils.TextUtils (unpublished common library): only the members this app calls.
package com.suntek.commonlibrary.utils;

public final class TextUtils {

    private TextUtils() {
    }

    /** True for null or zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
