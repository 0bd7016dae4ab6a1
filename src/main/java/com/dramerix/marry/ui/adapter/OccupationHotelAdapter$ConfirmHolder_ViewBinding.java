/*
 * Binds and clears the label and container layout of an OccupationHotelAdapter row holder. The
 * constructor looks both views up in the row and throws IllegalStateException if either id is
 * missing. unbind sets them to null and then its target, so calling it twice fails.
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

public class OccupationHotelAdapter$ConfirmHolder_ViewBinding<T extends OccupationHotelAdapter.ConfirmHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public OccupationHotelAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_contactpop = Utils.findRequiredViewAsType(source, R.id.text_contactpop, "field 'text_contactpop'", TextView.class);
    target.linea_meal = Utils.findRequiredViewAsType(source, R.id.linea_meal, "field 'linea_meal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_contactpop = null;
    target.linea_meal = null;

    this.target = null;
  }
}
