/*
 * Fills TeamListAdapter's no_dataa and mPullToRefreshListView fields from a view that contains
 * both ids, and clears them again in unbind. After unbind the stored target is null, so a second
 * unbind call throws IllegalStateException.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamListAdapter_ViewBinding<T extends TeamListAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public TeamListAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_dataa = null;
    target.mPullToRefreshListView = null;

    this.target = null;
  }
}
