/*
 * Connects a MovieListResAdapter holder's nested RecyclerView and its two heading texts to views
 * in the row layout, then sets them to null on unbind. ButterKnife.bind finds this class by the
 * holder's binary name plus the _ViewBinding suffix.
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

public class MovieListResAdapter$ConfirmHolder_ViewBinding<T extends MovieListResAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovieListResAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field mrecycleview is bound to the view with id recycleview. The field name and the id
    // differ, so a rename must change both this line and the holder's @BindView.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.creat_time = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creat_time'", TextView.class);
    target.creat_year = Utils.findRequiredViewAsType(source, R.id.creat_year, "field 'creat_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mrecycleview = null;
    target.creat_time = null;
    target.creat_year = null;

    this.target = null;
  }
}
