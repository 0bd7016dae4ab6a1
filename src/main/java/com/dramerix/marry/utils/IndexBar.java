/*
 * Draws a vertical column of index letters and maps touches on it to a letter. The letter is shown
 * in an optional hint TextView, and the LinearLayoutManager scrolls to the first source row
 * carrying that letter's index tag. The letter list is rebuilt whenever the source data or the
 * real-index flag changes. Drawing and touch handling both split the padded height into equal
 * slots, one per letter.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.base.library.city.CityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Vertical A-Z (#) letter bar beside a list. Touching a letter shows it in the hint view and
 * scrolls the list to the first row of that letter.
 */
public class IndexBar extends View {
    /**
     * Fixed display order, with "#" last; every displayed list keeps this order.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Starts with all 27 letters, so the bar is usable before any data is set.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    /**
     * When true, letters with no matching row are left off the bar.
     */
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends CityBean> mSourceDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: show only the letters that occur in the source data. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends CityBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        initIndexDatas();
        return this;
    }

    /**
     * Collects the distinct index tags of the data, then walks INDEX_STRING, so the order never
     * depends on the data order. Tags outside INDEX_STRING are never shown. Both setters call
     * this, so they may be called in either order. With no data and the flag set, the list is
     * empty and nothing is drawn.
     */
    private void initIndexDatas() {
        Set<String> tags = new HashSet<>();
        if (mSourceDatas != null) {
            for (CityBean bean : mSourceDatas) {
                tags.add(bean.getIndexTag());
            }
        }
        mIndexDatas = new ArrayList<>();
        for (String letter : INDEX_STRING) {
            if (!isNeedRealIndex || tags.contains(letter)) {
                mIndexDatas.add(letter);
            }
        }
        invalidate();
    }

    /**
     * Linear scan that returns the first row whose tag equals the letter. It returns -1 when no
     * row matches or no data is set.
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                if (tag.equals(mSourceDatas.get(i).getIndexTag())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the height inside the padding.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // fm.top is negative, so this centres the glyph box in its slot. For itemHeight 40,
            // top -12 and bottom 3, the offset is (40 - 3 + 12) / 2 = 24.5.
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(0x33000000);
                if (!mIndexDatas.isEmpty()) {
                    float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                    // Finds the slot under the finger. For 540 px with no padding and 27 letters,
                    // each slot is 20 px, so y = 105 gives index 5, "F".
                    int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    // Clamps drags above or below the bar to the first or last letter.
                    index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                    String letter = mIndexDatas.get(index);
                    if (mPressedShowTextView != null) {
                        mPressedShowTextView.setVisibility(View.VISIBLE);
                        mPressedShowTextView.setText(letter);
                    }
                    int position = getPosByTag(letter);
                    // Letters with no row, possible when all letters are shown, leave the list
                    // where it is.
                    if (mLayoutManager != null && position >= 0) {
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
                // Consuming DOWN is what keeps MOVE and UP events coming to this view.
                return true;
            // UP, CANCEL and any other action clear the highlight and hide the hint.
            default:
                setBackgroundColor(0x00000000);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }
}
