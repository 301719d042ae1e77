/*
 * Single shared accessor for the properties preferences file, with typed get and set methods plus
 * clear for the whole file. Every call looks the file up through BaseApplication.getInstance, so
 * none may run before Application.onCreate. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.selrono.noventatres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrono.noventatres.base.BaseApplication;

/**
 * 本地存储的用户属性，退出登录时整体清除
 */
public class PropertiesUtil {
    private static final PropertiesUtil instance = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key in this file, including all AppUtil values, but not ConfigUtil's separate
     * file.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
