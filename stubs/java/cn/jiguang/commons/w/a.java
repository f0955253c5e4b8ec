// Stand-in for JPush's cn.jiguang.commons.w.a (logger): only the members e.java calls.
package cn.jiguang.commons.w;

import android.util.Log;

public final class a {

    private a() {
    }

    /** A debug line: written only in JPush's debug mode, which this app never turns on. */
    public static void a(String tag, String msg) {
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
