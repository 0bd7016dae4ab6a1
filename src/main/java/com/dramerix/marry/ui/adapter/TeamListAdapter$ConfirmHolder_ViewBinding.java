/*
 * Binds the five row views of a TeamListAdapter.ConfirmHolder and clears them again. The
 * constructor finds each view in the row by its resource id and assigns it to the holder field of
 * the same name. unbind sets every field and the target to null, and a second unbind call throws
 * IllegalStateException.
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

public class TeamListAdapter$ConfirmHolder_ViewBinding<T extends TeamListAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamListAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.user_nick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'user_nick'", TextView.class);
    target.text_su = Utils.findRequiredViewAsType(source, R.id.text_su, "field 'text_su'", TextView.class);
    target.linea_join = Utils.findRequiredViewAsType(source, R.id.linea_join, "field 'linea_join'", LinearLayout.class);
    target.rela_item = Utils.findRequiredViewAsType(source, R.id.rela_item, "field 'rela_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.user_nick = null;
    target.text_su = null;
    target.linea_join = null;
    target.rela_item = null;

    this.target = null;
  }
}
