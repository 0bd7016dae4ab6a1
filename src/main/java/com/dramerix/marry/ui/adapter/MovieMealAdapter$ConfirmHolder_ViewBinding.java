/*
 * Binds the fourteen view fields of a MovieMealAdapter.ConfirmHolder to views inside one inflated
 * row, and later clears them. The constructor looks up each id under source and casts it to the
 * field's widget type. unbind nulls the same fields and then drops its own reference to target, so
 * it can run only once.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Binding for MovieMealAdapter.ConfirmHolder. Every field set here must also be nulled in unbind,
 * or the holder keeps a view reference after unbinding.
 */
public class MovieMealAdapter$ConfirmHolder_ViewBinding<T extends MovieMealAdapter.ConfirmHolder> implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it to null and so marks the
   * binding as cleared.
   */
  protected T target;

  @UiThread
  public MovieMealAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // row or the view has a different class. A layout change must keep every id and widget type
    // listed here.
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", ImageView.class);
    target.bt_details = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'bt_details'", LinearLayout.class);
    target.pro_money = Utils.findRequiredViewAsType(source, R.id.pro_money, "field 'pro_money'", TextView.class);
    target.text_last_money = Utils.findRequiredViewAsType(source, R.id.text_last_money, "field 'text_last_money'", TextView.class);
    target.text_good = Utils.findRequiredViewAsType(source, R.id.text_good, "field 'text_good'", TextView.class);
    target.text_zhu_number = Utils.findRequiredViewAsType(source, R.id.text_zhu_number, "field 'text_zhu_number'", TextView.class);
    target.text_ting_height = Utils.findRequiredViewAsType(source, R.id.text_ting_height, "field 'text_ting_height'", TextView.class);
    target.room_height = Utils.findRequiredViewAsType(source, R.id.room_height, "field 'room_height'", TextView.class);
    target.shape = Utils.findRequiredViewAsType(source, R.id.shape, "field 'shape'", TextView.class);
    target.pay_ser = Utils.findRequiredViewAsType(source, R.id.pay_ser, "field 'pay_ser'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    // linea_adapter is looked up as a RelativeLayout and liane_apater as a LinearLayout. The row
    // layout must use exactly these classes for the casts to succeed.
    target.linea_adapter = Utils.findRequiredViewAsType(source, R.id.linea_adapter, "field 'linea_adapter'", RelativeLayout.class);
    target.liane_apater = Utils.findRequiredViewAsType(source, R.id.liane_apater, "field 'liane_apater'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pro_name_tv = null;
    target.heade_civ = null;
    target.bt_details = null;
    target.pro_money = null;
    target.text_last_money = null;
    target.text_good = null;
    target.text_zhu_number = null;
    target.text_ting_height = null;
    target.room_height = null;
    target.shape = null;
    target.pay_ser = null;
    target.pay_money = null;
    target.linea_adapter = null;
    target.liane_apater = null;

    // Dropping target last ensures that a later unbind hits the guard above.
    this.target = null;
  }
}
