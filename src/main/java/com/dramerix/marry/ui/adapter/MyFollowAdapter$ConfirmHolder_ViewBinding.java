/*
 * Binds a MyFollowAdapter.ConfirmHolder's avatar, name, follow text and icon to views in an
 * inflated row, and clears them in unbind. A second unbind call throws.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class MyFollowAdapter$ConfirmHolder_ViewBinding<T extends MyFollowAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyFollowAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field head_circleImageView is filled from the id heade_civ1, so the field name and the
    // id differ. The view must be a CircleImageView.
    target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'head_circleImageView'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.text_follow = Utils.findRequiredViewAsType(source, R.id.text_follow, "field 'text_follow'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A binding can be cleared only once. After that target is null and this guard throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_circleImageView = null;
    target.text_view_name = null;
    target.text_follow = null;
    target.image_view = null;

    this.target = null;
  }
}
