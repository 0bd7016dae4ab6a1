/*
 * Binds the thumbnail, container and play button of a video row to an AdapterHolder and releases
 * them on unbind. The constructor resolves each view by id and throws if any is missing or of the
 * wrong type. unbind clears the fields and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class VideoUrlAdapter$AdapterHolder_ViewBinding<T extends VideoUrlAdapter.AdapterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoUrlAdapter$AdapterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Because these fields are assigned directly, AdapterHolder must keep the same names and
    // compatible types.
    target.logo_img_iv = Utils.findRequiredViewAsType(source, R.id.logo_img_iv, "field 'logo_img_iv'", ImageView.class);
    target.real_layout = Utils.findRequiredViewAsType(source, R.id.real_layout, "field 'real_layout'", RelativeLayout.class);
    target.btn_vedio_play = Utils.findRequiredViewAsType(source, R.id.btn_vedio_play, "field 'btn_vedio_play'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo_img_iv = null;
    target.real_layout = null;
    target.btn_vedio_play = null;

    this.target = null;
  }
}
