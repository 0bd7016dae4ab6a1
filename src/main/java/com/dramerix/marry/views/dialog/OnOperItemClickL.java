package com.dramerix.marry.views.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Called when an ActionSheetDialog item is tapped; position is the index in the items array.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
