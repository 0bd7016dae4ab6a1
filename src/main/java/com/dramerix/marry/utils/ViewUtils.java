/*
 * Window and install-state helpers: one dims an activity window, and the others report whether
 * given packages can be found.
 */
package com.dramerix.marry.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

public class ViewUtils {

    /**
     * 设置窗口透明度（弹窗显示时调暗，关闭时回到 1f）。
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        // alpha scales the whole window; 1f is fully opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /** 是否装了微信。 */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /** 是否装了 QQ。 */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is turned
     * into false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
