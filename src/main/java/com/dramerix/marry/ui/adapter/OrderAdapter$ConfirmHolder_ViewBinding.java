/*
 * Connects the fourteen view fields of an OrderAdapter.ConfirmHolder to the views with matching
 * ids in an order row, and releases them again. Each lookup finds the view by id and casts it to
 * the field's type. A layout that lacks one of these ids, or holds another type under it, makes
 * construction fail. unbind clears every field and then the stored holder, and a second call
 * throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class OrderAdapter$ConfirmHolder_ViewBinding<T extends OrderAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, and the first one that fails stops the constructor, so the later
    // fields stay unset.
    target.text_order_id = Utils.findRequiredViewAsType(source, R.id.text_order_id, "field 'text_order_id'", TextView.class);
    target.text_create_time = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'text_create_time'", TextView.class);
    target.text_name_hourse = Utils.findRequiredViewAsType(source, R.id.text_name_hourse, "field 'text_name_hourse'", TextView.class);
    target.text_states = Utils.findRequiredViewAsType(source, R.id.text_states, "field 'text_states'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.text_WeddingDates = Utils.findRequiredViewAsType(source, R.id.text_WeddingDates, "field 'text_WeddingDates'", TextView.class);
    target.text_desk = Utils.findRequiredViewAsType(source, R.id.text_desk, "field 'text_desk'", TextView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.rela_bottom = Utils.findRequiredViewAsType(source, R.id.rela_bottom, "field 'rela_bottom'", RelativeLayout.class);
    target.text_order = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'text_order'", TextView.class);
    target.text_create_message = Utils.findRequiredViewAsType(source, R.id.text_create_message, "field 'text_create_message'", TextView.class);
    target.text_getorder = Utils.findRequiredViewAsType(source, R.id.text_getorder, "field 'text_getorder'", TextView.class);
    // iamge_shix is the only ImageView and rela_bottom the only RelativeLayout; all other fields
    // are TextViews. Changing a view's type in the layout means changing the class passed here
    // too.
    target.iamge_shix = Utils.findRequiredViewAsType(source, R.id.iamge_shix, "field 'iamge_shix'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_order_id = null;
    target.text_create_time = null;
    target.text_name_hourse = null;
    target.text_states = null;
    target.text_name = null;
    target.text_phone = null;
    target.text_WeddingDates = null;
    target.text_desk = null;
    target.text_price = null;
    target.rela_bottom = null;
    target.text_order = null;
    target.text_create_message = null;
    target.text_getorder = null;
    target.iamge_shix = null;

    // Clearing target last is what lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
