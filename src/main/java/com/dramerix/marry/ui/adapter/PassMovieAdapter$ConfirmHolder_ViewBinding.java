/*
 * Connects the two view fields of a PassMovieAdapter.ConfirmHolder to the views with matching ids
 * in its row, and releases them again. The constructor looks up and casts each view, and unbind
 * clears both fields and the stored holder.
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

public class PassMovieAdapter$ConfirmHolder_ViewBinding<T extends PassMovieAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PassMovieAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type under that id, throws here before the holder is
    // used.
    target.text_contactpop = Utils.findRequiredViewAsType(source, R.id.text_contactpop, "field 'text_contactpop'", TextView.class);
    target.linea_item = Utils.findRequiredViewAsType(source, R.id.linea_item, "field 'linea_item'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_contactpop = null;
    target.linea_item = null;

    this.target = null;
  }
}
