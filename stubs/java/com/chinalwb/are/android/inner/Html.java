// Stand-in for AREditor's com.chinalwb.are.android.inner.Html: only the members this app calls, handed on to android.text.Html.
package com.chinalwb.are.android.inner;

import android.text.Spanned;

public final class Html {

    private Html() {
    }

    public static Spanned fromHtml(String source) {
        return android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromHtml(String source, int flags) {
        return android.text.Html.fromHtml(source, flags);
    }
}
