/*
 * Connects the profile-editing screen's layout to a MyUseNameActivity: the constructor looks up
 * each view by resource id, stores it in the activity's fields, and wires ten clickable rows or
 * images to the activity's single rela_Movieset handler. Every clickable view is also kept in a
 * private field of this class so that unbind can later detach its listener. The two methods must
 * be paired: construct once, then unbind once, after which the activity's view fields are null and
 * a second unbind throws.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

/**
 * The type parameter lets a subclass of MyUseNameActivity reuse the same binding, since only
 * fields and the rela_Movieset method declared on the base type are touched.
 */
public class MyUseNameActivity_ViewBinding<T extends MyUseNameActivity> implements Unbinder {
  /**
   * Doubles as the "still bound" flag: it is non-null from construction until unbind sets it to
   * null, and unbind refuses to run when it is already null.
   */
  protected T target;

  /**
   * These private view fields hold the clickable views, including the four that have no matching
   * field on the activity, so unbind can remove their listeners even after the activity's own
   * fields are cleared.
   */
  private View view2131755585;

  private View view2131755527;

  private View view2131755195;

  private View view2131755572;

  private View view2131755580;

  private View view2131755582;

  private View view2131755570;

  private View view2131755576;

  private View view2131755578;

  private View view2131755584;

  /**
   * Must run on the main thread, after the activity's content view is set, because every lookup
   * goes through source and a missing id aborts binding with an exception.
   */
  @UiThread
  public MyUseNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates and casts the view, so a layout whose toolbar id points
    // at a different widget type fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string only feeds the error message raised when the id is absent, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.rela_phone, "field 'rela_phone' and method 'rela_Movieset'");
    // The view is looked up once and then cast, because the same untyped reference is also needed
    // below for the listener and the private field.
    target.rela_phone = Utils.castView(view, R.id.rela_phone, "field 'rela_phone'", RelativeLayout.class);
    // Keeping this reference is what lets unbind clear the listener; without it the anonymous
    // listener would keep the activity reachable from the view.
    view2131755585 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // processed, so a double tap on a row opens its editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same rela_Movieset method, passing the clicked view
        // so the handler can tell rows apart by the view it receives.
        target.rela_Movieset(p0);
      }
    });
    target.text_sex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'text_sex'", TextView.class);
    target.text_age = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'text_age'", TextView.class);
    target.text_area = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'text_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_area, "field 'rela_area' and method 'rela_Movieset'");
    target.rela_area = Utils.castView(view, R.id.rela_area, "field 'rela_area'", RelativeLayout.class);
    view2131755527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_collection = Utils.findRequiredViewAsType(source, R.id.text_collection, "field 'text_collection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heade_civ, "field 'heade_civ' and method 'rela_Movieset'");
    target.heade_civ = Utils.castView(view, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    view2131755195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_real_name = Utils.findRequiredViewAsType(source, R.id.text_real_name, "field 'text_real_name'", TextView.class);
    target.text_mobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'text_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_nick, "field 'rela_nick' and method 'rela_Movieset'");
    target.rela_nick = Utils.castView(view, R.id.rela_nick, "field 'rela_nick'", RelativeLayout.class);
    view2131755572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.real_Name = Utils.findRequiredViewAsType(source, R.id.real_Name, "field 'real_Name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_height, "field 'rela_height' and method 'rela_Movieset'");
    target.rela_height = Utils.castView(view, R.id.rela_height, "field 'rela_height'", RelativeLayout.class);
    view2131755580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_height = Utils.findRequiredViewAsType(source, R.id.text_height, "field 'text_height'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_weight, "field 'rela_weight' and method 'rela_Movieset'");
    target.rela_weight = Utils.castView(view, R.id.rela_weight, "field 'rela_weight'", RelativeLayout.class);
    view2131755582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.text_weight = Utils.findRequiredViewAsType(source, R.id.text_weight, "field 'text_weight'", TextView.class);
    // From here on, views are bound only for clicks: the activity has no field for rela_coll,
    // rela_sex, rela_age or rela_address, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.rela_coll, "method 'rela_Movieset'");
    view2131755570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_sex, "method 'rela_Movieset'");
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_age, "method 'rela_Movieset'");
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_address, "method 'rela_Movieset'");
    view2131755584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call through, otherwise the activity keeps stale view
   * references and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of silently returning, because target
    // was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the old view hierarchy be collected; any use of these
    // fields after unbind will hit null.
    target.toolbar = null;
    target.rela_phone = null;
    target.text_sex = null;
    target.text_age = null;
    target.text_area = null;
    target.rela_area = null;
    target.text_collection = null;
    target.heade_civ = null;
    target.text_user_name = null;
    target.text_real_name = null;
    target.text_mobile = null;
    target.rela_nick = null;
    target.text_address = null;
    target.real_Name = null;
    target.rela_height = null;
    target.text_height = null;
    target.rela_weight = null;
    target.text_weight = null;

    // Listeners are removed before the references are dropped, since after nulling there is no way
    // left to reach these views.
    view2131755585.setOnClickListener(null);
    view2131755585 = null;
    view2131755527.setOnClickListener(null);
    view2131755527 = null;
    view2131755195.setOnClickListener(null);
    view2131755195 = null;
    view2131755572.setOnClickListener(null);
    view2131755572 = null;
    view2131755580.setOnClickListener(null);
    view2131755580 = null;
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
