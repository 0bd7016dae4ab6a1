/*
 * Binds the three row views of a RecommendAdapter.AddGameHolder and clears them again. The
 * constructor looks up each view in the inflated row by its resource id and stores it in the
 * holder's fields. unbind sets those fields and the stored target to null, so a second unbind call
 * throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class RecommendAdapter$AddGameHolder_ViewBinding<T extends RecommendAdapter.AddGameHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendAdapter$AddGameHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another view type, and the quoted
    // string names the field in that error.
    target.text_please = Utils.findRequiredViewAsType(source, R.id.text_please, "field 'text_please'", TextView.class);
    target.image_del = Utils.findRequiredViewAsType(source, R.id.image_del, "field 'image_del'", ImageButton.class);
    target.text_marriage_web = Utils.findRequiredViewAsType(source, R.id.text_marriage_web, "field 'text_marriage_web'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_please = null;
    target.image_del = null;
    target.text_marriage_web = null;

    this.target = null;
  }
}
