// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// IM sign-in. NIM's own AuthService.login never answers here (no IM server), so login answers
// itself on the main looper: success for a non-empty account and token, code 302 otherwise.
package com.netease.nim.uikit.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {

    public static AbortableFuture<LoginInfo> login(final LoginInfo info, RequestCallback<LoginInfo> callback) {
        final LoginFuture future = new LoginFuture(callback);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RequestCallback<LoginInfo> cb = future.callback;
                if (future.aborted || cb == null) return;
                if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
                    cb.onSuccess(info);
                } else {
                    cb.onFailed(302);
                }
            }
        });
        return future;
    }

    private static class LoginFuture implements AbortableFuture<LoginInfo> {
        RequestCallback<LoginInfo> callback;
        boolean aborted;

        LoginFuture(RequestCallback<LoginInfo> callback) {
            this.callback = callback;
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }

        // AbortableFuture extends the raw InvocationFuture, so the parameter is raw too
        @Override
        @SuppressWarnings("unchecked")
        public void setCallback(RequestCallback callback) {
            this.callback = callback;
        }
    }
}
