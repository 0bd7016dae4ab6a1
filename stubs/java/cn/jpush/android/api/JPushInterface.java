// Stand-in for the JPush SDK, which is not served by Maven Central: there is no push service
// here, so setAlias/deleteAlias only keep the alias this device would be pushed to.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias set last, or null after deleteAlias. */
    public static String getAlias() {
        return alias;
    }
}
