// Stand-in for the JPush push service (cn.jpush.android.api): a local registration id, no push, no network.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String PREFS_NAME = "cn.jpush.android.api";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void init(Context context) {
        cn.jiguang.commons.L.ac.a(context);
        getRegistrationID(context);
    }

    /** The id is made once (random hex) and kept in SharedPreferences. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = newRegistrationId();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    private static String newRegistrationId() {
        byte[] bytes = new byte[10];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.substring(0, 19);
    }
}
