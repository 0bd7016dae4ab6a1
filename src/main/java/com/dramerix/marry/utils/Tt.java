/*
 * Shows short or long Toast messages for a given context.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示。
 */
public class Tt {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示 message，duration 为 Toast.LENGTH_SHORT(0) / LENGTH_LONG(1)；type 不影响显示。
     */
    public static void makeText(Context context, int type, String message, int duration) {
        // duration goes to Toast unchanged.
        Toast.makeText(context, message, duration).show();
    }
}
