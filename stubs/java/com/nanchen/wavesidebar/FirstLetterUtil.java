// Stand-in for WaveSideBar (com.nanchen.wavesidebar): only the members this app calls.
package com.nanchen.wavesidebar;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Gives the index letter of a name for an A-Z list.
 */
public final class FirstLetterUtil {

    /** Sorts after "Z"; GroupMemberAdapter shows it as "#". */
    private static final String OTHER = "{";

    private FirstLetterUtil() {
    }

    /**
     * The upper-case first letter of the name: a Latin letter as is, a Chinese character by the
     * first letter of its pinyin (pinyin4j), anything else (and an empty name) "{".
     */
    public static String getFirstLetter(String name) {
        if (name == null || name.isEmpty()) {
            return OTHER;
        }
        char first = name.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            return String.valueOf(Character.toUpperCase(pinyin[0].charAt(0)));
        }
        return OTHER;
    }
}
