// Stand-in for JPush's cn.jiguang.commons.w.a (logger): only the members e.java calls.
package cn.jiguang.commons.w;

import android.util.Log;

public final class a {

    /** Debug lines are written only in debug mode (JPushInterface.setDebugMode). */
    public static volatile boolean debug;

    private a() {
    }

    public static void a(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
