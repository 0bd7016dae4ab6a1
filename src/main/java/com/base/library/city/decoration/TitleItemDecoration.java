/*
 * Draws letter-group titles in a RecyclerView by comparing each row's CityBean.getIndexTag() with
 * the tag of the row before it. getItemOffsets reserves mTitleHeight of space above every
 * group-start row, and onDraw paints a band and the tag letter into that space for each visible
 * child. Both rely on the same isGroupStart test, so the band always lands in the gap that was
 * reserved for it. mDatas is read on every layout and draw pass, so it must keep the adapter's
 * order and size.
 */
package com.base.library.city.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.base.library.city.CityBean;

import java.util.List;

/**
 * Draws a group-letter title above the first row of each letter group of a RecyclerView whose
 * rows are the given list (same order as the adapter).
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends CityBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPadding;

    public TitleItemDecoration(Context context, List<? extends CityBean> datas) {
        mDatas = datas;
        // Title height and padding are converted from dp once; the text size uses sp, so it
        // follows the user's font scale.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
    }

    /**
     * A row starts a group when it is row 0 or its tag differs from the row before it; for
     * example, tags A, A, B give group starts at rows 0 and 2. Positions outside the list, such as
     * a row being removed, return false instead of throwing.
     */
    private boolean isGroupStart(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        return position == 0 || !mDatas.get(position).getIndexTag().equals(mDatas.get(position - 1).getIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!isGroupStart(position)) {
                continue;
            }
            // The band ends at the child's top edge above its top margin, which is inside the
            // offset that getItemOffsets added.
            int bottom = child.getTop() - params.topMargin;
            mPaint.setColor(0xFFEEEEEE);
            c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
            String tag = mDatas.get(position).getIndexTag();
            mPaint.setColor(0xFF666666);
            mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
            // The baseline sits half the leftover band height above the band's bottom; for
            // example, with a 90 px band and 30 px of text bounds, the baseline is bottom - 30.
            c.drawText(tag, left + mPadding, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
        }
    }
}
