/*
 * Wires the five TextViews of an AccountIntegralAdapter.ConfirmHolder to the views in one row
 * layout and later releases them. The constructor looks up each view by resource id and stores it
 * in the holder's fields. unbind sets those fields and the kept target to null, so the holder can
 * no longer reach the row views.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class AccountIntegralAdapter$ConfirmHolder_ViewBinding<T extends AccountIntegralAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountIntegralAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_create_time = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'text_create_time'", TextView.class);
    target.remark1 = Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark1'", TextView.class);
    target.remark2 = Utils.findRequiredViewAsType(source, R.id.remark2, "field 'remark2'", TextView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_create_time = null;
    target.remark1 = null;
    target.remark2 = null;
    target.text_num = null;
    target.text_time = null;

    this.target = null;
  }
}
