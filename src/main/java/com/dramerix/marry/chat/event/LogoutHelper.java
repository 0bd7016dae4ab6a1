/*
 * Signs out of the IM service: it clears the cached account first, then calls the SDK's
 * AuthService logout.
 */
package com.dramerix.marry.chat.event;

import com.dramerix.marry.chat.holder.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 退出云信登录
 */
public class LogoutHelper {
    public static void logout() {
        DemoCache.setAccount(null);
        NIMClient.getService(AuthService.class).logout();
    }
}
