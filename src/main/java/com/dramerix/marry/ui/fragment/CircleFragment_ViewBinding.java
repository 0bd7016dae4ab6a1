/*
 * Binds CircleFragment's view fields by id and clears them again. The constructor looks up each of
 * the sixteen views in the source view and assigns it to the matching field;
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind sets the
 * same sixteen fields to null and then drops its reference to the fragment.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class CircleFragment_ViewBinding<T extends CircleFragment> implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public CircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is absent or
    // has the wrong type.
    target.btn_squre = Utils.findRequiredViewAsType(source, R.id.btn_squre, "field 'btn_squre'", Button.class);
    target.btn_hotel = Utils.findRequiredViewAsType(source, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btn_first = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'btn_first'", Button.class);
    target.btn_two = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btn_two'", Button.class);
    target.btn_tree = Utils.findRequiredViewAsType(source, R.id.btn_tree, "field 'btn_tree'", Button.class);
    target.btn_four = Utils.findRequiredViewAsType(source, R.id.btn_four, "field 'btn_four'", Button.class);
    target.cursor_first = Utils.findRequiredViewAsType(source, R.id.cursor_first, "field 'cursor_first'", ImageView.class);
    target.cursor_two = Utils.findRequiredViewAsType(source, R.id.cursor_two, "field 'cursor_two'", ImageView.class);
    target.cursor_tree = Utils.findRequiredViewAsType(source, R.id.cursor_tree, "field 'cursor_tree'", ImageView.class);
    target.cursor_four = Utils.findRequiredViewAsType(source, R.id.cursor_four, "field 'cursor_four'", ImageView.class);
    target.text_movie_add = Utils.findRequiredViewAsType(source, R.id.text_movie_add, "field 'text_movie_add'", TextView.class);
    target.viewpager_hotel = Utils.findRequiredViewAsType(source, R.id.viewpager_hotel, "field 'viewpager_hotel'", ViewPager.class);
    target.dynamic_hotel = Utils.findRequiredViewAsType(source, R.id.dynamic_hotel, "field 'dynamic_hotel'", LinearLayout.class);
    target.dynamic_square = Utils.findRequiredViewAsType(source, R.id.dynamic_square, "field 'dynamic_square'", LinearLayout.class);
    target.bottomlinear = Utils.findRequiredViewAsType(source, R.id.bottomlinear, "field 'bottomlinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_squre = null;
    target.btn_hotel = null;
    target.viewpager = null;
    target.btn_first = null;
    target.btn_two = null;
    target.btn_tree = null;
    target.btn_four = null;
    target.cursor_first = null;
    target.cursor_two = null;
    target.cursor_tree = null;
    target.cursor_four = null;
    target.text_movie_add = null;
    target.viewpager_hotel = null;
    target.dynamic_hotel = null;
    target.dynamic_square = null;
    target.bottomlinear = null;

    // Clearing target releases the fragment and marks this binding as already cleared.
    this.target = null;
  }
}
