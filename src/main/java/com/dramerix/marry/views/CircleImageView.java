/*
 * Draws the image into a circle, scaled and centred so it covers the view. The drawable is turned
 * into a bitmap, wrapped in a BitmapShader with a cover-scaling matrix, and painted as a circle
 * inscribed in the view.
 */
package com.dramerix.marry.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image centre-cropped into a circle (head portraits).
 */
public class CircleImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super.onDraw is not called, so only the circle is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        int w = getWidth(), h = getHeight();
        if (bitmap == null || w == 0 || h == 0) {
            return;
        }
        // Takes the larger factor so the image covers both sides. For a 200x200 view and a 400x300
        // bitmap, the factor is max(0.5, 0.667) = 0.667, giving 267x200.
        float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled image, here shifting x by (200 - 267) / 2, about -33.
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The radius uses the shorter side, so non-square views get a centred circle.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
    }

    /**
     * BitmapDrawable's bitmap is used directly; any other drawable is rendered into a new ARGB
     * bitmap on each draw.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int dw = Math.max(drawable.getIntrinsicWidth(), 1), dh = Math.max(drawable.getIntrinsicHeight(), 1);
        // Drawables with no intrinsic size, such as a ColorDrawable, are rendered at the view's
        // size.
        if (drawable.getIntrinsicWidth() <= 0) {
            dw = Math.max(getWidth(), 1);
            dh = Math.max(getHeight(), 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, dw, dh);
        drawable.draw(canvas);
        return bitmap;
    }
}
