/*
 * Connects the activity's fields to the views of a layout and routes clicks on eight of those
 * views to the activity's ADD method. The constructor finds each id in the source view, casts it
 * to the field's type and assigns it to the target. Clickable views get a debouncing listener and
 * are also remembered in this binding's private fields. unbind nulls the 35 activity fields,
 * detaches the eight listeners and drops the target, and it throws if called again.
 */
package com.dramerix.marry.ui.activity.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class MovieDetailsActivity_ViewBinding<T extends MovieDetailsActivity> implements Unbinder {
  /**
   * Bound activity. It is non-null until unbind, which uses null to reject a repeated call.
   */
  protected T target;

  /**
   * The eight View fields keep the views whose listeners unbind must remove. linea_ellisep and
   * linea_remind are held only here, since the activity has no field for them.
   */
  private View realMovieAreadyView;

  private View editPhoneView;

  private View textDelAreadyView;

  private View textExtendView;

  private View textConfirmView;

  private View iamgeAddphoneView;

  private View lineaEllispeView;

  private View lineaRemindView;

  /**
   * Must run on the UI thread. Each findRequiredView or findRequiredViewAsType throws when the id
   * is missing from source or the view is not of the requested class, and the quoted text names
   * the field or method involved.
   */
  @UiThread
  public MovieDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_movie_types = Utils.findRequiredViewAsType(source, R.id.text_movie_types, "field 'text_movie_types'", TextView.class);
    target.real_movie_resvrer = Utils.findRequiredViewAsType(source, R.id.real_movie_resvrer, "field 'real_movie_resvrer'", LinearLayout.class);
    // Fetched untyped so the same view can be cast into real_movie_aready and kept for unbinding.
    // Its clicks go to ADD.
    view = Utils.findRequiredView(source, R.id.real_movie_aready, "field 'real_movie_aready' and method 'ADD'");
    target.real_movie_aready = Utils.castView(view, R.id.real_movie_aready, "field 'real_movie_aready'", RelativeLayout.class);
    realMovieAreadyView = view;
    // The shared debounce flag ignores taps until a posted runnable re-enables it, so a quick
    // double tap calls ADD only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ADD receives the clicked view, and all eight listeners call it, so ADD has to tell the
        // sources apart by the view, for example by p0.getId().
        target.ADD(p0);
      }
    });
    target.ellispe = Utils.findRequiredViewAsType(source, R.id.ellispe, "field 'ellispe'", ImageView.class);
    // The edit_ fields here are bound as TextView, so the layout elements may be a TextView or any
    // subclass of it, such as EditText.
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", TextView.class);
    // edit_phone is the only one of these text fields that also gets a click listener.
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'edit_phone' and method 'ADD'");
    target.edit_phone = Utils.castView(view, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    target.edit_contacts = Utils.findRequiredViewAsType(source, R.id.edit_contacts, "field 'edit_contacts'", TextView.class);
    target.edit_contacts_phone = Utils.findRequiredViewAsType(source, R.id.edit_contacts_phone, "field 'edit_contacts_phone'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", TextView.class);
    target.text_view_meal = Utils.findRequiredViewAsType(source, R.id.text_view_meal, "field 'text_view_meal'", TextView.class);
    target.edit_zom = Utils.findRequiredViewAsType(source, R.id.edit_zom, "field 'edit_zom'", TextView.class);
    target.edit_yf = Utils.findRequiredViewAsType(source, R.id.edit_yf, "field 'edit_yf'", TextView.class);
    target.remark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remark_text'", TextView.class);
    // The id recycleview fills the field mrecycleview, and the description names the field, so a
    // failed lookup reports it by that name.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.recycleview_locks = Utils.findRequiredViewAsType(source, R.id.recycleview_locks, "field 'recycleview_locks'", RecyclerView.class);
    // rela_time, real_layout, choice_time and text_confirm share ids with the add screen. Here, of
    // those four, only text_confirm gets a listener.
    target.rela_time = Utils.findRequiredViewAsType(source, R.id.rela_time, "field 'rela_time'", RelativeLayout.class);
    target.lunar_time = Utils.findRequiredViewAsType(source, R.id.lunar_time, "field 'lunar_time'", TextView.class);
    target.schedulesegment = Utils.findRequiredViewAsType(source, R.id.schedule_segment, "field 'schedulesegment'", TextView.class);
    target.lunar_week = Utils.findRequiredViewAsType(source, R.id.lunar_week, "field 'lunar_week'", TextView.class);
    target.liea_confirm = Utils.findRequiredViewAsType(source, R.id.liea_confirm, "field 'liea_confirm'", LinearLayout.class);
    target.real_layout = Utils.findRequiredViewAsType(source, R.id.real_layout, "field 'real_layout'", RelativeLayout.class);
    target.choice_time = Utils.findRequiredViewAsType(source, R.id.choice_time, "field 'choice_time'", TextView.class);
    target.text_hm = Utils.findRequiredViewAsType(source, R.id.text_hm, "field 'text_hm'", TextView.class);
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_del_aready, "field 'text_del_aready' and method 'ADD'");
    target.text_del_aready = Utils.castView(view, R.id.text_del_aready, "field 'text_del_aready'", TextView.class);
    textDelAreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_extend, "field 'text_extend' and method 'ADD'");
    target.text_extend = Utils.castView(view, R.id.text_extend, "field 'text_extend'", TextView.class);
    textExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'text_confirm' and method 'ADD'");
    target.text_confirm = Utils.castView(view, R.id.text_confirm, "field 'text_confirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    target.text_add_create = Utils.findRequiredViewAsType(source, R.id.text_add_create, "field 'text_add_create'", TextView.class);
    target.text_modify = Utils.findRequiredViewAsType(source, R.id.text_modify, "field 'text_modify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iamge_addphone, "field 'iamge_addphone' and method 'ADD'");
    // Bound as ImageButton, so the element with id iamge_addphone must be an ImageButton or a
    // subclass.
    target.iamge_addphone = Utils.castView(view, R.id.iamge_addphone, "field 'iamge_addphone'", ImageButton.class);
    iamgeAddphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    target.linea_bootom = Utils.findRequiredViewAsType(source, R.id.linea_bootom, "field 'linea_bootom'", LinearLayout.class);
    target.linea_details_top = Utils.findRequiredViewAsType(source, R.id.linea_details_top, "field 'linea_details_top'", LinearLayout.class);
    // text_time is cast to LinearLayout, so its layout element must be a LinearLayout or a
    // subclass, whatever the name suggests.
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", LinearLayout.class);
    // The description mentions only the method because this view fills no activity field.
    // lineaEllispeView is its sole reference.
    view = Utils.findRequiredView(source, R.id.linea_ellisep, "method 'ADD'");
    lineaEllispeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_remind, "method 'ADD'");
    lineaRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ADD(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached when unbind runs a second time, after target was cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every activity field the constructor assigned, so the activity stops referencing the
    // layout's views.
    target.toolbar = null;
    target.text_movie_types = null;
    target.real_movie_resvrer = null;
    target.real_movie_aready = null;
    target.ellispe = null;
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
    target.mrecycleview = null;
    target.recycleview_locks = null;
    target.rela_time = null;
    target.lunar_time = null;
    target.schedulesegment = null;
    target.lunar_week = null;
    target.liea_confirm = null;
    target.real_layout = null;
    target.choice_time = null;
    target.text_hm = null;
    target.recyclerview_game = null;
    target.text_del_aready = null;
    target.text_extend = null;
    target.text_confirm = null;
    target.text_add_create = null;
    target.text_modify = null;
    target.iamge_addphone = null;
    target.linea_bootom = null;
    target.linea_details_top = null;
    target.text_time = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view could keep
    // the listener and, through it, the activity.
    realMovieAreadyView.setOnClickListener(null);
    realMovieAreadyView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    textDelAreadyView.setOnClickListener(null);
    textDelAreadyView = null;
    textExtendView.setOnClickListener(null);
    textExtendView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
    iamgeAddphoneView.setOnClickListener(null);
    iamgeAddphoneView = null;
    lineaEllispeView.setOnClickListener(null);
    lineaEllispeView = null;
    lineaRemindView.setOnClickListener(null);
    lineaRemindView = null;

    // Cleared last. From here on, any unbind call fails the null check.
    this.target = null;
  }
}
