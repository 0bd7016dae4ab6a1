/*
 * Binds a MyMemberAdapter.ConfirmHolder's avatar, name and clickable container to views in a
 * member row, and nulls them in unbind. A repeated unbind throws.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class MyMemberAdapter$ConfirmHolder_ViewBinding<T extends MyMemberAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyMemberAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field heade_civ is filled from the id heade_civ1. The view must be a CircleImageView.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.line_bag = Utils.findRequiredViewAsType(source, R.id.line_bag, "field 'line_bag'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // This guard turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.line_bag = null;

    this.target = null;
  }
}
