/*
 * Builds a dialog whose content is base_init_loading_view with a white three-dot
 * AVLoadingIndicatorView placed in its SimpleViewSwitcher. The dialog is returned without being
 * shown.
 */
package com.dramerix.marry.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dramerix.marry.R;

/**
 * 模态的加载对话框，由调用者show/hide/dismiss
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_init_loading_view, null);
        SimpleViewSwitcher switcher = (SimpleViewSwitcher) view.findViewById(R.id.loading_progressbar);
        AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.base_indicator_view, null);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(0xFFFFFFFF);
        // Clears whatever the layout put in the switcher, because the switcher measures and places
        // only its first child.
        switcher.removeAllViews();
        switcher.addView(progressView);
        Dialog dialog = new Dialog(context, R.style.CustomDialog_Transparent);
        // A touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }
}
