/*
 * Cuts the text from the first '{' to the last '}' out of a body; "ab{x}cd" gives "{x}".
 */
package com.selrono.noventatres.http.request;

public class NetWorkStringUtil {
    /**
     * 取出地址检测响应中的 JSON 对象，没有则返回 null
     */
    public static String responseString(String body) {
        if (body == null || body.indexOf('{') < 0) {
            return null;
        }
        return body.substring(body.indexOf('{'), body.lastIndexOf('}') + 1);
    }
}
