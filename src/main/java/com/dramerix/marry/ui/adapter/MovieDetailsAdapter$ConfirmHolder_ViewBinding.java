/*
 * Connects a MovieDetailsAdapter row holder's fourteen view fields to views in the row layout,
 * then releases them again. ButterKnife.bind, called in the holder's constructor, finds this class
 * by the holder's binary name plus the _ViewBinding suffix, so this class's name must follow the
 * holder's name. The constructor fills each field from the source view by id. unbind sets the same
 * fields and the target to null so the views can be released. The fields set here must match the
 * holder's @BindView fields one for one.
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

public class MovieDetailsAdapter$ConfirmHolder_ViewBinding<T extends MovieDetailsAdapter.ConfirmHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public MovieDetailsAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so a layout mismatch shows up when the holder is created rather
    // than when a row is bound.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.image_view_y = Utils.findRequiredViewAsType(source, R.id.image_view_y, "field 'image_view_y'", ImageView.class);
    target.rela_right = Utils.findRequiredViewAsType(source, R.id.rela_right, "field 'rela_right'", RelativeLayout.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_hours = Utils.findRequiredViewAsType(source, R.id.text_hours, "field 'text_hours'", TextView.class);
    target.text_week = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'text_week'", TextView.class);
    target.text_lunch = Utils.findRequiredViewAsType(source, R.id.text_lunch, "field 'text_lunch'", TextView.class);
    target.text_day = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'text_day'", TextView.class);
    target.text_create_time = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'text_create_time'", TextView.class);
    target.rela_left = Utils.findRequiredViewAsType(source, R.id.rela_left, "field 'rela_left'", RelativeLayout.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.text_collection_name = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'text_collection_name'", TextView.class);
    target.image_jie = Utils.findRequiredViewAsType(source, R.id.image_jie, "field 'image_jie'", ImageView.class);
    target.image_nao = Utils.findRequiredViewAsType(source, R.id.image_nao, "field 'image_nao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_name = null;
    target.image_view_y = null;
    target.rela_right = null;
    target.text_content = null;
    target.text_hours = null;
    target.text_week = null;
    target.text_lunch = null;
    target.text_day = null;
    target.text_create_time = null;
    target.rela_left = null;
    target.type_name = null;
    target.text_collection_name = null;
    target.image_jie = null;
    target.image_nao = null;

    this.target = null;
  }
}
