/*
 * Connects TeamTodayAddActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each view by ID under source, checks its type and assigns it to the target.
 * It gives both day-step views a debouncing click listener that passes the clicked view to Above,
 * where a switch on the view ID picks the direction. unbind reverses all of this: it nulls every
 * bound field, removes both listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamTodayAddActivity_ViewBinding<T extends TeamTodayAddActivity> implements Unbinder {
  protected T target;

  /**
   * Previous-day view, kept so that unbind can detach its click listener.
   */
  private View view2131755564;

  /**
   * Next-day view, kept so that unbind can detach its click listener.
   */
  private View view2131755262;

  @UiThread
  public TeamTodayAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the layout lacks the ID or the
    // view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_above_day, "field 'text_above_day' and method 'Above'");
    target.text_above_day = Utils.castView(view, R.id.text_above_day, "field 'text_above_day'", TextView.class);
    view2131755564 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap moves the day once
    // rather than twice.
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
    target.text_day = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'text_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mPullToRefreshListView = null;
    target.no_dataa = null;
    target.text_above_day = null;
    target.text_below_day = null;
    target.text_day = null;

    // Detaches the listeners so the views no longer hold a reference to the activity through the
    // anonymous classes.
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131755262.setOnClickListener(null);
    view2131755262 = null;

    this.target = null;
  }
}
