/*
 * Callback with one method receiving a result string and an integer code.
 */
package com.dramerix.marry.api;

public interface OrderNofBackLinister {

    public void OrderBack(String backStr, int code);
}
