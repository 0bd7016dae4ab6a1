/*
 * Attaches TeamPrivacyActivity's toolbar, six image buttons and label to views in its layout, and
 * sends taps on each of the six buttons to the activity's Team method. Each button is found once,
 * cast to ImageButton for the target field and kept in a private field so unbind can remove its
 * listener later. unbind clears the target's fields, the listeners and the target, and throws if
 * it is called again.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class TeamPrivacyActivity_ViewBinding<T extends TeamPrivacyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the image_top view; it and the five fields below are kept only so unbind can detach
   * their listeners.
   */
  private View view2131755443;

  private View view2131755489;

  private View view2131755492;

  private View view2131755495;

  private View view2131755553;

  private View view2131755555;

  @UiThread
  public TeamPrivacyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler. castView fails if the found view is
    // not an ImageButton, and it names image_top in the message.
    view = Utils.findRequiredView(source, R.id.image_top, "field \'image_top\' and method \'Team\'");
    target.image_top = Utils.castView(view, R.id.image_top, "field 'image_top'", ImageButton.class);
    view2131755443 = view;
    // Every button calls Team with itself as the argument, so Team's switch on the view id decides
    // which flag changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_one, "field \'image_one\' and method \'Team\'");
    target.image_one = Utils.castView(view, R.id.image_one, "field 'image_one'", ImageButton.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field \'image_two\' and method \'Team\'");
    target.image_two = Utils.castView(view, R.id.image_two, "field 'image_two'", ImageButton.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_tree, "field \'image_tree\' and method \'Team\'");
    target.image_tree = Utils.castView(view, R.id.image_tree, "field 'image_tree'", ImageButton.class);
    view2131755495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_four, "field \'image_four\' and method \'Team\'");
    target.image_four = Utils.castView(view, R.id.image_four, "field 'image_four'", ImageButton.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_five, "field \'image_five\' and method \'Team\'");
    target.image_five = Utils.castView(view, R.id.image_five, "field 'image_five'", ImageButton.class);
    view2131755555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Team(p0);
      }
    });
    // text_manger is looked up last and gets no listener; the activity sets its text when privacy
    // settings are applied.
    target.text_manger = Utils.findRequiredViewAsType(source, R.id.text_manger, "field 'text_manger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.image_top = null;
    target.image_one = null;
    target.image_two = null;
    target.image_tree = null;
    target.image_four = null;
    target.image_five = null;
    target.text_manger = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds target.
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755495.setOnClickListener(null);
    view2131755495 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;
    view2131755555.setOnClickListener(null);
    view2131755555 = null;

    this.target = null;
  }
}
