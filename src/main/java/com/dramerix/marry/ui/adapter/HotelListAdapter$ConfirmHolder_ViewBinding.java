/*
 * Connects each view field of HotelListAdapter.ConfirmHolder to its view inside an inflated item
 * row, and later clears those references. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's class name plus the _ViewBinding suffix and runs the
 * constructor. unbind may then be called exactly once to drop the views.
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

public class HotelListAdapter$ConfirmHolder_ViewBinding<T extends HotelListAdapter.ConfirmHolder> implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup searches source by id and throws an
   * IllegalStateException naming the field if the view is absent or not of the requested class.
   * The row layout therefore has to contain all sixteen ids with matching view types.
   */
  @UiThread
  public HotelListAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text is used only in the failure message, not for the lookup itself.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", ImageView.class);
    target.text_reservecontent = Utils.findRequiredViewAsType(source, R.id.text_reservecontent, "field 'text_reservecontent'", TextView.class);
    target.text_new_pre = Utils.findRequiredViewAsType(source, R.id.text_new_pre, "field 'text_new_pre'", TextView.class);
    target.text_new_back = Utils.findRequiredViewAsType(source, R.id.text_new_back, "field 'text_new_back'", TextView.class);
    target.linea_hotel_item = Utils.findRequiredViewAsType(source, R.id.linea_hotel_item, "field 'linea_hotel_item'", LinearLayout.class);
    target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
    target.rela_layout = Utils.findRequiredViewAsType(source, R.id.rela_layout, "field 'rela_layout'", RelativeLayout.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", TextView.class);
    target.one_dir_name = Utils.findRequiredViewAsType(source, R.id.one_dir_name, "field 'one_dir_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tables = Utils.findRequiredViewAsType(source, R.id.tables, "field 'tables'", TextView.class);
    target.liea_your = Utils.findRequiredViewAsType(source, R.id.liea_your, "field 'liea_your'", LinearLayout.class);
    target.liea_p_you = Utils.findRequiredViewAsType(source, R.id.liea_p_you, "field 'liea_p_you'", LinearLayout.class);
    target.text_platform_name = Utils.findRequiredViewAsType(source, R.id.text_platform_name, "field 'text_platform_name'", TextView.class);
    target.image_vr = Utils.findRequiredViewAsType(source, R.id.image_vr, "field 'image_vr'", ImageView.class);
    target.text_line = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'text_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the holder no longer references the row's views.
    target.heade_civ = null;
    target.text_reservecontent = null;
    target.text_new_pre = null;
    target.text_new_back = null;
    target.linea_hotel_item = null;
    target.image_button = null;
    target.rela_layout = null;
    target.area_name = null;
    target.one_dir_name = null;
    target.price = null;
    target.tables = null;
    target.liea_your = null;
    target.liea_p_you = null;
    target.text_platform_name = null;
    target.image_vr = null;
    target.text_line = null;

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
