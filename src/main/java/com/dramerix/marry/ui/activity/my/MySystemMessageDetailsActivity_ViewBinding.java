/*
 * Connects MySystemMessageDetailsActivity's annotated fields and click handler to views in the
 * inflated layout. The constructor looks up each view by id and assigns it to the matching field.
 * It also attaches listeners on the agree and refuse views that call MessageClick. unbind reverses
 * all of this and can run only once per binding.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MySystemMessageDetailsActivity_ViewBinding<T extends MySystemMessageDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the text_agree view so unbind can detach its listener.
   */
  private View view2131755520;

  /**
   * Holds the text_refuse view so unbind can detach its listener.
   */
  private View view2131755521;

  @UiThread
  public MySystemMessageDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.liea_systemMessage = Utils.findRequiredViewAsType(source, R.id.liea_systemMessage, "field 'liea_systemMessage'", LinearLayout.class);
    target.text_movie_types = Utils.findRequiredViewAsType(source, R.id.text_movie_types, "field 'text_movie_types'", TextView.class);
    target.create_date = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'create_date'", TextView.class);
    target.liane_top = Utils.findRequiredViewAsType(source, R.id.liane_top, "field 'liane_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_agree, "method 'MessageClick'");
    view2131755520 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before doDoClick
    // forwards to MessageClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MessageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_refuse, "method 'MessageClick'");
    view2131755521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MessageClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.liea_systemMessage = null;
    target.text_movie_types = null;
    target.create_date = null;
    target.liane_top = null;

    // Detaching listeners stops the view hierarchy from holding onto the activity through the
    // click callbacks.
    view2131755520.setOnClickListener(null);
    view2131755520 = null;
    view2131755521.setOnClickListener(null);
    view2131755521 = null;

    this.target = null;
  }
}
