/*
 * Connects OrderAllFragment's list, empty view and order button to the layout by view id. A click
 * on the order button is passed to the fragment's Click method through a debouncing listener.
 * unbind clears every field and removes that listener.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderAllFragment_ViewBinding<T extends OrderAllFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it attaches.
   */
  private View textOrderView;

  @UiThread
  public OrderAllFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_order, "method 'Click'");
    textOrderView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive while an earlier one is still
    // being handled, then forwards the view to Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_dataa = null;
    target.mPullToRefreshListView = null;

    // Removing the listener stops a click after unbind from reaching the fragment.
    textOrderView.setOnClickListener(null);
    textOrderView = null;
  }
}
