/*
 * Connects a TeamCenterActivity layout to the activity: the constructor finds each required view
 * in source by id, stores ten of them in the activity's fields, and attaches a debouncing click
 * listener to seven rows that all call target.Team. Private references to those seven rows are
 * kept only so that unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners, then nulls target. A second call to unbind throws IllegalStateException.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

/**
 * Type parameter T lets the same binding serve TeamCenterActivity or a subclass, and the listeners
 * call Team on that exact instance.
 */
public class TeamCenterActivity_ViewBinding<T extends TeamCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Holds the clicked row for unbind only; rela_team_name is the one clickable row that is also
   * written to a field on target.
   */
  private View relaTeamNameView;

  private View relaAuthenView;

  private View relaNicknameView;

  private View relaAccountView;

  private View relaTeamAddressView;

  private View relaAreaView;

  private View relaQuestionView;

  @UiThread
  public TeamCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This row is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rela_team_name, "field 'rela_team_name' and method 'Team'");
    target.rela_team_name = Utils.castView(view, R.id.rela_team_name, "field 'rela_team_name'", RelativeLayout.class);
    relaTeamNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row below calls this same Team(View), so the activity must tell rows apart by the
        // id of v.
        target.Team(v);
      }
    });
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.text_area = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'text_area'", TextView.class);
    target.text_introduce = Utils.findRequiredViewAsType(source, R.id.text_introduce, "field 'text_introduce'", TextView.class);
    target.text_price_explain = Utils.findRequiredViewAsType(source, R.id.text_price_explain, "field 'text_price_explain'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    // The remaining six rows have no field on target; each is found only to attach the click and
    // is kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.rela_authen, "method 'Team'");
    relaAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_nickname, "method 'Team'");
    relaNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_account, "method 'Team'");
    relaAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_team_address, "method 'Team'");
    relaTeamAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_area, "method 'Team'");
    relaAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_question, "method 'Team'");
    relaQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Team(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled row
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the activity stop holding a detached view tree after unbind.
    target.toolbar = null;
    target.rela_team_name = null;
    target.heade_civ = null;
    target.text_name = null;
    target.text_phone = null;
    target.text_address = null;
    target.text_area = null;
    target.text_introduce = null;
    target.text_price_explain = null;
    target.text_content = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target and would keep it reachable from the view.
    relaTeamNameView.setOnClickListener(null);
    relaTeamNameView = null;
    relaAuthenView.setOnClickListener(null);
    relaAuthenView = null;
    relaNicknameView.setOnClickListener(null);
    relaNicknameView = null;
    relaAccountView.setOnClickListener(null);
    relaAccountView = null;
    relaTeamAddressView.setOnClickListener(null);
    relaTeamAddressView = null;
    relaAreaView.setOnClickListener(null);
    relaAreaView = null;
    relaQuestionView.setOnClickListener(null);
    relaQuestionView = null;

    // Cleared last, so the guard at the top fails on any later call.
    this.target = null;
  }
}
