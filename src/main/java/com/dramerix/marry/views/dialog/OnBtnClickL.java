package com.dramerix.marry.views.dialog;

/**
 * Called when a NormalDialog button is tapped; one listener per button, left to right.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
