/*
 * Connects MyprivacyActivity's annotated fields and its click method to the views under a given
 * root. The constructor looks up each view by id, casts it into the target's field, and gives
 * every clickable one a ButterKnife debouncing listener that calls rela_Movieset. Those clickable
 * views are also kept in private fields so unbind can detach their listeners. unbind clears every
 * reference and may run only once.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MyprivacyActivity_ViewBinding<T extends MyprivacyActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds the view of one click target, so unbind can remove its
   * listener after the target's fields are cleared.
   */
  private View view2131755438;

  private View view2131755443;

  private View view2131755440;

  private View view2131755444;

  @UiThread
  public MyprivacyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so a renamed view id has to be changed in the activity as well.
    view = Utils.findRequiredView(source, R.id.rela_Movieset, "field 'rela_Movieset' and method 'rela_Movieset'");
    target.rela_Movieset = Utils.castView(view, R.id.rela_Movieset, "field 'rela_Movieset'", RelativeLayout.class);
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_my_phone = Utils.findRequiredViewAsType(source, R.id.text_my_phone, "field 'text_my_phone'", TextView.class);
    target.text_my_all = Utils.findRequiredViewAsType(source, R.id.text_my_all, "field 'text_my_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_top, "field 'image_top' and method 'rela_Movieset'");
    target.image_top = Utils.castView(view, R.id.image_top, "field 'image_top'", ImageButton.class);
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_top_yj, "field 'image_top_yj' and method 'rela_Movieset'");
    target.image_top_yj = Utils.castView(view, R.id.image_top_yj, "field 'image_top_yj'", ImageButton.class);
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    // rela_Moviephone gets a listener but no field, because the activity binds it only through
    // @OnClick. It is still tracked so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rela_Moviephone, "method 'rela_Movieset'");
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rela_Movieset = null;
    target.text_my_phone = null;
    target.text_my_all = null;
    target.image_top = null;
    target.image_top_yj = null;

    // The listeners reference target, so removing them keeps the views from holding on to the
    // activity.
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755444.setOnClickListener(null);
    view2131755444 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;

    this.target = null;
  }
}
