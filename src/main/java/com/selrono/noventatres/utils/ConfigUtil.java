/*
 * Caches the startup configuration as one JSON string under LOAD_DATA, in its own preferences file
 * rather than the one PropertiesUtil clears.
 */
package com.selrono.noventatres.utils;

import android.content.Context;

import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.http.entity.LoadDataBean;

/**
 * 启动配置，单独存储，退出登录不清除
 */
public class ConfigUtil {
    private static final String CONFIG_PREFERENCES = "CONFIG_PREFERENCE";
    private static final String LOAD_DATA = "LOAD_DATA";

    public static void saveLoadDataBean(LoadDataBean bean) {
        BaseApplication.getInstance().getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(LOAD_DATA, GsonUtil.GsonToString(bean)).apply();
    }

    public static LoadDataBean config() {
        // Before the first save the stored JSON is null, and Gson's fromJson returns null for null
        // input, so callers get a null config.
        String json = BaseApplication.getInstance().getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE).getString(LOAD_DATA, null);
        return GsonUtil.GsonToBean(json, LoadDataBean.class);
    }
}
