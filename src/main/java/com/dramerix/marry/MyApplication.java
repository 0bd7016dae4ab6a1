/*
 * Sets up process-wide services once, when the app starts. It keeps the application Context for
 * static access, initializes ImageLoader with its defaults, starts NIMClient with any saved login
 * and app key, and applies QbSdk settings. getLoginInfo and getOptions each return null when their
 * saved values are missing, and NIMClient.init receives those values as they are.
 */
package com.dramerix.marry;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.chat.util.PrivatizationConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 全局Application：图片加载、云信和X5的初始化
 */
public class MyApplication extends Application {
    /**
     * Takes its value from BuildConfig.DEBUG but is a public non-final field, so code can change
     * it at run time.
     */
    public static boolean isDebug = BuildConfig.DEBUG;
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        appContext = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        NIMClient.init(this, getLoginInfo(), getOptions());
        // X5: no stats upload, set before the first WebView
        HashMap<String, Object> map = new HashMap<>();
        map.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(map);
    }

    /**
     * 已保存的云信账号，没有则返回null
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // Both account and token must be non-empty; if either one is missing, the result is null.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            return new LoginInfo(account, token);
        }
        return null;
    }

    private SDKOptions getOptions() {
        String appKey = PrivatizationConfig.getAppKey();
        if (TextUtils.isEmpty(appKey)) {
            return null;
        }
        SDKOptions options = new SDKOptions();
        // Only the app key is set; every other option keeps its default value.
        options.appKey = appKey;
        return options;
    }
}
