/*
 * Binds LoginActivity's annotated fields to views in the inflated layout and sends clicks on six
 * of them to its Login(View) handler. The constructor looks up each view by id. For the clickable
 * ones it also keeps the view in a private field and attaches a debouncing click listener. unbind
 * reverses this: it nulls every bound field, detaches the six listeners and clears target, so a
 * second call throws.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Generic over T so that one binding class also serves subclasses of LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after
   * target's fields are nulled.
   */
  private View relaPasswordView;

  private View relaYzpasswordView;

  private View textViewRegiserView;

  private View textViewPasswordView;

  private View btnLoginView;

  private View textVerificationcodeView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_password = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'text_password'", TextView.class);
    target.text_psd_line = Utils.findRequiredViewAsType(source, R.id.text_psd_line, "field 'text_psd_line'", TextView.class);
    // Clickable views go through findRequiredView and then castView, so the same View object both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rela_password, "field 'rela_password' and method 'Login'");
    target.rela_password = Utils.castView(view, R.id.rela_password, "field 'rela_password'", RelativeLayout.class);
    relaPasswordView = view;
    // Each listener passes the clicked view to target.Login, which dispatches on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_yzpassword, "field 'rela_yzpassword' and method 'Login'");
    target.rela_yzpassword = Utils.castView(view, R.id.rela_yzpassword, "field 'rela_yzpassword'", RelativeLayout.class);
    relaYzpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    target.text_ypassword = Utils.findRequiredViewAsType(source, R.id.text_ypassword, "field 'text_ypassword'", TextView.class);
    target.text_ypsd_line = Utils.findRequiredViewAsType(source, R.id.text_ypsd_line, "field 'text_ypsd_line'", TextView.class);
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    target.password_ed = Utils.findRequiredViewAsType(source, R.id.password_ed, "field 'password_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_regiser, "field 'text_view_regiser' and method 'Login'");
    target.text_view_regiser = Utils.castView(view, R.id.text_view_regiser, "field 'text_view_regiser'", TextView.class);
    textViewRegiserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_password, "field 'text_view_password' and method 'Login'");
    target.text_view_password = Utils.castView(view, R.id.text_view_password, "field 'text_view_password'", TextView.class);
    textViewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    target.rela_pwd_login = Utils.findRequiredViewAsType(source, R.id.rela_pwd_login, "field 'rela_pwd_login'", RelativeLayout.class);
    // Field rela_code_login is bound to the id linea_code_login, as its @BindView declares.
    target.rela_code_login = Utils.findRequiredViewAsType(source, R.id.linea_code_login, "field 'rela_code_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_verificationcode, "field 'text_verificationcode' and method 'Login'");
    target.text_verificationcode = Utils.castView(view, R.id.text_verificationcode, "field 'text_verificationcode'", TextView.class);
    textVerificationcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.text_password = null;
    target.text_psd_line = null;
    target.rela_password = null;
    target.rela_yzpassword = null;
    target.text_ypassword = null;
    target.text_ypsd_line = null;
    target.username_ed = null;
    target.password_ed = null;
    target.text_view_regiser = null;
    target.text_view_password = null;
    target.btn_login = null;
    target.rela_pwd_login = null;
    target.rela_code_login = null;
    target.text_verificationcode = null;
    target.edit_code = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture
    // target.
    relaPasswordView.setOnClickListener(null);
    relaPasswordView = null;
    relaYzpasswordView.setOnClickListener(null);
    relaYzpasswordView = null;
    textViewRegiserView.setOnClickListener(null);
    textViewRegiserView = null;
    textViewPasswordView.setOnClickListener(null);
    textViewPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    textVerificationcodeView.setOnClickListener(null);
    textVerificationcodeView = null;

    this.target = null;
  }
}
