/*
 * Binds the avatar, name, details, right-hand layout and date views of a MyTeamtodayAdapter
 * holder, then clears them on unbind. Construction must happen on the UI thread. unbind sets each
 * field and its own target to null, so a repeat call throws.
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

public class MyTeamtodayAdapter$ConfirmHolder_ViewBinding<T extends MyTeamtodayAdapter.ConfirmHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyTeamtodayAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or holds another view type. Field heade_civ comes from id heade_civ1.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.text_details = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'text_details'", TextView.class);
    target.linea_right = Utils.findRequiredViewAsType(source, R.id.linea_right, "field 'linea_right'", LinearLayout.class);
    target.text_view_date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'text_view_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.text_details = null;
    target.linea_right = null;
    target.text_view_date = null;

    this.target = null;
  }
}
