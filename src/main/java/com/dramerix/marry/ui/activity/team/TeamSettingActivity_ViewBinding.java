/*
 * Connects TeamSettingActivity to its layout: the constructor finds the toolbar and privacy row
 * and routes clicks on the privacy and exit rows to Team, and unbind reverses this.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class TeamSettingActivity_ViewBinding<T extends TeamSettingActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are kept so unbind can remove the click listeners from the privacy and exit
   * rows.
   */
  private View view2131755556;

  private View view2131755557;

  @UiThread
  public TeamSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rela_privacy, "field 'rela_privacy' and method 'Team'");
    target.rela_privacy = Utils.castView(view, R.id.rela_privacy, "field 'rela_privacy'", RelativeLayout.class);
    view2131755556 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not run Team twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    // The exit row has no field in the activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.rela_exit, "method 'Team'");
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rela_privacy = null;

    view2131755556.setOnClickListener(null);
    view2131755556 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;

    this.target = null;
  }
}
