/*
 * Reads this app's versionName from the package manager and returns an empty string when the
 * package lookup fails.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class BitmapUtil {

    /**
     * 本应用的 versionName；取不到时为 ""。
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
