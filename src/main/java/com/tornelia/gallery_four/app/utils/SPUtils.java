/*
 * Wraps the private preferences file gallery_four behind typed getters and writers, handed out as
 * one shared instance; putLogin bundles the signed-in user's fields into four writes through the
 * same put overloads.
 */
package com.tornelia.gallery_four.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornelia.gallery_four.app.BaseApplication;
import com.tornelia.gallery_four.mvp.model.bean.LoginBean;

/**
 * The app's SharedPreferences. Missing strings read as "", missing numbers as -1.
 */
public class SPUtils {
    private static SPUtils instance;
    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("gallery_four", Context.MODE_PRIVATE);
    }

    /** One instance per Application object. */
    public static synchronized SPUtils getInstance() {
        BaseApplication app = BaseApplication.getInstance();
        // The instance is rebuilt when the Application object differs from the one it was made
        // with, so it never reads through the context of an earlier Application.
        if (instance == null || instance.context != app) {
            instance = new SPUtils(app);
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A key stored as -1 reads the same as a missing one.
        return sp.getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after a put already sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /** The signed-in user, stored as the register screen stores it: token, user_name, phone and the int user_id. */
    public void putLogin(LoginBean loginBean) {
        put("token", loginBean.getToken());
        put("user_name", loginBean.getNickname());
        put("phone", loginBean.getMobile());
        // The id goes through the int overload, so it is read back with getInt.
        put("user_id", loginBean.getUserId());
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
