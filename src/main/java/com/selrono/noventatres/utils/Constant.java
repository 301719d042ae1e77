/*
 * Holds two fixed server URLs and a helper that returns this app's versionName.
 */
package com.selrono.noventatres.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Constant {
    //地址检测：主地址与备用地址
    public static final String PROXY_SERVER_URL1 = "http://localhost:8093/url/1";
    public static final String PROXY_SERVER_URL2 = "http://localhost:8093/url/2";

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string instead of failing when the package lookup throws.
            return "";
        }
    }
}
