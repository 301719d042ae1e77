/*
 * Shows a short-duration toast with the given message in the given context.
 */
package com.selrono.noventatres.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastCommon {
    public static void showMyToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
