/*
 * Reads the CHANNEL string from the application's manifest meta-data and returns an empty string
 * when there is no meta-data, no such key, or the package lookup throws.
 */
package com.selrono.noventatres.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {
    /**
     * 渠道号，取自清单的 CHANNEL meta-data
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
