/*
 * Binds the five row views of a TeamAdapter.ConfirmHolder and clears them again. The constructor
 * finds each view in the row by its resource id and assigns it to the holder's field of the same
 * name, except for the avatar. unbind sets all five fields and the target to null, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class TeamAdapter$ConfirmHolder_ViewBinding<T extends TeamAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar field heade_civ is looked up under the id heade_civ1, matching the @BindView on
    // TeamAdapter.ConfirmHolder.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.text_details = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'text_details'", TextView.class);
    target.text_view_date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'text_view_date'", TextView.class);
    target.linea_right = Utils.findRequiredViewAsType(source, R.id.linea_right, "field 'linea_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.text_details = null;
    target.text_view_date = null;
    target.linea_right = null;

    this.target = null;
  }
}
