/*
 * Fills the five view fields of a Bankdapter.ConfirmHolder (one ImageView, three TextViews and the
 * row's LinearLayout) by finding each id in the source view and checking its type. unbind clears
 * all five fields and the target, so the holder no longer references the row's views. A second
 * call throws IllegalStateException, since the target is already null.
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

public class Bankdapter$ConfirmHolder_ViewBinding<T extends Bankdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Bankdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in its
    // message.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", ImageView.class);
    target.text_bank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'text_bank'", TextView.class);
    target.text_bankcode = Utils.findRequiredViewAsType(source, R.id.text_bankcode, "field 'text_bankcode'", TextView.class);
    target.text_bank_branch = Utils.findRequiredViewAsType(source, R.id.text_bank_branch, "field 'text_bank_branch'", TextView.class);
    target.linea_bank = Utils.findRequiredViewAsType(source, R.id.linea_bank, "field 'linea_bank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_bank = null;
    target.text_bankcode = null;
    target.text_bank_branch = null;
    target.linea_bank = null;

    this.target = null;
  }
}
