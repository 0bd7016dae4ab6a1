/*
 * Keeps one shared list of the activities that callers register, and can finish all of them at
 * once.
 */
package com.dramerix.marry.ui.customview;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity，退出时全部关闭
 */
public class BaseAppManager {
    private static BaseAppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized BaseAppManager getInstance() {
        if (instance == null) {
            instance = new BaseAppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void AppExit(Context context) {
        // Walks a copy of the list, so a removeActivity call made while an activity finishes
        // cannot change the list being iterated; the real list is emptied afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
