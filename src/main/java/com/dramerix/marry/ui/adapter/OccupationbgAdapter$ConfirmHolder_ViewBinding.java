/*
 * Connects the two view fields of an OccupationbgAdapter.ConfirmHolder to the views with matching
 * ids in its row, and releases them again. The constructor looks up and casts each view, and
 * unbind clears both fields and the stored holder.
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

public class OccupationbgAdapter$ConfirmHolder_ViewBinding<T extends OccupationbgAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OccupationbgAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type under that id, throws here before the holder is ever
    // used.
    target.text_contactpop = Utils.findRequiredViewAsType(source, R.id.text_contactpop, "field 'text_contactpop'", TextView.class);
    target.linea_meal = Utils.findRequiredViewAsType(source, R.id.linea_meal, "field 'linea_meal'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_contactpop = null;
    target.linea_meal = null;

    this.target = null;
  }
}
