/*
 * Binds the five views of a MyMoreAdapter row holder to their layout ids and clears them again.
 * The constructor fills the holder's fields from the row view. unbind sets those fields to null
 * and then drops its own reference, so each binding can be unbound only once.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class MyMoreAdapter$ConfirmHolder_ViewBinding<T extends MyMoreAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyMoreAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. Field heade_civ reads id heade_civ1.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.text_details = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'text_details'", TextView.class);
    target.text_Invitation = Utils.findRequiredViewAsType(source, R.id.text_Invitation, "field 'text_Invitation'", TextView.class);
    target.rela_item = Utils.findRequiredViewAsType(source, R.id.rela_item, "field 'rela_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.text_details = null;
    target.text_Invitation = null;
    target.rela_item = null;

    this.target = null;
  }
}
