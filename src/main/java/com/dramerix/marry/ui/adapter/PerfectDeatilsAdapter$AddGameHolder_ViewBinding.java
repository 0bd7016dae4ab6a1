/*
 * Connects the five view fields of a PerfectDeatilsAdapter.AddGameHolder to the views with
 * matching ids in its row, and releases them again. The constructor finds each view by id and
 * casts it to the field's type. unbind clears every field and then the stored holder, and a second
 * call throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class PerfectDeatilsAdapter$AddGameHolder_ViewBinding<T extends PerfectDeatilsAdapter.AddGameHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PerfectDeatilsAdapter$AddGameHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The edit_ fields are looked up as plain TextViews, so the layout may hold any TextView
    // subclass under these ids.
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.image_f = Utils.findRequiredViewAsType(source, R.id.image_f, "field 'image_f'", ImageView.class);
    target.edit_gamenamej = Utils.findRequiredViewAsType(source, R.id.edit_gamenamej, "field 'edit_gamenamej'", TextView.class);
    // The add button must be an ImageButton, unlike the other views here, or this lookup throws.
    target.iamge_addphone = Utils.findRequiredViewAsType(source, R.id.iamge_addphone, "field 'iamge_addphone'", ImageButton.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_gamename = null;
    target.edit_phone = null;
    target.image_f = null;
    target.edit_gamenamej = null;
    target.iamge_addphone = null;

    // Clearing target last is what lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
