/*
 * Connects OrderDetailsActivity's annotated view fields to the views in a given layout and clears
 * them again. The constructor looks up each id under the source view and assigns it to the
 * matching field. unbind sets all of those fields to null and can only run once per binding.
 */
package com.dramerix.marry.ui.activity.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", RecyclerView.class);
    target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", TextView.class);
    // The field name differs from the id: mrecycleview is bound to R.id.recycleview.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.edit_desknum = Utils.findRequiredViewAsType(source, R.id.edit_desknum, "field 'edit_desknum'", TextView.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", TextView.class);
    target.order_code = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'order_code'", TextView.class);
    target.text_surplus = Utils.findRequiredViewAsType(source, R.id.text_surplus, "field 'text_surplus'", TextView.class);
    target.text_confirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'text_confirm'", TextView.class);
    target.choice_time = Utils.findRequiredViewAsType(source, R.id.choice_time, "field 'choice_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the check and the clearing use the same reference.
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbinding.
    target.toolbar = null;
    target.edit_gamename = null;
    target.edit_phone = null;
    target.recyclerview_game = null;
    target.edit_remarks = null;
    target.mrecycleview = null;
    target.edit_desknum = null;
    target.edit_number = null;
    target.order_code = null;
    target.text_surplus = null;
    target.text_confirm = null;
    target.choice_time = null;

    // Cleared last so that any later unbind call hits the check above.
    this.target = null;
  }
}
