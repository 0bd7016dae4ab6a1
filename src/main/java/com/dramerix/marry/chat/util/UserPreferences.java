/*
 * Keeps the IM notification switch and the status bar settings in the private "nim_user"
 * preferences file. setStatusConfig turns seven fields of a StatusBarNotificationConfig into one
 * JSON string, and getStatusConfig rebuilds a new config from the same keys, so both methods must
 * list the same fields. Only those seven fields are kept.
 */
package com.dramerix.marry.chat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dramerix.marry.MyApplication;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云信消息提醒的开关和通知栏配置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    /**
     * 没保存过时默认打开
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * 没保存过时返回null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        // Covers both a missing key, which gives null, and an empty stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // The opt reads give 0 or false for a missing key, so JSON saved without a field
            // restores it as 0 or false instead of failing.
            config.notificationSmallIconId = o.optInt("notificationSmallIconId");
            config.ring = o.optBoolean("ring");
            config.vibrate = o.optBoolean("vibrate");
            config.ledARGB = o.optInt("ledARGB");
            config.ledOnMs = o.optInt("ledOnMs");
            config.ledOffMs = o.optInt("ledOffMs");
            config.hideContent = o.optBoolean("hideContent");
            return config;
        } catch (JSONException e) {
            // A stored string that is not valid JSON is treated as if no config had been saved.
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        JSONObject o = new JSONObject();
        try {
            // config must not be null, because its fields are read directly.
            o.put("notificationSmallIconId", config.notificationSmallIconId);
            o.put("ring", config.ring);
            o.put("vibrate", config.vibrate);
            o.put("ledARGB", config.ledARGB);
            o.put("ledOnMs", config.ledOnMs);
            o.put("ledOffMs", config.ledOffMs);
            o.put("hideContent", config.hideContent);
        } catch (JSONException e) {
            // If a put fails, the keys added before it are still saved below.
            e.printStackTrace();
        }
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_CONFIG, o.toString()).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return MyApplication.getAppContext().getSharedPreferences("nim_user", Context.MODE_PRIVATE);
    }
}
