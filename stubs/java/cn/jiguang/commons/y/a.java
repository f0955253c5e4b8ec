// Stand-in for JPush's cn.jiguang.commons.y.a (config update notice): only the members e.java calls.
package cn.jiguang.commons.y;

public final class a {

    private a() {
    }

    /** Called when the loader with this tag has fetched a new config from the network. */
    public static void c(String tag) {
        cn.jiguang.commons.w.a.a(tag, "config updated from network");
    }
}
