/*
 * Stores the IM account and token as two strings in the private "nim_login" preferences file. The
 * file is reached through the application context, so no caller needs to pass a Context.
 */
package com.dramerix.marry.chat.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramerix.marry.MyApplication;

/**
 * 保存云信登录的账号和token
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after a save sees the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // Returns null for a key that was never saved.
        return getSharedPreferences().getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        return MyApplication.getAppContext().getSharedPreferences("nim_login", Context.MODE_PRIVATE);
    }
}
