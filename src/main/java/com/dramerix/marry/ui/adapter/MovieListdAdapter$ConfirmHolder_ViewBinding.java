/*
 * Connects a MovieListdAdapter cell holder's six views, two LinearLayout panels and four texts, to
 * views in the cell layout, and sets them to null on unbind. ButterKnife.bind finds this class by
 * the holder's binary name plus the _ViewBinding suffix. The fields listed here must match the
 * holder's @BindView fields one for one.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MovieListdAdapter$ConfirmHolder_ViewBinding<T extends MovieListdAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovieListdAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_day = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'text_day'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    // Typed as LinearLayout here, so the layout's rela_right must be a LinearLayout or this lookup
    // throws; the same applies to rela_left below.
    target.rela_right = Utils.findRequiredViewAsType(source, R.id.rela_right, "field 'rela_right'", LinearLayout.class);
    target.yu_day = Utils.findRequiredViewAsType(source, R.id.yu_day, "field 'yu_day'", TextView.class);
    target.rela_left = Utils.findRequiredViewAsType(source, R.id.rela_left, "field 'rela_left'", LinearLayout.class);
    target.text_content_y = Utils.findRequiredViewAsType(source, R.id.text_content_y, "field 'text_content_y'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_day = null;
    target.text_content = null;
    target.rela_right = null;
    target.yu_day = null;
    target.rela_left = null;
    target.text_content_y = null;

    this.target = null;
  }
}
