/*
 * Connects a DynamicListZanAdapter.ConfirmHolder's avatar and nickname fields to their ids in a
 * row view, and nulls them on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class DynamicListZanAdapter$ConfirmHolder_ViewBinding<T extends DynamicListZanAdapter.ConfirmHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public DynamicListZanAdapter$ConfirmHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if either id is missing from source or the view has a different class, so the row
        // layout must contain both ids.
        target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.head_circleImageView, "field 'head_circleImageView'", CircleImageView.class);
        target.text_game_name = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'text_game_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_circleImageView = null;
        target.text_game_name = null;

        this.target = null;
    }
}
