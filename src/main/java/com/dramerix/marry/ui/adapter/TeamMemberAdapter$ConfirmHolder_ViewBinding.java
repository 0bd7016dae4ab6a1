/*
 * Binds the five child views of a team-member row to a ConfirmHolder and releases them again. The
 * constructor looks up each view by id in the inflated row and stores it in the holder. unbind
 * nulls the same fields and then the target, so a second unbind call throws.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class TeamMemberAdapter$ConfirmHolder_ViewBinding<T extends TeamMemberAdapter.ConfirmHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public TeamMemberAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'user_name'", TextView.class);
    target.imgage_up = Utils.findRequiredViewAsType(source, R.id.imgage_up, "field 'imgage_up'", ImageView.class);
    target.imgage_down = Utils.findRequiredViewAsType(source, R.id.imgage_down, "field 'imgage_down'", ImageView.class);
    target.imgage_del = Utils.findRequiredViewAsType(source, R.id.imgage_del, "field 'imgage_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.user_name = null;
    target.imgage_up = null;
    target.imgage_down = null;
    target.imgage_del = null;

    this.target = null;
  }
}
