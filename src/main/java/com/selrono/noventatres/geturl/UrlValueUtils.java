/*
 * Keeps the resolved API address in a private preferences file under one key; getApiUrl returns an
 * empty string until setApiUrl has stored one.
 */
package com.selrono.noventatres.geturl;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrono.noventatres.base.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";
    private static final String API_URL = "API_URL";

    public static String getApiUrl() {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES,Context.MODE_PRIVATE);
        return sp.getString(API_URL, "");
    }

    public static void setApiUrl(String baseUrl) {
        // commit writes synchronously and blocks the caller; BaseActivity calls this from the
        // GetUrlUtils worker thread.
        BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES,Context.MODE_PRIVATE).edit().putString(API_URL, baseUrl).commit();
    }
}
