package com.dramerix.marry.views.dialog;

import android.view.View;

/**
 * A show or dismiss animation for a dialog's content view.
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;

    /**
     * Animates view; end (may be null) runs once the animation is over.
     */
    public abstract void animate(View view, Runnable end);
}
