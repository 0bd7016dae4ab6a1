/*
 * Connects TeamMessageActivity's fields to views in its layout and routes taps on ten views to the
 * activity's TeamMessage method. The constructor looks up each view by id under source. It writes
 * eight typed views straight into target fields and keeps the ten clickable views in private
 * fields of its own. unbind reverses this: it nulls the target's view fields, detaches every click
 * listener and then drops the target. The constructor must run on the UI thread once the layout
 * exists, and unbind may run only once.
 */
package com.dramerix.marry.ui.activity.team;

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
import com.dramerix.marry.views.CircleImageView;

public class TeamMessageActivity_ViewBinding<T extends TeamMessageActivity> implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * The ten clickable views are kept only so unbind can detach their listeners; the activity has
   * no fields for them.
   */
  private View view2131755550;

  private View view2131755545;

  private View view2131755194;

  private View view2131755530;

  private View view2131755547;

  private View view2131755542;

  private View view2131755537;

  private View view2131755539;

  private View view2131755549;

  private View view2131755546;

  /**
   * source is the root searched for every id, and every lookup is required. If source lacks an id,
   * the whole binding fails, and the quoted field or method description appears in the error
   * message.
   */
  @UiThread
  public TeamMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.user_nick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'user_nick'", TextView.class);
    target.today_new = Utils.findRequiredViewAsType(source, R.id.today_new, "field 'today_new'", TextView.class);
    target.today_have_order = Utils.findRequiredViewAsType(source, R.id.today_have_order, "field 'today_have_order'", TextView.class);
    target.member_schedule = Utils.findRequiredViewAsType(source, R.id.member_schedule, "field 'member_schedule'", TextView.class);
    // The field name differs from the view id: mrela_layout is filled from rela_team_layout and
    // must be a LinearLayout.
    target.mrela_layout = Utils.findRequiredViewAsType(source, R.id.rela_team_layout, "field 'mrela_layout'", LinearLayout.class);
    target.text_edit = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'text_edit'", TextView.class);
    // All ten click targets below call the same TeamMessage method with the tapped view, so
    // TeamMessage has to tell them apart by the view's id. DebouncingOnClickListener drops further
    // clicks until the main thread has handled the pending one.
    view = Utils.findRequiredView(source, R.id.image_lookup, "method 'TeamMessage'");
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liea_personmessage, "method 'TeamMessage'");
    view2131755545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_nickname, "method 'TeamMessage'");
    view2131755194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_authen, "method 'TeamMessage'");
    view2131755530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_share_member, "method 'TeamMessage'");
    view2131755547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_member_details, "method 'TeamMessage'");
    view2131755542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_member_new, "method 'TeamMessage'");
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_member_today, "method 'TeamMessage'");
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_team_mamager, "method 'TeamMessage'");
    view2131755549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_personpage, "method 'TeamMessage'");
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TeamMessage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets the null check and the clearing work on one snapshot; a null
    // target means unbind already ran, so a second call throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.heade_civ = null;
    target.user_nick = null;
    target.today_new = null;
    target.today_have_order = null;
    target.member_schedule = null;
    target.mrela_layout = null;
    target.text_edit = null;

    // Each anonymous listener holds target, so a view that outlives the activity would keep the
    // activity reachable unless its listener is removed here.
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
    view2131755545.setOnClickListener(null);
    view2131755545 = null;
    view2131755194.setOnClickListener(null);
    view2131755194 = null;
    view2131755530.setOnClickListener(null);
    view2131755530 = null;
    view2131755547.setOnClickListener(null);
    view2131755547 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
    view2131755549.setOnClickListener(null);
    view2131755549 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
