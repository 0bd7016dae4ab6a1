/*
 * Adds centre snapping and distance-based shrinking to a horizontal RecyclerView. The snap helper
 * aligns the nearest card, and every scroll rescales the visible children. A posted task jumps to
 * the starting item after layout and applies the first scaling.
 */
package com.dramerix.marry.views;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Card gallery for a horizontal RecyclerView: cards snap to the centre and the side cards are
 * scaled down by their distance from it.
 */
public class CardScaleHelper {
    /**
     * Scale of a card one or more card-widths away from the centre.
     */
    private static final float SCALE = 0.85f;
    /**
     * Only read in the posted task, so it must be set before attachToRecyclerView.
     */
    private int mCurrentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }
        });
        // Posted so the scroll and scaling run once the view has been laid out and has children.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(mCurrentItemPos);
                scaleCards(recyclerView);
            }
        });
    }

    private void scaleCards(RecyclerView rv) {
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance from the centre in card widths, capped at 1. For a 1000 px list and 600 px
            // cards, a card centred at 800 gives 0.5 and scale 0.925; at 1100 it gives 1 and scale
            // 0.85. Math.max guards against a zero width.
            float fraction = Math.min(1f, Math.abs(center - childCenter) / Math.max(child.getWidth(), 1));
            float scale = 1f - (1f - SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
