/*
 * Binds the four views of a MovieAdapter.ConfirmHolder to a monthly row and clears them again.
 * Note that creat_time comes from text_create_time and mrecycleview from recycleview. unbind nulls
 * each field, then the target.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MovieAdapter$ConfirmHolder_ViewBinding<T extends MovieAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovieAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.creat_time = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'creat_time'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.text_cont = Utils.findRequiredViewAsType(source, R.id.text_cont, "field 'text_cont'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.creat_time = null;
    target.mrecycleview = null;
    target.text_cont = null;
    target.text_money = null;

    this.target = null;
  }
}
