/*
 * Small helpers that give the external storage path, open the system wireless settings and read
 * the screen height.
 */
package com.dramerix.marry.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import com.dramerix.marry.MyApplication;

import java.io.File;

public class AppUtils {

    /**
     * 外部存储根目录；取不到时为 "/sdcard"。Constants.Path 的静态字段用它，所以不抛异常、不要 Context。
     */
    public static String getSDPath() {
        File dir = Environment.getExternalStorageDirectory();
        return dir != null ? dir.getAbsolutePath() : "/sdcard";
    }

    /**
     * 打开系统网络设置；context 为 null 时用 Application 的 Context。
     */
    public static void skipNetworkSetting(Context context) {
        Context ctx = context != null ? context : MyApplication.getAppContext();
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Android throws when an activity is started from a context that is not an Activity, such
        // as the Application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * 屏幕高度（px）。
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
