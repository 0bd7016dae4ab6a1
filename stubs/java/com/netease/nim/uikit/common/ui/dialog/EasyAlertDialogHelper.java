// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// an alert dialog with one button; the button closes it and calls the listener (may be null).
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class EasyAlertDialogHelper {

    public static void showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                           CharSequence okText, boolean cancelable,
                                           final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }
}
