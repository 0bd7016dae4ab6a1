/*
 * Callback receiving the index of the newly selected item.
 */
package com.dramerix.marry.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
