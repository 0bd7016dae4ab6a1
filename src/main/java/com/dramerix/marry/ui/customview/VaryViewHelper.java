/*
 * Replaces a target view in its parent with another view at the same index and with the target's
 * layout params; restoreView swaps the target back. The parent, index and params are captured
 * lazily on the first showLayout, so the target must be attached by then. getCurrentLayout returns
 * whichever view was shown last.
 */
package com.dramerix.marry.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在父布局里用别的View替换目标View，restoreView换回目标View
 */
public class VaryViewHelper implements IVaryViewHelper {
    private View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        if (view.getParent() != null) {
            parentView = (ViewGroup) view.getParent();
        } else {
            // A target with no parent falls back to the content root. If the target is not a
            // direct child there, the search below finds nothing and viewIndex stays 0.
            parentView = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        }
        for (int i = 0; i < parentView.getChildCount(); i++) {
            if (view == parentView.getChildAt(i)) {
                viewIndex = i;
                break;
            }
        }
        currentView = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void showLayout(View layout) {
        if (parentView == null) {
            init();
        }
        // A layout that already sits at the index is left in place, so showing it a second time
        // changes nothing.
        currentView = layout;
        if (parentView.getChildAt(viewIndex) != layout) {
            ViewGroup parent = (ViewGroup) layout.getParent();
            // ViewGroup.addView throws if the view still has a parent, so the layout is first
            // detached from wherever it was.
            if (parent != null) {
                parent.removeView(layout);
            }
            parentView.removeViewAt(viewIndex);
            // The target's saved params are reused so the replacement fills the same slot. inflate
            // passes no root, so params from an inflated layout's XML are not used.
            parentView.addView(layout, viewIndex, params);
        }
    }

    @Override
    public View inflate(int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }
}
