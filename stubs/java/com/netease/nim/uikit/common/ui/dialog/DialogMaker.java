// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// progress dialogs. The app never shows one through it, so there is nothing to dismiss.
package com.netease.nim.uikit.common.ui.dialog;

public class DialogMaker {

    public static void dismissProgressDialog() {
    }
}
