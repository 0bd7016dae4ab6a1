/*
 * Binds the views of MyAutenDeailsActivity's layout to that activity's fields, and connects six
 * clickable views to its Person handler. The constructor looks up each id in the source view; the
 * required lookups throw if an id is missing or the view has the wrong type. The six clickable
 * views are also kept in private fields so that unbind can detach their listeners later. unbind
 * clears everything and may run only once, because a second call finds target null and throws.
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

/**
 * The type parameter lets this binding serve MyAutenDeailsActivity or any subclass of it. target
 * holds the activity until unbind sets it back to null.
 */
public class MyAutenDeailsActivity_ViewBinding<T extends MyAutenDeailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the six private View fields keeps one view that has a click listener, so unbind can
   * still reach it after the target's own fields are nulled.
   */
  private View relaViewJustView;

  private View relaViewBackView;

  private View usernameSexView;

  private View usernameLocalRightView;

  private View relaBussinessView;

  private View usernameLocalView;

  /**
   * Must be called on the UI thread. source is the root view searched for every id below.
   */
  @UiThread
  public MyAutenDeailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_squre = Utils.findRequiredViewAsType(source, R.id.btn_squre, "field 'btn_squre'", Button.class);
    target.btn_hotel = Utils.findRequiredViewAsType(source, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
    target.liea_right = Utils.findRequiredViewAsType(source, R.id.liea_right, "field 'liea_right'", LinearLayout.class);
    target.liea_left = Utils.findRequiredViewAsType(source, R.id.liea_left, "field 'liea_left'", LinearLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    // A view with a click handler is first fetched untyped, so the same reference can be cast into
    // the target field and also stored for unbind. The description names both the field and the
    // method, for use in the error message.
    View view = Utils.findRequiredView(source, R.id.rela_view_just, "field 'rela_view_just' and method 'Person'");
    target.rela_view_just = Utils.castView(view, R.id.rela_view_just, "field 'rela_view_just'", RelativeLayout.class);
    relaViewJustView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // handled, so a quick double tap reaches Person only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views call the same Person method, which has to tell them apart by the
        // id of clickedView.
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_view_back, "field 'rela_view_back' and method 'Person'");
    target.rela_view_back = Utils.castView(view, R.id.rela_view_back, "field 'rela_view_back'", RelativeLayout.class);
    relaViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.username_sex, "field 'username_sex' and method 'Person'");
    target.username_sex = Utils.castView(view, R.id.username_sex, "field 'username_sex'", TextView.class);
    usernameSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    target.username_real = Utils.findRequiredViewAsType(source, R.id.username_real, "field 'username_real'", EditText.class);
    target.username_code = Utils.findRequiredViewAsType(source, R.id.username_code, "field 'username_code'", EditText.class);
    target.username_localdetails = Utils.findRequiredViewAsType(source, R.id.username_localdetails, "field 'username_localdetails'", EditText.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.username_local_right, "field 'username_local_right' and method 'Person'");
    target.username_local_right = Utils.castView(view, R.id.username_local_right, "field 'username_local_right'", TextView.class);
    usernameLocalRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    target.iamge_business = Utils.findRequiredViewAsType(source, R.id.iamge_business, "field 'iamge_business'", ImageView.class);
    target.username_ed_right = Utils.findRequiredViewAsType(source, R.id.username_ed_right, "field 'username_ed_right'", EditText.class);
    target.username_localdetails_right = Utils.findRequiredViewAsType(source, R.id.username_localdetails_right, "field 'username_localdetails_right'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rela_bussiness, "field 'rela_bussiness' and method 'Person'");
    target.rela_bussiness = Utils.castView(view, R.id.rela_bussiness, "field 'rela_bussiness'", RelativeLayout.class);
    relaBussinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.username_local, "field 'username_local' and method 'Person'");
    target.username_local = Utils.castView(view, R.id.username_local, "field 'username_local'", TextView.class);
    usernameLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of running into null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_squre = null;
    target.btn_hotel = null;
    target.liea_right = null;
    target.liea_left = null;
    target.btn_login = null;
    target.rela_view_just = null;
    target.rela_view_back = null;
    target.username_sex = null;
    target.username_real = null;
    target.username_code = null;
    target.username_localdetails = null;
    target.image_view = null;
    target.image_right = null;
    target.username_local_right = null;
    target.iamge_business = null;
    target.username_ed_right = null;
    target.username_localdetails_right = null;
    target.rela_bussiness = null;
    target.username_local = null;

    // Each listener is removed before its reference is dropped. Each anonymous listener holds
    // target, so while attached it would keep the activity reachable from its view.
    relaViewJustView.setOnClickListener(null);
    relaViewJustView = null;
    relaViewBackView.setOnClickListener(null);
    relaViewBackView = null;
    usernameSexView.setOnClickListener(null);
    usernameSexView = null;
    usernameLocalRightView.setOnClickListener(null);
    usernameLocalRightView = null;
    relaBussinessView.setOnClickListener(null);
    relaBussinessView = null;
    usernameLocalView.setOnClickListener(null);
    usernameLocalView = null;

    // Clearing target last is what makes the check at the top reject any later call.
    this.target = null;
  }
}
