/*
 * Binds the views of MyFragment's layout to the fragment's fields and click handling, and later
 * releases them. The constructor looks up each view by id in the source view, casts it and stores
 * it on the target, and installs a debouncing listener on each clickable one; all 17 listeners
 * call the same target.ImageView method with the clicked view. The clickable views are also kept
 * in private fields so unbind can detach their listeners, null the 14 target fields and mark the
 * binding finished. unbind is meant to run once, after binding and before the views are discarded.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

/**
 * Generic in T so one binding serves MyFragment and any subclass; target is protected so a
 * subclass binding can reach it, and it becomes null once unbind has run.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one clicked view so unbind can detach its listener; views with
   * no matching field on the target, such as linea_layout, are reachable only through these.
   */
  private View circleImageViewView;

  private View lieaMoviecenterView;

  private View lineaAddressView;

  private View relaExitView;

  private View relaTeamView;

  private View lineaLayoutView;

  private View relaPersonpageView;

  private View relaAccountView;

  private View relaAuthenView;

  private View relaPasswordView;

  private View relaAboutsetView;

  private View relaQuestionView;

  private View relaNicknameView;

  private View lineaFansView;

  private View lieaFollowView;

  private View lieaPersonmessageView;

  private View relaAboutView;

  /**
   * Must run on the UI thread. Each required lookup throws if source lacks the id, and the
   * description string names what failed in that error. For example, "field 'circle_image_view'
   * and method 'ImageView'" is reported for the first view, so a layout that drops an id fails
   * here at bind time rather than at first use.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle_image_view, "field 'circle_image_view' and method 'ImageView'");
    // castView fails if the view under this id is not an ImageButton, so the widget type in the
    // layout and the field type must match.
    target.circle_image_view = Utils.castView(view, R.id.circle_image_view, "field 'circle_image_view'", ImageButton.class);
    circleImageViewView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a fast double tap calls target.ImageView once. Every clickable view forwards to
    // that same method, which has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liea_moviecenter, "field 'liea_moviecenter' and method 'ImageView'");
    target.liea_moviecenter = Utils.castView(view, R.id.liea_moviecenter, "field 'liea_moviecenter'", LinearLayout.class);
    lieaMoviecenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_address, "field 'linea_address' and method 'ImageView'");
    target.linea_address = Utils.castView(view, R.id.linea_address, "field 'linea_address'", LinearLayout.class);
    lineaAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_exit, "field 'rela_exit' and method 'ImageView'");
    target.rela_exit = Utils.castView(view, R.id.rela_exit, "field 'rela_exit'", RelativeLayout.class);
    relaExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    // These eight views are only assigned, with no listener, so they need no private View field;
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.user_nick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'user_nick'", TextView.class);
    target.fans_count = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fans_count'", TextView.class);
    target.follow_count = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'follow_count'", TextView.class);
    target.recommeng_count = Utils.findRequiredViewAsType(source, R.id.recommeng_count, "field 'recommeng_count'", TextView.class);
    target.schedule_count = Utils.findRequiredViewAsType(source, R.id.schedule_count, "field 'schedule_count'", TextView.class);
    target.image_number_tip = Utils.findRequiredViewAsType(source, R.id.image_number_tip, "field 'image_number_tip'", ImageView.class);
    target.image_m = Utils.findRequiredViewAsType(source, R.id.image_m, "field 'image_m'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_team, "field 'rela_team' and method 'ImageView'");
    target.rela_team = Utils.castView(view, R.id.rela_team, "field 'rela_team'", RelativeLayout.class);
    relaTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    target.text_app_my = Utils.findRequiredViewAsType(source, R.id.text_app_my, "field 'text_app_my'", TextView.class);
    // From here on the description names only the method: these views get a click listener but no
    // field on the target, so unbind has only the listener to clear.
    view = Utils.findRequiredView(source, R.id.linea_layout, "method 'ImageView'");
    lineaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_personpage, "method 'ImageView'");
    relaPersonpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_account, "method 'ImageView'");
    relaAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_authen, "method 'ImageView'");
    relaAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_password, "method 'ImageView'");
    relaPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_aboutset, "method 'ImageView'");
    relaAboutsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_question, "method 'ImageView'");
    relaQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_nickname, "method 'ImageView'");
    relaNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_fans, "method 'ImageView'");
    lineaFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liea_follow, "method 'ImageView'");
    lieaFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liea_personmessage, "method 'ImageView'");
    lieaPersonmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_about, "method 'ImageView'");
    relaAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImageView(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. A second call finds target null and throws
   * IllegalStateException instead of clearing twice.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The local copy keeps this.target set until every field and listener has been cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the 14 target fields lets the views be collected while the fragment object stays
    // alive.
    target.circle_image_view = null;
    target.liea_moviecenter = null;
    target.linea_address = null;
    target.rela_exit = null;
    target.heade_civ = null;
    target.user_nick = null;
    target.fans_count = null;
    target.follow_count = null;
    target.recommeng_count = null;
    target.schedule_count = null;
    target.image_number_tip = null;
    target.image_m = null;
    target.rela_team = null;
    target.text_app_my = null;

    // Each anonymous listener captures target, so detaching it removes the path from the view
    // hierarchy back to the fragment. The 17 views cleared here are the same 17 that got a
    // listener in the constructor.
    circleImageViewView.setOnClickListener(null);
    circleImageViewView = null;
    lieaMoviecenterView.setOnClickListener(null);
    lieaMoviecenterView = null;
    lineaAddressView.setOnClickListener(null);
    lineaAddressView = null;
    relaExitView.setOnClickListener(null);
    relaExitView = null;
    relaTeamView.setOnClickListener(null);
    relaTeamView = null;
    lineaLayoutView.setOnClickListener(null);
    lineaLayoutView = null;
    relaPersonpageView.setOnClickListener(null);
    relaPersonpageView = null;
    relaAccountView.setOnClickListener(null);
    relaAccountView = null;
    relaAuthenView.setOnClickListener(null);
    relaAuthenView = null;
    relaPasswordView.setOnClickListener(null);
    relaPasswordView = null;
    relaAboutsetView.setOnClickListener(null);
    relaAboutsetView = null;
    relaQuestionView.setOnClickListener(null);
    relaQuestionView = null;
    relaNicknameView.setOnClickListener(null);
    relaNicknameView = null;
    lineaFansView.setOnClickListener(null);
    lineaFansView = null;
    lieaFollowView.setOnClickListener(null);
    lieaFollowView = null;
    lieaPersonmessageView.setOnClickListener(null);
    lieaPersonmessageView = null;
    relaAboutView.setOnClickListener(null);
    relaAboutView = null;

    // Marks the binding as cleared; the null check at the top of unbind tests for this state.
    this.target = null;
  }
}
