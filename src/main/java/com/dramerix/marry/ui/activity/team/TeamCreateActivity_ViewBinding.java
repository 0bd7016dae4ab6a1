/*
 * Connects TeamCreateActivity's toolbar, avatar and name field to its fields and routes clicks on
 * the avatar and the create button to its Head method. unbind clears those fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

public class TeamCreateActivity_ViewBinding<T extends TeamCreateActivity> implements Unbinder {
  protected T target;

  private View headeCivView;

  private View btnLoginView;

  @UiThread
  public TeamCreateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.heade_civ, "field 'heade_civ' and method 'Head'");
    target.heade_civ = Utils.castView(view, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    headeCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Head(v);
      }
    });
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    // The create button has no field on target; it is kept privately so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'Head'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Head(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.heade_civ = null;
    target.username_ed = null;

    // Listeners are removed because each one captures target.
    headeCivView.setOnClickListener(null);
    headeCivView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
