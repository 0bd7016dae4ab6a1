/*
 * Connects RemindActivity's view fields to the views under a given root and routes taps on four of
 * them to Confrim. The constructor looks up each view by id and fails if a view is missing or of
 * the wrong type. It also keeps the four clickable views in its own fields so unbind can detach
 * their listeners. unbind clears every activity field and listener, and it may run only once.
 */
package com.dramerix.marry.ui.activity.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class RemindActivity_ViewBinding<T extends RemindActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold text_clock, text_clocks, linea_hearsal and btn_login, the only views
   * given listeners. Keeping them here lets unbind reach the views even after the activity's
   * fields are nulled.
   */
  private View view2131755511;

  private View view2131755512;

  private View view2131755507;

  private View view2131755167;

  @UiThread
  public RemindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not the given
    // class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_remnid_address = Utils.findRequiredViewAsType(source, R.id.text_remnid_address, "field 'text_remnid_address'", TextView.class);
    target.text_remnid_time = Utils.findRequiredViewAsType(source, R.id.text_remnid_time, "field 'text_remnid_time'", TextView.class);
    target.edit_remnid_address = Utils.findRequiredViewAsType(source, R.id.edit_remnid_address, "field 'edit_remnid_address'", EditText.class);
    target.linea_middle = Utils.findRequiredViewAsType(source, R.id.linea_middle, "field 'linea_middle'", LinearLayout.class);
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", TextView.class);
    target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", EditText.class);
    // For clickable views, the lookup and the cast are split so the raw view can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.text_clock, "field 'text_clock' and method 'Confrim'");
    target.text_clock = Utils.castView(view, R.id.text_clock, "field 'text_clock'", TextView.class);
    view2131755511 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on save does not
    // run Confrim twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_clocks, "field 'text_clocks' and method 'Confrim'");
    target.text_clocks = Utils.castView(view, R.id.text_clocks, "field 'text_clocks'", TextView.class);
    view2131755512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_week = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'text_week'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_hearsal, "field 'linea_hearsal' and method 'Confrim'");
    target.linea_hearsal = Utils.castView(view, R.id.linea_hearsal, "field 'linea_hearsal'", LinearLayout.class);
    view2131755507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confrim(p0);
      }
    });
    target.hearsal_gamename = Utils.findRequiredViewAsType(source, R.id.hearsal_gamename, "field 'hearsal_gamename'", TextView.class);
    target.hearsal_time = Utils.findRequiredViewAsType(source, R.id.hearsal_time, "field 'hearsal_time'", TextView.class);
    target.hearsal_week = Utils.findRequiredViewAsType(source, R.id.hearsal_week, "field 'hearsal_week'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Confrim'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131755167 = view;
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
    // A second unbind finds target null and throws, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.text_remnid_address = null;
    target.text_remnid_time = null;
    target.edit_remnid_address = null;
    target.linea_middle = null;
    target.edit_gamename = null;
    target.edit_remarks = null;
    target.text_clock = null;
    target.text_clocks = null;
    target.text_time = null;
    target.text_week = null;
    target.linea_hearsal = null;
    target.hearsal_gamename = null;
    target.hearsal_time = null;
    target.hearsal_week = null;
    target.btn_login = null;

    // Listeners are detached so the views no longer call Confrim on the activity.
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755512.setOnClickListener(null);
    view2131755512 = null;
    view2131755507.setOnClickListener(null);
    view2131755507 = null;
    view2131755167.setOnClickListener(null);
    view2131755167 = null;

    // Clearing target last marks this binding as released for the check above.
    this.target = null;
  }
}
