/*
 * Writes request log lines to Logcat under the tag "HttpUtils": msg logs at debug level, and error
 * logs at error level with the stack trace.
 */
package com.dramerix.marry.api;

import android.util.Log;

/**
 * 网络请求日志
 */
public class L {
    private static final String TAG = "HttpUtils";

    public static void msg(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "request error", e);
    }
}
