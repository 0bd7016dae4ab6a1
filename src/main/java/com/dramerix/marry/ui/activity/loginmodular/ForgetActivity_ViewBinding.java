package com.dramerix.marry.ui.activity.loginmodular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  protected T target;

  private View textVerificationcodeView;

  private View imageDispalyRegisterView;

  private View imageGView;

  private View confirmModifyView;

  @UiThread
  public ForgetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    target.password_ed = Utils.findRequiredViewAsType(source, R.id.password_ed, "field 'password_ed'", EditText.class);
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
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_dispaly_register, "field 'image_dispaly_register' and method 'Login'");
    target.image_dispaly_register = Utils.castView(view, R.id.image_dispaly_register, "field 'image_dispaly_register'", ImageView.class);
    imageDispalyRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_g, "field 'image_g' and method 'Login'");
    target.image_g = Utils.castView(view, R.id.image_g, "field 'image_g'", ImageView.class);
    imageGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_modify, "method 'Login'");
    confirmModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.username_ed = null;
    target.password_ed = null;
    target.text_verificationcode = null;
    target.edit_code = null;
    target.edit_pwd = null;
    target.image_dispaly_register = null;
    target.image_g = null;

    textVerificationcodeView.setOnClickListener(null);
    textVerificationcodeView = null;
    imageDispalyRegisterView.setOnClickListener(null);
    imageDispalyRegisterView = null;
    imageGView.setOnClickListener(null);
    imageGView = null;
    confirmModifyView.setOnClickListener(null);
    confirmModifyView = null;

    this.target = null;
  }
}
