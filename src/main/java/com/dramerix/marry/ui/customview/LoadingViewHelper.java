/*
 * Shows one app-wide, blocking loading dialog with a spinner and a message, optionally with a
 * countdown timer. State lives in static fields, so all callers share one dialog. The show methods
 * build the view and dialog only when they are absent, then show them. hideLoading dismisses the
 * dialog, drops the cached views and cancels any running countdown. Errors in either path are
 * printed and swallowed.
 */
package com.dramerix.marry.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dramerix.marry.R;

/**
 * 公共的LoadingView
 */

public class LoadingViewHelper {

    /**
     * Static and built with a caller's Context, so it stays referenced until hideLoading clears
     * it.
     */
    private static Dialog dialog;
    public static View laodingView;
    public static View laodingTimerView;
    public static Captcha captcha;

    /**
     * 显示加载提示
     *
     * @param context 上下文
     * @param loadMsg 加载提示语
     */
    public static void showLoading(Context context, String loadMsg) {
        try {
            // The view is built once and reused. A message passed on a later call is ignored until
            // hideLoading has cleared the view.
            if (laodingView == null) {
                laodingView = LayoutInflater.from(context).inflate(R.layout.base_init_loading_view, null);
                if (!TextUtils.isEmpty(loadMsg)) {
                    TextView tvMsg = (TextView) laodingView.findViewById(R.id.loading_msg);
                    tvMsg.setText(loadMsg);
                }
                SimpleViewSwitcher switcher = (SimpleViewSwitcher) laodingView.findViewById(R.id.loading_progressbar);
                switcher.removeAllViews();
                AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.base_indicator_view, null);
                progressView.setIndicatorId(0);
                // Opaque white spinner, given as ARGB.
                progressView.setIndicatorColor(0xFFFFFFFF);
                switcher.addView(progressView);
            }
            // The dialog cannot be cancelled by back or outside taps, so only hideLoading closes
            // it.
            if (dialog == null) {
                dialog = new Dialog(context, R.style.CustomDialog_Transparent);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(laodingView);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载提示
     */
    public static void hideLoading() {
        try {
            // The dialog and views are reset only if the dialog is showing, but the countdown is
            // cancelled either way.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
                laodingView = null;
                laodingTimerView = null;
            }
            if (captcha != null) {
                captcha.cancel();
                captcha = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载提示
     *
     * @param context 上下文
     * @param loadMsg 加载提示语
     * @param time    时间
     */
    public static void showLoadingAsTime(Context context, String loadMsg, long time) {
        try {
            if (laodingTimerView == null) {
                laodingTimerView = LayoutInflater.from(context).inflate(R.layout.base_init_loading_view, null);
                if (!TextUtils.isEmpty(loadMsg)) {
                    TextView tvMsg = (TextView) laodingTimerView.findViewById(R.id.loading_msg);
                    tvMsg.setText(loadMsg);
                }
                if (time > 0) {
                    TextView tvTime = (TextView) laodingTimerView.findViewById(R.id.loading_timer);
                    // A time of 5000 ms ticks about once a second for five seconds. A time of 0 or
                    // less creates no countdown.
                    captcha = new Captcha(context, time, 1000, tvTime);
                    captcha.cancel();
                    captcha.start();
                }
            }
            // If a dialog already exists, for example from showLoading, it keeps its own content
            // and this timer view is not attached.
            if (dialog == null) {
                dialog = new Dialog(context, R.style.CustomDialog_Transparent);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(laodingTimerView);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
