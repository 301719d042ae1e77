/*
 * Text helpers: a blank test that treats null and whitespace-only strings as blank, and a
 * formatter for chat-list times.
 */
package com.selrono.noventatres.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 聊天列表时间：当天显示时分，其余显示日期
     */
    public static String getChatListTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Same day means the same year and day of year in the device's time zone, so 23:59
        // yesterday prints as a date, not a time.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
