/*
 * Draws three dots in a row and brightens one of them per frame, so the bright dot moves left to
 * right every 300 ms. Each onDraw schedules the next redraw itself, so the animation goes on for
 * as long as the view keeps being drawn.
 */
package com.dramerix.marry.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画：三个依次闪烁的圆点
 */
public class AVLoadingIndicatorView extends View {
    private int indicatorId;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 动画样式，只有0（圆点）一种
     */
    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 45 by 15 dp unless the parent's spec fixes another size; at density 2 that is
        // 90 by 30 px.
        setMeasuredDimension(resolveSize((int) (45 * density), widthMeasureSpec),
                resolveSize((int) (15 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 90 by 30 px view the centres fall at x 15, 45 and 75, and the radius is min(15, 15)
        // × 0.8 = 12, which leaves gaps between the dots.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f) * 0.8f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == step ? 255 : 100);
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, radius, paint);
        }
        // Puts the paint's own alpha back after the per-dot values.
        paint.setAlpha(alpha);
        // step cycles through 0, 1, 2, 0.
        step = (step + 1) % 3;
        postInvalidateDelayed(300);
    }
}
