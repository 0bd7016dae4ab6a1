/*
 * Supplies private-deployment settings, an app key and a nimlib ServerAddresses, and both getters
 * return null.
 */
package com.dramerix.marry.chat.util;

import com.netease.nimlib.sdk.ServerAddresses;

public class PrivatizationConfig {

    /**
     * 私有化配置APP_KEY
     */
    public static String getAppKey() {
        return null;
    }

    /**
     * 私有化服务器地址配置
     */
    public static ServerAddresses getServerAddresses() {
        return null;
    }
}
