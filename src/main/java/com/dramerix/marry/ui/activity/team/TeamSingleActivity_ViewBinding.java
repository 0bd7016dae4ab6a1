/*
 * Connects a TeamSingleActivity to its layout: it binds the toolbar, the month label, the list and
 * four navigation labels, and routes clicks on the four labels to the activity's Above method.
 * unbind clears those fields, detaches the four listeners and can succeed only once.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamSingleActivity_ViewBinding<T extends TeamSingleActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach each label's listener without relying on the activity's field for
   * it.
   */
  private View view2131755563;

  private View view2131755564;

  private View view2131755262;

  private View view2131755566;

  @UiThread
  public TeamSingleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.text_above_year, "field 'text_above_year' and method 'Above'");
    target.text_above_year = Utils.castView(view, R.id.text_above_year, "field 'text_above_year'", TextView.class);
    view2131755563 = view;
    // All four labels share Above, which tells them apart by the clicked view's id, so the view
    // passed to doClick is forwarded unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Above(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_above_day, "field 'text_above_day' and method 'Above'");
    target.text_above_day = Utils.castView(view, R.id.text_above_day, "field 'text_above_day'", TextView.class);
    view2131755564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Above(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_below_day, "field 'text_below_day' and method 'Above'");
    target.text_below_day = Utils.castView(view, R.id.text_below_day, "field 'text_below_day'", TextView.class);
    view2131755262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Above(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_below_year, "field 'text_below_year' and method 'Above'");
    target.text_below_year = Utils.castView(view, R.id.text_below_year, "field 'text_below_year'", TextView.class);
    view2131755566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Above(clickedView);
      }
    });
    // text_day is only displayed and gets no listener, so no view reference is kept for it.
    target.text_day = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'text_day'", TextView.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.text_above_year = null;
    target.text_above_day = null;
    target.text_below_day = null;
    target.text_below_year = null;
    target.text_day = null;
    target.mPullToRefreshListView = null;

    // Listeners are removed because each anonymous listener holds the activity, and views that
    // outlive the binding would otherwise keep it reachable.
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131755262.setOnClickListener(null);
    view2131755262 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;

    this.target = null;
  }
}
