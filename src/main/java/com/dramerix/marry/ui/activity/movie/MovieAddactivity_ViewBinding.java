/*
 * Connects the activity's fields to the views of an inflated layout and sends clicks on fourteen
 * of those views to the activity's Confrim method. The constructor looks up each id in the source
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * attaches a debouncing listener and keeps the view in a private field of this binding. unbind
 * then undoes the work: it nulls the activity's view fields, removes every listener it attached,
 * and drops the target, so it can succeed only once per binding.
 */
package com.dramerix.marry.ui.activity.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MovieAddactivity_ViewBinding<T extends MovieAddactivity> implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses a
   * null here to detect a second call.
   */
  protected T target;

  /**
   * This and the other private View fields hold each view that got a click listener, so unbind can
   * detach it. For linea_ellisep, linea_remind and image_viewff, which have no field on the
   * activity, these are the only references.
   */
  private View relaTivelayoutView;

  private View textRightView;

  private View btnFirstView;

  private View btnSecondView;

  private View relaTimeView;

  private View realLayoutView;

  private View realConfirmView;

  private View textAddressView;

  private View textViewDayView;

  private View textScheduleTypeView;

  private View imageHzPhoneView;

  private View lineaEllispeView;

  private View lineaRemindView;

  private View imageViewffView;

  /**
   * Must run on the UI thread. Every lookup is required: findRequiredView throws when the id is
   * absent from source, and castView throws when the view is not of the requested class. Either
   * way the quoted description names the field or method in the error, so a mismatched layout
   * fails here instead of giving a null field later.
   */
  @UiThread
  public MovieAddactivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, from lookup through cast to listener registration.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are first fetched untyped, so that the same instance can be both cast into
    // the activity's field and remembered in relaTivelayoutView.
    view = Utils.findRequiredView(source, R.id.rela_tivelayout, "field 'rela_tivelayout' and method 'Confrim'");
    target.rela_tivelayout = Utils.castView(view, R.id.rela_tivelayout, "field 'rela_tivelayout'", RelativeLayout.class);
    relaTivelayoutView = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by all such listeners. After
    // a click it ignores further clicks until a posted runnable turns the flag back on, which
    // stops a double tap from calling Confrim twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confrim gets the clicked view itself. Because all fourteen listeners call the same
        // method, Confrim has to tell the sources apart, for example by p0.getId().
        target.Confrim(p0);
      }
    });
    target.choice_time = Utils.findRequiredViewAsType(source, R.id.choice_time, "field 'choice_time'", TextView.class);
    target.text_hm = Utils.findRequiredViewAsType(source, R.id.text_hm, "field 'text_hm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'Confrim'");
    // Bound as LinearLayout, so the element with id text_right must be a LinearLayout or a
    // subclass, or castView throws.
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", LinearLayout.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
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
    // The id schedule_segment fills the field schedulesegment, and the description carries the
    // field name, so a failed lookup names the field.
    target.schedulesegment = Utils.findRequiredViewAsType(source, R.id.schedule_segment, "field 'schedulesegment'", TextView.class);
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
    // The id recycleview is stored in mrecycleview, with the same id-to-field split as
    // schedulesegment.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.recycleview_locks = Utils.findRequiredViewAsType(source, R.id.recycleview_locks, "field 'recycleview_locks'", RecyclerView.class);
    target.ellispe = Utils.findRequiredViewAsType(source, R.id.ellispe, "field 'ellispe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.real_confirm, "field 'real_confirm' and method 'Confrim'");
    target.real_confirm = Utils.castView(view, R.id.real_confirm, "field 'real_confirm'", RelativeLayout.class);
    realConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_contacts = Utils.findRequiredViewAsType(source, R.id.edit_contacts, "field 'edit_contacts'", EditText.class);
    target.edit_contacts_phone = Utils.findRequiredViewAsType(source, R.id.edit_contacts_phone, "field 'edit_contacts_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_address, "field 'text_address' and method 'Confrim'");
    target.text_address = Utils.castView(view, R.id.text_address, "field 'text_address'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.text_view_meal = Utils.findRequiredViewAsType(source, R.id.text_view_meal, "field 'text_view_meal'", TextView.class);
    target.edit_zom = Utils.findRequiredViewAsType(source, R.id.edit_zom, "field 'edit_zom'", EditText.class);
    target.edit_yf = Utils.findRequiredViewAsType(source, R.id.edit_yf, "field 'edit_yf'", EditText.class);
    target.remark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remark_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_day, "field 'text_view_day' and method 'Confrim'");
    target.text_view_day = Utils.castView(view, R.id.text_view_day, "field 'text_view_day'", TextView.class);
    textViewDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_schedule_type, "field 'text_schedule_type' and method 'Confrim'");
    target.text_schedule_type = Utils.castView(view, R.id.text_schedule_type, "field 'text_schedule_type'", TextView.class);
    textScheduleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.image_down = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'image_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_hz_phone, "field 'image_hz_phone' and method 'Confrim'");
    target.image_hz_phone = Utils.castView(view, R.id.image_hz_phone, "field 'image_hz_phone'", ImageView.class);
    imageHzPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.linea_bottom = Utils.findRequiredViewAsType(source, R.id.linea_bottom, "field 'linea_bottom'", LinearLayout.class);
    target.linea_move_top = Utils.findRequiredViewAsType(source, R.id.linea_move_top, "field 'linea_move_top'", LinearLayout.class);
    // The description names only the method because the activity has no field for linea_ellisep.
    // Only lineaEllispeView keeps the view.
    view = Utils.findRequiredView(source, R.id.linea_ellisep, "method 'Confrim'");
    lineaEllispeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_remind, "method 'Confrim'");
    lineaRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    // The last click-only view. Like linea_ellisep and linea_remind, it is reachable after binding
    // only through imageViewffView.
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
    // A second call finds target already null and throws, because the fields below can only be
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each of the 35 view fields the constructor assigned. The activity then holds no
    // references into the layout after unbinding.
    target.toolbar = null;
    target.rela_tivelayout = null;
    target.choice_time = null;
    target.text_hm = null;
    target.text_right = null;
    target.btn_first = null;
    target.btn_second = null;
    target.text_confirm = null;
    target.rela_time = null;
    target.lunar_time = null;
    target.schedulesegment = null;
    target.lunar_week = null;
    target.liea_confirm = null;
    target.real_layout = null;
    target.recyclerview_game = null;
    target.mrecycleview = null;
    target.recycleview_locks = null;
    target.ellispe = null;
    target.real_confirm = null;
    target.edit_gamename = null;
    target.edit_phone = null;
    target.edit_contacts = null;
    target.edit_contacts_phone = null;
    target.text_address = null;
    target.edit_address = null;
    target.text_view_meal = null;
    target.edit_zom = null;
    target.edit_yf = null;
    target.remark_text = null;
    target.text_view_day = null;
    target.text_schedule_type = null;
    target.image_down = null;
    target.image_hz_phone = null;
    target.linea_bottom = null;
    target.linea_move_top = null;

    // Each listener is detached before its reference is dropped. Otherwise a view could keep the
    // anonymous listener, and through it the activity.
    relaTivelayoutView.setOnClickListener(null);
    relaTivelayoutView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    btnFirstView.setOnClickListener(null);
    btnFirstView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
    relaTimeView.setOnClickListener(null);
    relaTimeView = null;
    realLayoutView.setOnClickListener(null);
    realLayoutView = null;
    realConfirmView.setOnClickListener(null);
    realConfirmView = null;
    textAddressView.setOnClickListener(null);
    textAddressView = null;
    textViewDayView.setOnClickListener(null);
    textViewDayView = null;
    textScheduleTypeView.setOnClickListener(null);
    textScheduleTypeView = null;
    imageHzPhoneView.setOnClickListener(null);
    imageHzPhoneView = null;
    lineaEllispeView.setOnClickListener(null);
    lineaEllispeView = null;
    lineaRemindView.setOnClickListener(null);
    lineaRemindView = null;
    imageViewffView.setOnClickListener(null);
    imageViewffView = null;

    // Cleared last, so any later unbind call fails the check above.
    this.target = null;
  }
}
