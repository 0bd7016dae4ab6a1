/*
 * Binds the avatar, name, details, invitation and row layout views of a MyShareAdapter holder, and
 * clears them on unbind. The constructor must run on the UI thread with the inflated row. unbind
 * sets every field and the target to null, so a second call fails.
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

public class MyShareAdapter$ConfirmHolder_ViewBinding<T extends MyShareAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyShareAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Id heade_civ1 maps to field heade_civ. A missing id or a wrong view type throws
    // IllegalStateException with the quoted field in its message.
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.text_details = null;
    target.text_Invitation = null;
    target.rela_item = null;

    this.target = null;
  }
}
