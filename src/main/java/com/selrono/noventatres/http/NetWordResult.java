/*
 * Immutable result of one API call: a numeric code, a message, and the data part kept as raw text
 * for the caller to parse.
 */
package com.selrono.noventatres.http;

/**
 * 接口返回：code 1000 为成功，data 为数据的 JSON 字符串
 */
public class NetWordResult {
    private int code;
    private String msg;
    private String data;

    public NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
