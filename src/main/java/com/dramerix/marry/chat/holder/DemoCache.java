/*
 * Keeps the current IM account in one static field and builds a fresh default
 * StatusBarNotificationConfig on each call.
 */
package com.dramerix.marry.chat.holder;

import android.graphics.Color;

import com.dramerix.marry.R;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信当前登录的账号和默认的通知栏配置
 */
public class DemoCache {
    /**
     * Shared by the whole process. LogoutHelper clears it with null, and this class has no getter
     * for it.
     */
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * 默认的通知栏提醒配置：响铃、震动、绿色呼吸灯
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // A new object on every call, so a caller may change it without affecting later defaults.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        config.ring = true;
        config.vibrate = true;
        config.ledARGB = Color.GREEN;
        // The light stays on 1000 ms and off 1500 ms, a 2.5 second cycle.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        return config;
    }
}
