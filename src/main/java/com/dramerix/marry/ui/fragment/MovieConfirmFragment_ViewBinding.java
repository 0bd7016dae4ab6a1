/*
 * Connects a MovieConfirmFragment's layout to the fragment: it stores sixteen views in the
 * fragment's fields and sends clicks on seven views to the fragment's Confrim method. The
 * constructor finds each required view by id in source, casts it to the field's type, and for each
 * clickable view keeps a private reference and attaches a debounced listener. unbind reverses
 * this: it nulls the fragment's fields, removes every listener it attached and finally nulls
 * target. Construct once on the UI thread and unbind at most once; a second unbind throws.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MovieConfirmFragment_ViewBinding<T extends MovieConfirmFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each private View below holds one clickable view, so unbind can remove its listener later,
   * including views that have no field on the target.
   */
  private View relaTivelayoutView;

  private View btnFirstView;

  private View btnSecondView;

  private View relaTimeView;

  private View realLayoutView;

  private View lineaRemindView;

  private View imageViewffView;

  @UiThread
  public MovieConfirmFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, stored and given a listener, so the field, the
    // private reference and the listener all refer to the same view.
    view = Utils.findRequiredView(source, R.id.rela_tivelayout, "field 'rela_tivelayout' and method 'Confrim'");
    target.rela_tivelayout = Utils.castView(view, R.id.rela_tivelayout, "field 'rela_tivelayout'", RelativeLayout.class);
    relaTivelayoutView = view;
    // All seven listeners forward the clicked view to Confrim, so that single method must tell the
    // sources apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // only need a field and no click handling.
    target.choice_time = Utils.findRequiredViewAsType(source, R.id.choice_time, "field 'choice_time'", TextView.class);
    target.text_hm = Utils.findRequiredViewAsType(source, R.id.text_hm, "field 'text_hm'", TextView.class);
    target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'btn_first' and method 'Confrim'");
    target.btn_first = Utils.castView(view, R.id.btn_first, "field 'btn_first'", Button.class);
    btnFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btn_second' and method 'Confrim'");
    target.btn_second = Utils.castView(view, R.id.btn_second, "field 'btn_second'", Button.class);
    btnSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.text_confirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'text_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_time, "field 'rela_time' and method 'Confrim'");
    target.rela_time = Utils.castView(view, R.id.rela_time, "field 'rela_time'", RelativeLayout.class);
    relaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.lunar_time = Utils.findRequiredViewAsType(source, R.id.lunar_time, "field 'lunar_time'", TextView.class);
    target.schedule_segment = Utils.findRequiredViewAsType(source, R.id.schedule_segment, "field 'schedule_segment'", TextView.class);
    target.lunar_week = Utils.findRequiredViewAsType(source, R.id.lunar_week, "field 'lunar_week'", TextView.class);
    target.liea_confirm = Utils.findRequiredViewAsType(source, R.id.liea_confirm, "field 'liea_confirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.real_layout, "field 'real_layout' and method 'Confrim'");
    target.real_layout = Utils.castView(view, R.id.real_layout, "field 'real_layout'", RelativeLayout.class);
    realLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", RecyclerView.class);
    target.text_view_meal = Utils.findRequiredViewAsType(source, R.id.text_view_meal, "field 'text_view_meal'", TextView.class);
    // The field name mrecycleview differs from the layout id recycleview, so renaming either one
    // means changing this line.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    // linea_remind and image_viewff are bound only for clicks and have no target field, so the
    // private fields hold the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.linea_remind, "method 'Confrim'");
    lineaRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_viewff, "method 'Confrim'");
    imageViewffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing here makes a second unbind fail loudly instead of dereferencing the already nulled
    // private views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the fragment outlive its views without keeping them
    // reachable.
    target.rela_tivelayout = null;
    target.choice_time = null;
    target.text_hm = null;
    target.text_right = null;
    target.btn_first = null;
    target.btn_second = null;
    target.text_confirm = null;
    target.rela_time = null;
    target.lunar_time = null;
    target.schedule_segment = null;
    target.lunar_week = null;
    target.liea_confirm = null;
    target.real_layout = null;
    target.recyclerview_game = null;
    target.text_view_meal = null;
    target.mrecycleview = null;

    // Each anonymous listener captures target, so each listener is removed before its reference is
    // dropped; otherwise a surviving view would keep the fragment reachable.
    relaTivelayoutView.setOnClickListener(null);
    relaTivelayoutView = null;
    btnFirstView.setOnClickListener(null);
    btnFirstView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
    relaTimeView.setOnClickListener(null);
    relaTimeView = null;
    realLayoutView.setOnClickListener(null);
    realLayoutView = null;
    lineaRemindView.setOnClickListener(null);
    lineaRemindView = null;
    imageViewffView.setOnClickListener(null);
    imageViewffView = null;
    // Cleared last, so an exception in the steps above leaves target set.
    this.target = null;
  }
}
