package com.dramerix.marry.views.dialog;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

/**
 * Drops the view in from above and lets it bounce a little at the end.
 */
public class BounceTopEnter extends BaseAnimatorSet {

    @Override
    public void animate(View view, Runnable end) {
        view.setTranslationY(-250 * view.getResources().getDisplayMetrics().density);
        view.setAlpha(0f);
        ViewPropertyAnimator animator = view.animate().translationY(0).alpha(1f)
                .setInterpolator(new OvershootInterpolator()).setDuration(duration);
        if (end != null) {
            animator.withEndAction(end);
        }
    }
}
