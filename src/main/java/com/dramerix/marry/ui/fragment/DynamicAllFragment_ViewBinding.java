/*
 * Wires the fragment's pull-to-refresh list and empty-state layout to their views in the inflated
 * layout, and clears both again on unbind.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DynamicAllFragment_ViewBinding<T extends DynamicAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefreshListView = null;
    target.no_dataa = null;

    // Clearing the target is what makes any repeated unbind fail.
    this.target = null;
  }
}
