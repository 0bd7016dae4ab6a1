/*
 * Binds the five view fields of a MovieProductAdapter.ConfirmHolder to views in an inflated
 * product row, and nulls them again in unbind. A second unbind throws because target is already
 * null.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Every field this constructor assigns is also cleared in unbind.
 */
public class MovieProductAdapter$ConfirmHolder_ViewBinding<T extends MovieProductAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovieProductAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", ImageView.class);
    target.bt_details_works = Utils.findRequiredViewAsType(source, R.id.bt_details_works, "field 'bt_details_works'", LinearLayout.class);
    target.linea_product_adap = Utils.findRequiredViewAsType(source, R.id.linea_product_adap, "field 'linea_product_adap'", LinearLayout.class);
    // The play control must be a Button in the layout, or this typed lookup throws.
    target.btn_vedio_play = Utils.findRequiredViewAsType(source, R.id.btn_vedio_play, "field 'btn_vedio_play'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The guard makes a repeated unbind an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pro_name_tv = null;
    target.heade_civ = null;
    target.bt_details_works = null;
    target.linea_product_adap = null;
    target.btn_vedio_play = null;

    this.target = null;
  }
}
