/*
 * Supplies the text shown for one data item in a picker.
 */
package com.dramerix.marry.pickerview.listener;

public interface IPickerViewData {
    String getPickerViewText();
}
