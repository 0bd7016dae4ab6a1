/*
 * Places the header directly above the content and shifts both down by offset, so the header
 * slides into view as the content moves. A downward drag is intercepted only while the child is at
 * its top, and finger travel becomes half as much offset. On release the view either settles at
 * the header height and refreshes, or animates back to zero. setRefreshing and the release path
 * both go through animateTo, which cancels any running animator, so only one animation changes
 * offset at a time.
 */
package org.pelvolix.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pull-to-refresh container for one scrolling child. Pulling the child down from its top reveals
 * the R.layout.refresh header; releasing past the header's height starts refreshing and calls
 * OnRefreshListener.onRefresh(); setRefreshing(false) hides the header again.
 */
public class QSRefreshLayout extends ViewGroup {
    private final View header;
    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;
    private final int touchSlop;
    private View target;
    private OnRefreshListener listener;
    /**
     * Pixels the content is pushed down; the header's bottom edge sits at this value, so 0 hides
     * it above the view.
     */
    private int offset;
    /**
     * downY is where the gesture began and is used for the touch-slop test; lastY is the previous
     * move position, used for per-move deltas.
     */
    private float downY, lastY;
    private boolean dragging, refreshing;
    private ValueAnimator animator;

    public QSRefreshLayout(Context context) {
        this(context, null);
    }

    public QSRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated against this for its layout params but not attached, then added as a child
        // explicitly.
        header = LayoutInflater.from(context).inflate(R.layout.refresh, this, false);
        header.setId(R.id.qsrefresh_head);
        addView(header);
        arrow = (ImageView) header.findViewById(R.id.refresh_iv);
        progress = (ProgressBar) header.findViewById(R.id.refresh_pb);
        text = (TextView) header.findViewById(R.id.refresh_tv);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true shows the header in its refreshing state (no callback); false hides it. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        arrow.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        if (refreshing) {
            text.setText("正在刷新");
        } else {
            arrow.setImageResource(R.drawable.refresh_arrow_down);
            text.setText("下拉刷新");
        }
        // The target is the header's last measured height, which is 0 before the first measure
        // pass, so an early setRefreshing(true) animates to 0.
        animateTo(refreshing ? header.getMeasuredHeight() : 0);
    }

    private View getTarget() {
        if (target == null) {
            // There is no break, so with several non-header children the last one becomes the
            // target. The choice is cached and not re-checked.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    target = getChildAt(i);
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED lets the header take its natural height, while the target fills exactly this
        // view's size.
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (getTarget() != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With offset 0 and a 120 px header, the header spans -120 to 0, just above the visible
        // area.
        header.layout(0, offset - header.getMeasuredHeight(), r - l, offset);
        if (getTarget() != null) {
            target.layout(0, offset, r - l, offset + target.getMeasuredHeight());
        }
    }

    private boolean canStartDrag(float y) {
        // The drag must move more than touchSlop downward, and canScrollVertically(-1) must be
        // false, meaning the child is already scrolled to its top.
        return !refreshing && isEnabled() && y - downY > touchSlop && getTarget() != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture clears the drag state and sets both reference points.
            downY = lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && canStartDrag(ev.getY())) {
            dragging = true;
            lastY = ev.getY();
        }
        // Returning true takes the rest of the gesture from the child and routes it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // Claiming DOWN keeps the gesture coming here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // The first MOVE only decides whether to drag; lastY is updated so the first
                    // offset delta starts from here.
                    dragging = canStartDrag(ev.getY());
                    lastY = ev.getY();
                    return true;
                }
                // Half the finger travel: 100 px down adds 50 px. Pulling back up is clamped at 0.
                setOffset(Math.max(0, offset + (int) ((ev.getY() - lastY) / 2)));
                lastY = ev.getY();
                // Reaching the header height means release will refresh; a 120 px header needs 240
                // px of finger travel from 0.
                boolean release = offset >= header.getMeasuredHeight();
                arrow.setImageResource(release ? R.drawable.refresh_arrow_up : R.drawable.refresh_arrow_down);
                text.setText(release ? "释放刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Below the header height the pull is abandoned. Otherwise setRefreshing(true)
                    // starts the settle animation and shows the progress before onRefresh runs.
                    if (offset >= header.getMeasuredHeight()) {
                        setRefreshing(true);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(int offset) {
        this.offset = offset;
        // onLayout reads offset, so a new layout pass is needed to move the views.
        requestLayout();
    }

    private void animateTo(int to) {
        if (animator != null) {
            // Stops a release animation and a later setRefreshing(false) from both changing
            // offset.
            animator.cancel();
        }
        // Runs from the current offset rather than a fixed start, so an interrupted animation
        // continues smoothly.
        animator = ValueAnimator.ofInt(offset, to).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
