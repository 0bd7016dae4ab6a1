/*
 * Centred message dialog styled through chained setters. Text, colours and visibility go straight
 * to the views, while background colour, corner radius and width share are stored in fields and
 * applied only in show(). Button taps go to per-button OnBtnClickL listeners, or fall back to
 * dismiss(). show() and dismiss() share the dismissing flag and the root view's translation and
 * alpha with the optional BaseAnimatorSet animations, so an exit animation that left the view
 * moved and faded is undone before the next show.
 */
package com.dramerix.marry.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dramerix.marry.R;

/**
 * Message dialog: a title, a text and one or two buttons (left to right). The setters return the
 * dialog so they can be chained before show().
 */
public class NormalDialog extends Dialog {

    private View root, dividerH, dividerV;
    private TextView title, content;
    /**
     * Index 0 is the left button and 1 the right; the varargs setters map their arguments in this
     * order.
     */
    private TextView[] buttons = new TextView[2];
    private int bgColor = Color.WHITE;
    private float cornerRadius = 3;
    private float widthScale = 0.88f;
    private BaseAnimatorSet showAnim, dismissAnim;
    /**
     * True while a dismiss animation runs, so repeated dismiss() calls start only one animation.
     */
    private boolean dismissing;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_normal);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        root = findViewById(R.id.dialog_root);
        title = (TextView) findViewById(R.id.dialog_title);
        content = (TextView) findViewById(R.id.dialog_content);
        dividerH = findViewById(R.id.dialog_divider_h);
        dividerV = findViewById(R.id.dialog_divider_v);
        buttons[0] = (TextView) findViewById(R.id.dialog_btn_left);
        buttons[1] = (TextView) findViewById(R.id.dialog_btn_right);
        // A button without a listener just closes the dialog.
        setOnBtnClickL(null, null);
    }

    public NormalDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog bgColor(int color) {
        bgColor = color;
        return this;
    }

    /**
     * Corner radius in dp.
     */
    public NormalDialog cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        content.setGravity(gravity);
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        content.setTextColor(color);
        return this;
    }

    public NormalDialog dividerColor(int color) {
        dividerH.setBackgroundColor(color);
        dividerV.setBackgroundColor(color);
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        // Bounded by both lengths: btnTextSize(14) changes only the left button, and a third size
        // would be ignored.
        for (int i = 0; i < sizes.length && i < buttons.length; i++) {
            buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, sizes[i]);
        }
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < buttons.length; i++) {
            buttons[i].setTextColor(colors[i]);
        }
        return this;
    }

    public NormalDialog btnPressColor(int color) {
        for (TextView button : buttons) {
            // Each button gets its own drawable. The catch-all empty state is added last because
            // StateListDrawable uses the first entry that matches, and an empty set matches every
            // state.
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
            bg.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            button.setBackground(bg);
        }
        return this;
    }

    /**
     * Dialog width as a share of the screen width.
     */
    public NormalDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    /**
     * 1 shows only the left button, 2 shows both.
     */
    public NormalDialog btnNum(int num) {
        // Any num of 1 or less hides the right button and the vertical divider; the left button is
        // never hidden here.
        buttons[1].setVisibility(num > 1 ? View.VISIBLE : View.GONE);
        dividerV.setVisibility(num > 1 ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog btnText(String... texts) {
        for (int i = 0; i < texts.length && i < buttons.length; i++) {
            buttons[i].setText(texts[i]);
        }
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet anim) {
        showAnim = anim;
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet anim) {
        dismissAnim = anim;
        return this;
    }

    /**
     * One listener per button, left to right.
     */
    public void setOnBtnClickL(final OnBtnClickL... listeners) {
        for (int i = 0; i < buttons.length; i++) {
            // Missing entries become null. For example, setOnBtnClickL(l) gives the left button l
            // and the right button plain dismiss. A listener that wants the dialog closed must
            // call dismiss() itself.
            final OnBtnClickL listener = i < listeners.length ? listeners[i] : null;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void show() {
        // Built at show time so bgColor and cornerRadius set after construction take effect; a 3
        // dp radius at density 2 becomes 6 px.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(cornerRadius * getContext().getResources().getDisplayMetrics().density);
        root.setBackground(bg);
        // Resets the position and opacity an earlier dismiss animation may have left on root.
        root.setTranslationY(0);
        root.setAlpha(1f);
        dismissing = false;
        super.show();
        // Sized after super.show(). For example, a 1080 px wide screen at 0.88 gives 950 px,
        // because 950.4 is truncated.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (showAnim != null) {
            showAnim.animate(root, null);
        }
    }

    /**
     * With a dismiss animation the dialog closes when the animation ends.
     */
    @Override
    public void dismiss() {
        // Without a dismiss animation, or when the dialog is already hidden, it closes at once.
        if (dismissAnim == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        // NormalDialog.super.dismiss() skips this override. Calling dismiss() here would see
        // dismissing set and return without closing.
        dismissAnim.animate(root, new Runnable() {
            @Override
            public void run() {
                NormalDialog.super.dismiss();
            }
        });
    }
}
