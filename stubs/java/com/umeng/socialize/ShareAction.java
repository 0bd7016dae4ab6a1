// Stand-in for the Umeng share SDK, which is not served by Maven Central: share() hands the
// page's title, description and URL to Android's ACTION_SEND chooser, then tells the listener
// onStart and onResult on the main thread (the chooser reports no outcome).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null) {
            String desc = web.getDescription();
            String url = web.toUrl();
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, desc == null ? url
                    : url == null ? desc : desc + " " + url);
        }
        activity.startActivity(Intent.createChooser(send, web == null ? null : web.getTitle()));
        if (listener == null) return;
        final UMShareListener l = listener;
        Runnable done = new Runnable() {
            @Override
            public void run() {
                l.onStart(platform);
                l.onResult(platform);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            done.run();
        } else {
            new Handler(Looper.getMainLooper()).post(done);
        }
    }
}
