/*
 * Keeps a static list of registered activities so clearAll can finish all of them at once.
 * clearAll loops over a copy, so the list can change during the loop without a
 * ConcurrentModificationException, and then empties it.
 */
package com.selrono.noventatres.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有页面
    public static void clearAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
