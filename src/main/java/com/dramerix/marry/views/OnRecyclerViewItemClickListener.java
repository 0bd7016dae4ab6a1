package com.dramerix.marry.views;

import android.view.View;

/**
 * Item click callback shared by the list adapters and popups. Adapters may pass a negative
 * position as an action code and a null view for a removal.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, Object data, int position);
}
