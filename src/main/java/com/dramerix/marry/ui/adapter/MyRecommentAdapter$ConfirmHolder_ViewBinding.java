/*
 * Binds and later clears the label, round image button and container layout of a
 * MyRecommentAdapter row holder. ButterKnife.bind finds this class by the holder's binary name
 * plus _ViewBinding, so its name must match the holder's.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MyRecommentAdapter$ConfirmHolder_ViewBinding<T extends MyRecommentAdapter.ConfirmHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyRecommentAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type.
    target.text_contactpop = Utils.findRequiredViewAsType(source, R.id.text_contactpop, "field 'text_contactpop'", TextView.class);
    target.iamget_but = Utils.findRequiredViewAsType(source, R.id.iamget_but, "field 'iamget_but'", ImageButton.class);
    target.linea_yout = Utils.findRequiredViewAsType(source, R.id.linea_yout, "field 'linea_yout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_contactpop = null;
    target.iamget_but = null;
    target.linea_yout = null;

    this.target = null;
  }
}
