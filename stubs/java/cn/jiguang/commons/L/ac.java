// Stand-in for JPush's cn.jiguang.commons.L.ac (key-value store in SharedPreferences): only the members e.java calls.
package cn.jiguang.commons.L;

import android.content.Context;
import android.content.SharedPreferences;

public final class ac {

    private static final String PREFS_NAME = "cn.jiguang.commons.store";
    private static final ac INSTANCE = new ac();
    private static Context appContext;

    private ac() {
    }

    /** Keeps the application context; JPushInterface.init hands it over. */
    public static void a(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ac a() {
        return INSTANCE;
    }

    static Context context() {
        return appContext;
    }

    static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public long a(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void c(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
