/*
 * Writes debug log lines under one fixed tag.
 */
package com.selrono.noventatres.utils;

import android.util.Log;

public class Logutil {
    private static final String TAG = "noventatres";

    public static void printD(String msg) {
        Log.d(TAG, msg);
    }
}
