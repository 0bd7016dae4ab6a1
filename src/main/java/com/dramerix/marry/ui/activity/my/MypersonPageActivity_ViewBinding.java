/*
 * Connects the personal page layout to a MypersonPageActivity: the constructor finds each view by
 * resource id, assigns it to the activity's fields, and routes nine clickable views to the
 * activity's single Person handler. Clickable views are also held in private fields here so that
 * unbind can detach their listeners. Construction and unbind form a pair: after unbind the
 * activity's view fields are null and the binding can't be used again.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
 * Bounded by MypersonPageActivity so subclasses share this binding; only members declared on that
 * type are set or called.
 */
public class MypersonPageActivity_ViewBinding<T extends MypersonPageActivity> implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to reject a second call and clears it at the end.
   */
  protected T target;

  /**
   * Each of these references one clickable view, including layout and layout_share, which the
   * activity has no field for.
   */
  private View view2131755335;

  private View view2131755401;

  private View view2131755402;

  private View view2131755403;

  private View view2131755409;

  private View view2131755412;

  private View view2131755404;

  private View view2131755395;

  private View view2131755407;

  /**
   * Runs on the main thread against the inflated hierarchy; any missing id or wrong widget type
   * stops binding with an exception naming the field or method involved.
   */
  @UiThread
  public MypersonPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The three toolbar views are bound without click handling, so they only serve as display
    // targets for the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_Image = Utils.findRequiredViewAsType(source, R.id.toolbar_Image, "field 'toolbar_Image'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // The clickable views are found untyped first because the same reference is cast for the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'btn_first' and method 'Person'");
    target.btn_first = Utils.castView(view, R.id.btn_first, "field 'btn_first'", Button.class);
    view2131755335 = view;
    // Debouncing suppresses a second click arriving before the first has been handled, so rapid
    // taps on a tab button trigger Person once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call Person with the clicked view, leaving the activity to
        // distinguish them by the view it receives.
        target.Person(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'Person'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    view2131755401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tree, "field 'btn_tree' and method 'Person'");
    target.btn_tree = Utils.castView(view, R.id.btn_tree, "field 'btn_tree'", Button.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four, "field 'btn_four' and method 'Person'");
    target.btn_four = Utils.castView(view, R.id.btn_four, "field 'btn_four'", Button.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_commnet, "field 'layout_commnet' and method 'Person'");
    target.layout_commnet = Utils.castView(view, R.id.layout_commnet, "field 'layout_commnet'", LinearLayout.class);
    view2131755409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    // heade_civ is bound here for display only, unlike the other binding in this package where the
    // same id is clickable.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.text_browse = Utils.findRequiredViewAsType(source, R.id.text_browse, "field 'text_browse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_num, "field 'tv_good_num' and method 'Person'");
    target.tv_good_num = Utils.castView(view, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'image_add' and method 'Person'");
    target.image_add = Utils.castView(view, R.id.image_add, "field 'image_add'", ImageButton.class);
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    target.rela_bottom = Utils.findRequiredViewAsType(source, R.id.rela_bottom, "field 'rela_bottom'", RelativeLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.team_name = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'team_name'", TextView.class);
    // These two views exist in this binding only for their click listeners, so the private fields
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.layout, "method 'Person'");
    view2131755395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'Person'");
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Person(p0);
      }
    });
  }

  /**
   * Overriders must call this method, or the view fields and listeners outlive the activity's
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is an error, signalled because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields releases the old view tree; code reading them after unbind
    // sees null.
    target.toolbar = null;
    target.toolbar_Image = null;
    target.toolbar_title = null;
    target.btn_first = null;
    target.btn_two = null;
    target.btn_tree = null;
    target.btn_four = null;
    target.viewpager = null;
    target.layout_commnet = null;
    target.heade_civ = null;
    target.company = null;
    target.text_browse = null;
    target.tv_good_num = null;
    target.image_add = null;
    target.rela_bottom = null;
    target.image_bg = null;
    target.team_name = null;

    // Each listener is cleared before its reference is dropped, since the reference is the only
    // way back to that view.
    view2131755335.setOnClickListener(null);
    view2131755335 = null;
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;

    // Done last so the guard at the start catches later calls.
    this.target = null;
  }
}
