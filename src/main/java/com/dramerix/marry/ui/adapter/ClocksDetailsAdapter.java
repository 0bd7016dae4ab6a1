package com.dramerix.marry.ui.adapter;

import android.content.Context;

/**
 * Reminder times on the schedule details screen. Same rows and the same -2 delete as
 * ClocksAdapter; the details screen saves the schedule again after each delete.
 */
public class ClocksDetailsAdapter extends ClocksAdapter {

    public ClocksDetailsAdapter(Context context) {
        super(context);
    }
}
