/*
 * Connects MyPasswordActivity's @BindView fields and its click method to views in the inflated
 * layout. The constructor finds each view by id and casts it to its field's type. For the six
 * clickable views, it also stores the view in a field here and installs a
 * DebouncingOnClickListener that forwards to rela_Movieset. unbind reverses all of this and can
 * succeed only once per binding.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MyPasswordActivity_ViewBinding<T extends MyPasswordActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null at the end of unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each clickable view is held in its own field like this one, so unbind can remove its listener
   * after the target's fields are already nulled.
   */
  private View view2131755370;

  private View view2131755371;

  private View view2131755313;

  private View view2131755235;

  private View view2131755183;

  private View view2131755380;

  @UiThread
  public MyPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, saved in its own
    // field here, then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_squre, "field 'btn_squre' and method 'rela_Movieset'");
    target.btn_squre = Utils.castView(view, R.id.btn_squre, "field 'btn_squre'", Button.class);
    view2131755370 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap on the submit or code button reaches rela_Movieset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch on getId() in rela_Movieset picks the case.
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotel, "field 'btn_hotel' and method 'rela_Movieset'");
    target.btn_hotel = Utils.castView(view, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.liea_left = Utils.findRequiredViewAsType(source, R.id.liea_left, "field 'liea_left'", LinearLayout.class);
    target.liea_right = Utils.findRequiredViewAsType(source, R.id.liea_right, "field 'liea_right'", LinearLayout.class);
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_new_confirm = Utils.findRequiredViewAsType(source, R.id.edit_new_confirm, "field 'edit_new_confirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_dispaly_register, "field 'image_dispaly_register' and method 'rela_Movieset'");
    target.image_dispaly_register = Utils.castView(view, R.id.image_dispaly_register, "field 'image_dispaly_register'", ImageView.class);
    view2131755235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_movie_aready, "field 'real_movie_aready' and method 'rela_Movieset'");
    target.real_movie_aready = Utils.castView(view, R.id.real_movie_aready, "field 'real_movie_aready'", RelativeLayout.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.username_ed_right = Utils.findRequiredViewAsType(source, R.id.username_ed_right, "field 'username_ed_right'", EditText.class);
    target.edit_pwd_code = Utils.findRequiredViewAsType(source, R.id.edit_pwd_code, "field 'edit_pwd_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_verificationcode, "field 'text_verificationcode' and method 'rela_Movieset'");
    target.text_verificationcode = Utils.castView(view, R.id.text_verificationcode, "field 'text_verificationcode'", TextView.class);
    view2131755183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    target.edit_pwd_right = Utils.findRequiredViewAsType(source, R.id.edit_pwd_right, "field 'edit_pwd_right'", EditText.class);
    target.edit_confirm_new = Utils.findRequiredViewAsType(source, R.id.edit_confirm_new, "field 'edit_confirm_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_dispaly_right, "field 'image_dispaly_right' and method 'rela_Movieset'");
    target.image_dispaly_right = Utils.castView(view, R.id.image_dispaly_right, "field 'image_dispaly_right'", ImageView.class);
    view2131755380 = view;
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
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.btn_squre = null;
    target.btn_hotel = null;
    target.liea_left = null;
    target.liea_right = null;
    target.username_ed = null;
    target.edit_pwd = null;
    target.edit_new_confirm = null;
    target.image_dispaly_register = null;
    target.real_movie_aready = null;
    target.username_ed_right = null;
    target.edit_pwd_code = null;
    target.text_verificationcode = null;
    target.edit_pwd_right = null;
    target.edit_confirm_new = null;
    target.image_dispaly_right = null;

    // Each listener is removed before its view reference is dropped, so these views no longer call
    // into the activity.
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755183.setOnClickListener(null);
    view2131755183 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
