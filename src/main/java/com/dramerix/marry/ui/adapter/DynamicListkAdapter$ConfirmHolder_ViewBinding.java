/*
 * Connects the eight views of a DynamicListkAdapter.ConfirmHolder to ids within a row view and
 * clears them on unbind. The set is the same as DynamicListAdapter's holder minus text_name,
 * text_number and linea_people. The row layout therefore does not need those three ids.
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

public class DynamicListkAdapter$ConfirmHolder_ViewBinding<T extends DynamicListkAdapter.ConfirmHolder>
        implements Unbinder {
    /**
     * Null after unbind, and unbind checks it to refuse a second call.
     */
    protected T target;

    @UiThread
    public DynamicListkAdapter$ConfirmHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when an id is missing or the view has another class, so all eight ids
        // must be present in the inflated row.
        target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.head_circleImageView, "field 'head_circleImageView'", CircleImageView.class);
        target.text_game_name = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'text_game_name'", TextView.class);
        target.linea_give_up = Utils.findRequiredViewAsType(source, R.id.linea_give_up, "field 'linea_give_up'", LinearLayout.class);
        target.image_comment = Utils.findRequiredViewAsType(source, R.id.image_comment, "field 'image_comment'", ImageView.class);
        target.text_commet_number = Utils.findRequiredViewAsType(source, R.id.text_commet_number, "field 'text_commet_number'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

        target.linea_dynamic = Utils.findRequiredViewAsType(source, R.id.linea_dynamic, "field 'linea_dynamic'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls exactly the fields bound above, then drops target itself.
        target.head_circleImageView = null;
        target.text_game_name = null;
        target.linea_give_up = null;
        target.image_comment = null;
        target.text_commet_number = null;
        target.tv_time = null;
        target.tv_content = null;

        target.linea_dynamic = null;

        this.target = null;
    }
}
