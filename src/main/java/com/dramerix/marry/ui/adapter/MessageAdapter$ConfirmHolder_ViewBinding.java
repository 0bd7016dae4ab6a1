/*
 * Binds the five views of a MessageAdapter.ConfirmHolder to a message row and clears them again.
 * The constructor looks up each id in source and assigns the typed view to the matching holder
 * field. unbind nulls the fields and forgets the target.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MessageAdapter$ConfirmHolder_ViewBinding<T extends MessageAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.circle_image_view = Utils.findRequiredViewAsType(source, R.id.circle_image_view, "field 'circle_image_view'", ImageView.class);
    target.image_m = Utils.findRequiredViewAsType(source, R.id.image_m, "field 'image_m'", ImageView.class);
    target.text_movie_types = Utils.findRequiredViewAsType(source, R.id.text_movie_types, "field 'text_movie_types'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.liea_systemMessage = Utils.findRequiredViewAsType(source, R.id.liea_systemMessage, "field 'liea_systemMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind ends by nulling target, calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circle_image_view = null;
    target.image_m = null;
    target.text_movie_types = null;
    target.text_time = null;
    target.liea_systemMessage = null;

    this.target = null;
  }
}
