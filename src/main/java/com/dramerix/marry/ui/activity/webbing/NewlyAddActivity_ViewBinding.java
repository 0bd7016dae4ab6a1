/*
 * Links NewlyAddActivity's fields to the views in a layout by id and sends clicks on the code
 * button, the bank row and the bank text to its Newly method. The constructor looks up each id in
 * source, casts the view to the field's type and assigns it; the three clickable views are also
 * kept here. unbind nulls every field, removes those three listeners and clears target, so a
 * second call throws.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * T is the activity type whose fields are filled and whose Newly method handles clicks.
 */
public class NewlyAddActivity_ViewBinding<T extends NewlyAddActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the verification-code view.
   */
  private View view2131755183;

  private View view2131755184;

  private View view2131755185;

  @UiThread
  public NewlyAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The error text names both the field and the method that need this view, for when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.text_verificationcode, "field 'text_verificationcode' and method 'Newly'");
    target.text_verificationcode = Utils.castView(view, R.id.text_verificationcode, "field 'text_verificationcode'", TextView.class);
    view2131755183 = view;
    // A DebouncingOnClickListener filters out repeated clicks that come in quick succession before
    // they reach Newly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Newly(p0);
      }
    });
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    // The bank row is bound to Newly like the code button, so a tap on either bank view opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.linea_dates, "field 'linea_dates' and method 'Newly'");
    target.linea_dates = Utils.castView(view, R.id.linea_dates, "field 'linea_dates'", LinearLayout.class);
    view2131755184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Newly(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_bank, "field 'edit_bank' and method 'Newly'");
    target.edit_bank = Utils.castView(view, R.id.edit_bank, "field 'edit_bank'", TextView.class);
    view2131755185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Newly(p0);
      }
    });
    // The remaining inputs get no listener; the activity reads them only when the form is
    // submitted.
    target.bank_user_name = Utils.findRequiredViewAsType(source, R.id.bank_user_name, "field 'bank_user_name'", EditText.class);
    target.bank_user_idcard = Utils.findRequiredViewAsType(source, R.id.bank_user_idcard, "field 'bank_user_idcard'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_bankname = Utils.findRequiredViewAsType(source, R.id.edit_bankname, "field 'edit_bankname'", EditText.class);
    target.bank_no = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bank_no'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.text_verificationcode = null;
    target.username_ed = null;
    target.linea_dates = null;
    target.edit_bank = null;
    target.bank_user_name = null;
    target.bank_user_idcard = null;
    target.edit_code = null;
    target.edit_bankname = null;
    target.bank_no = null;

    // The listeners are removed so the views stop holding the activity through their click
    // handlers.
    view2131755183.setOnClickListener(null);
    view2131755183 = null;
    view2131755184.setOnClickListener(null);
    view2131755184 = null;
    view2131755185.setOnClickListener(null);
    view2131755185 = null;

    this.target = null;
  }
}
