/*
 * Connects the seven views of a DynamicPersonAdapter.ConfirmHolder to ids in a row view and clears
 * them on unbind. The avatar field head_circleImageView is looked up under R.id.heade_civ, not
 * R.id.head_circleImageView as in the other holders. Any layout used with this holder must
 * therefore carry heade_civ.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class DynamicPersonAdapter$ConfirmHolder_ViewBinding<T extends DynamicPersonAdapter.ConfirmHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public DynamicPersonAdapter$ConfirmHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested class. The
        // quoted field name is used only in that error.
        target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'head_circleImageView'", CircleImageView.class);
        target.user_nick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'user_nick'", TextView.class);
        target.text_biaoq = Utils.findRequiredViewAsType(source, R.id.text_biaoq, "field 'text_biaoq'", TextView.class);
        target.text_order = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'text_order'", TextView.class);
        target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
        target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
        target.linea_right = Utils.findRequiredViewAsType(source, R.id.linea_right, "field 'linea_right'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_circleImageView = null;
        target.user_nick = null;
        target.text_biaoq = null;
        target.text_order = null;
        target.text_num = null;
        target.image_right = null;
        target.linea_right = null;

        this.target = null;
    }
}
