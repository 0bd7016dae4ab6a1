/*
 * Connects TeamJoinActivity's views and its search button handler to a root view, and removes them
 * again on unbind. The constructor looks up four required views and stores them in the target's
 * fields. It then sends clicks on image_search to clickSearch through a debouncing listener.
 * unbind clears those fields, removes the listener and marks the binding as used up.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamJoinActivity_ViewBinding<T extends TeamJoinActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View imageSearchView;

  @UiThread
  public TeamJoinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    target.search_look = Utils.findRequiredViewAsType(source, R.id.search_look, "field 'search_look'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_search, "method 'clickSearch'");
    imageSearchView = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps starts only one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.no_dataa = null;
    target.mPullToRefreshListView = null;
    target.search_look = null;

    imageSearchView.setOnClickListener(null);
    imageSearchView = null;

    this.target = null;
  }
}
