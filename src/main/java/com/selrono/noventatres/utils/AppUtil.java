/*
 * Reads and writes the current user's profile and three stored URI strings under named keys in
 * PropertiesUtil. When a key is absent, each getter returns a default: 0 for the id and sex and an
 * empty string for the rest, so an unset value looks the same as a saved 0 or empty string.
 * Setters save through apply, and a later get in the same process already sees the new value.
 */
package com.selrono.noventatres.utils;

/**
 * 当前用户的资料与三段视频，存于 PropertiesUtil
 */
public class AppUtil {
    /**
     * These key names are what is stored on the device; renaming one leaves values saved under the
     * old name unreachable.
     */
    private static final String USER_ID = "userId";
    private static final String USER_HEAD = "userHead";
    private static final String USER_NAME = "userName";
    private static final String USER_SEX = "userSex";
    private static final String USER_SAY_HI = "userSayHi";
    private static final String USER_REJECT = "userReject";
    private static final String USER_INVITE = "userInvite";

    public static long getUserId() {
        return PropertiesUtil.getInstance().getLong(USER_ID, 0);
    }

    public static void setUserId(long userId) {
        PropertiesUtil.getInstance().setLong(USER_ID, userId);
    }

    public static String getUserHead() {
        return PropertiesUtil.getInstance().getString(USER_HEAD, "");
    }

    public static void setUserHead(String head) {
        PropertiesUtil.getInstance().setString(USER_HEAD, head);
    }

    public static String getUserName() {
        return PropertiesUtil.getInstance().getString(USER_NAME, "");
    }

    public static void setUserName(String name) {
        PropertiesUtil.getInstance().setString(USER_NAME, name);
    }

    /**
     * Kept as an int, while CircleEntity stores sex as a byte.
     */
    public static int getUserSex() {
        return PropertiesUtil.getInstance().getInt(USER_SEX, 0);
    }

    public static void setUserSex(int sex) {
        PropertiesUtil.getInstance().setInt(USER_SEX, sex);
    }

    public static String getUserSayHi() {
        return PropertiesUtil.getInstance().getString(USER_SAY_HI, "");
    }

    public static void setUserSayHi(String uri) {
        PropertiesUtil.getInstance().setString(USER_SAY_HI, uri);
    }

    public static String getUserReject() {
        return PropertiesUtil.getInstance().getString(USER_REJECT, "");
    }

    public static void setUserReject(String uri) {
        PropertiesUtil.getInstance().setString(USER_REJECT, uri);
    }

    public static String getUserInvite() {
        return PropertiesUtil.getInstance().getString(USER_INVITE, "");
    }

    public static void setUserInvite(String uri) {
        PropertiesUtil.getInstance().setString(USER_INVITE, uri);
    }
}
