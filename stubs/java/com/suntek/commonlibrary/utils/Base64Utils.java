// Stand-in for com.suntek.commonlibrary.utils.Base64Utils (unpublished common library): only the members this app calls.
package com.suntek.commonlibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Utils {

    private Base64Utils() {
    }

    /** Decodes Base64 text to a UTF-8 string; text that is not Base64 gives null. */
    public static String decodeToString(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
