/*
 * Callback invoked on dismissal, handed an untyped object.
 */
package com.dramerix.marry.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
