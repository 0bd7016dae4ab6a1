/*
 * Maps a gravity to a slide-in or slide-out animation resource; only Gravity.BOTTOM has one, and
 * every other gravity returns -1.
 */
package com.dramerix.marry.pickerview.adapter;

import android.view.Gravity;

import com.dramerix.marry.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;
    public static int getAnimationResource(int gravity, boolean isInAnimation){
        switch (gravity){
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom:R.anim.slide_out_bottom;
            default:
                return INVALID;
        }
    }
}
