/*
 * Keeps a ListView adapter's rows in one mutable list. refreshAdapter, appendData and clear all
 * change that list and then call notifyDataSetChanged so the list redraws. getCount, getItem and
 * getItemId read the same list.
 */
package com.dramerix.marry.ui.adapter;

import android.widget.BaseAdapter;

import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter base holding the rows in dataSet. Subclasses write getView and keep their own
 * context.
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected List<T> dataSet = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called.
     */
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the rows.
     */
    public void refreshAdapter(List<T> list) {
        dataSet.clear();
        // Clears first and leaves the single notify to appendData. A null list leaves the adapter
        // empty but still redrawn.
        appendData(list);
    }

    public void appendData(List<T> list) {
        if (list != null) {
            dataSet.addAll(list);
        }
        // Runs even when list is null, so a clear made inside refreshAdapter still reaches the
        // view.
        notifyDataSetChanged();
    }

    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row index, so ids shift when earlier rows are added or removed.
        return position;
    }
}
