// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// a plain layout around a scrolling view. Dragging down while its content is at the top, or up
// (when enabled) while it is at the bottom, by more than 60dp and letting go calls the listener;
// further pulls wait until setRefreshing(false).
package com.netease.nim.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int pullDistance;
    private OnRefreshListener listener;
    private boolean pullUpEnable = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullUpEnable(boolean enable) {
        pullUpEnable = enable;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            float dy = ev.getY() - downY;
            dragging = dy > touchSlop && !contentCanScroll(-1)
                    || dy < -touchSlop && pullUpEnable && !contentCanScroll(1);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                float dy = ev.getY() - downY;
                if (refreshing || listener == null) break;
                if (dy > pullDistance && !contentCanScroll(-1)) {
                    refreshing = true;
                    listener.onPullDownToRefresh();
                } else if (dy < -pullDistance && pullUpEnable && !contentCanScroll(1)) {
                    refreshing = true;
                    listener.onPullUpToRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return true;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) return true;
        }
        return false;
    }
}
