/*
 * Binds the six views of a LookupMemberAdapter.ConfirmHolder from an inflated row and clears them
 * again. The constructor looks up each id inside source and assigns the typed view to the holder's
 * package-private fields. unbind nulls those same fields and drops the target, so it works once
 * per binding.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class LookupMemberAdapter$ConfirmHolder_ViewBinding<T extends LookupMemberAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookupMemberAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field names and ids differ here: heade_civ comes from heade_civ1 and mfriend from
    // recyclerview_fragend. The quoted text names the field in the error findRequiredViewAsType
    // raises when an id is missing or has another type.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ1, "field 'heade_civ'", CircleImageView.class);
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.mfriend = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragend, "field 'mfriend'", RecyclerView.class);
    target.text_zan = Utils.findRequiredViewAsType(source, R.id.text_zan, "field 'text_zan'", TextView.class);
    target.linea_wend = Utils.findRequiredViewAsType(source, R.id.linea_wend, "field 'linea_wend'", LinearLayout.class);
    target.Image_right = Utils.findRequiredViewAsType(source, R.id.Image_right, "field 'Image_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.text_view_name = null;
    target.mfriend = null;
    target.text_zan = null;
    target.linea_wend = null;
    target.Image_right = null;

    this.target = null;
  }
}
