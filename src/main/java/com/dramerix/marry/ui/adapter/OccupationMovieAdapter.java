package com.dramerix.marry.ui.adapter;

import android.content.Context;

/**
 * Chip grid of contact roles / schedule types (LxrBean rows, the same dictionary record as the
 * schedule segments of OccupationAdapter).
 */
public class OccupationMovieAdapter extends OccupationAdapter {

    public OccupationMovieAdapter(Context context) {
        super(context);
    }
}
