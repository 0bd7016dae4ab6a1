/*
 * Looks up the two ImageViews of an ApplyCertificationAdapter.AdapterHolder by resource id in the
 * given row view and assigns them to its fields. unbind nulls both fields and the held target, and
 * throws IllegalStateException when called again after that.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class ApplyCertificationAdapter$AdapterHolder_ViewBinding<T extends ApplyCertificationAdapter.AdapterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyCertificationAdapter$AdapterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.logo_img_iv = Utils.findRequiredViewAsType(source, R.id.logo_img_iv, "field 'logo_img_iv'", ImageView.class);
    target.icon_del = Utils.findRequiredViewAsType(source, R.id.icon_del, "field 'icon_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo_img_iv = null;
    target.icon_del = null;

    this.target = null;
  }
}
