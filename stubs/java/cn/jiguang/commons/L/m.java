// Stand-in for JPush's cn.jiguang.commons.L.m (cache of config payloads): only the members e.java calls.
package cn.jiguang.commons.L;

public final class m {

    private static final String KEY_PREFIX = "config_cache_";

    private m() {
    }

    /** Returns the cached payload for the key, or null. */
    public static String j(String key) {
        return ac.prefs().getString(KEY_PREFIX + key, null);
    }

    public static void d(String key) {
        ac.prefs().edit().remove(KEY_PREFIX + key).apply();
    }

    public static void c(String key, String payload) {
        ac.prefs().edit().putString(KEY_PREFIX + key, payload).apply();
    }
}
