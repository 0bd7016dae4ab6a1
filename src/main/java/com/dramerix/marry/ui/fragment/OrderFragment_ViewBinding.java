/*
 * Links OrderFragment's annotated view fields to views in the inflated layout, and detaches them
 * again on unbind. The constructor looks up each view id in source and casts it to the field's
 * type. findRequiredViewAsType throws if a view is missing or has a different type, and the quoted
 * field name appears in that error. unbind may run only once: it nulls every field and then its
 * own target, so a second call throws.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor_btn, "field 'cursor'", ImageView.class);
    target.btn_first = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'btn_first'", Button.class);
    target.btn_second = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'btn_second'", Button.class);
    target.btn_tree = Utils.findRequiredViewAsType(source, R.id.btn_tree, "field 'btn_tree'", Button.class);
    target.btn_four = Utils.findRequiredViewAsType(source, R.id.btn_four, "field 'btn_four'", Button.class);
    target.btn_five = Utils.findRequiredViewAsType(source, R.id.btn_five, "field 'btn_five'", Button.class);
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    target.viewpager_order = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpager_order'", ViewPager.class);
    target.circle_image_view = Utils.findRequiredViewAsType(source, R.id.circle_image_view, "field 'circle_image_view'", ImageButton.class);
    target.image_search = Utils.findRequiredViewAsType(source, R.id.imageButton_search, "field 'image_search'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_subtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the fields would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the references stops the fragment from holding views after they are gone.
    target.cursor = null;
    target.btn_first = null;
    target.btn_second = null;
    target.btn_tree = null;
    target.btn_four = null;
    target.btn_five = null;
    target.ll_bar = null;
    target.viewpager_order = null;
    target.circle_image_view = null;
    target.image_search = null;
    target.toolbar = null;
    target.toolbar_subtitle = null;

    this.target = null;
  }
}
