/*
 * Small helpers: a null-or-empty check for collections, formatting a number to at most one
 * decimal, and the height of the system status bar.
 */
package com.dramerix.marry.utils;

import android.app.Activity;

import java.text.DecimalFormat;
import java.util.Collection;

public class CollectionUtil {

    /**
     * null 或没有元素时为 true。
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 最多保留一位小数，去掉末尾的 0：1250.0 得 "1250"，12.5 得 "12.5"。
     */
    public static String decimalValueOfOne(double value) {
        // The #.# pattern rounds half-even, so 12.25 gives "12.2", and it uses the default
        // locale's decimal separator.
        return new DecimalFormat("#.#").format(value);
    }

    public static String decimalValueOfOne(String value) {
        // Throws NumberFormatException for text that is not a number.
        return decimalValueOfOne(Double.parseDouble(value));
    }

    /**
     * 状态栏高度（px），取不到时为 0。
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
