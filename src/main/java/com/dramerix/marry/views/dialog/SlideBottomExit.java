/*
 * Exit animation: moves the view 250 dp down and fades it to transparent over duration, 500 ms by
 * default, then runs end if one is given.
 */
package com.dramerix.marry.views.dialog;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Slides the view down and fades it out.
 */
public class SlideBottomExit extends BaseAnimatorSet {

    @Override
    public void animate(View view, Runnable end) {
        ViewPropertyAnimator animator = view.animate()
                .translationY(250 * view.getResources().getDisplayMetrics().density)
                .alpha(0f).setDuration(duration);
        if (end != null) {
            animator.withEndAction(end);
        }
    }
}
