/*
 * Startup configuration that ConfigUtil saves as JSON and reads back; it has getters only, so
 * field values arrive through Gson.
 */
package com.selrono.noventatres.http.entity;

/**
 * 启动配置
 */
public class LoadDataBean {
    private String staticUrl;
    //更新图片与下载地址，forceState 非 0 为强制更新
    private String backFace;
    private String face;
    private int forceState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getBackFace() {
        return backFace;
    }

    public String getFace() {
        return face;
    }

    public int getForceState() {
        return forceState;
    }
}
