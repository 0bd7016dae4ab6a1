/*
 * Stores and reads string values in named preference files, opened in private mode through the
 * application context.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramerix.marry.MyApplication;

/**
 * 按文件名存取字符串的 SharedPreferences，用 Application 的 Context。
 */
public class SPUtil {

    /**
     * Looked up on every call, so any file name can be used without setup.
     */
    private static SharedPreferences sp(String file) {
        return MyApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(String file, String key, String value) {
        // apply() commits in memory at once and writes to disk asynchronously, so a following get
        // already sees the value.
        sp(file).edit().putString(key, value).apply();
    }

    public static String get(String file, String key, String defValue) {
        return sp(file).getString(key, defValue);
    }

    public static void clear(String file) {
        sp(file).edit().clear().apply();
    }
}
