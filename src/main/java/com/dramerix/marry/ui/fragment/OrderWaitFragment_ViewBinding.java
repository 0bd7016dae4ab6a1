/*
 * Connects OrderWaitFragment to its layout. The constructor finds the empty-state view and the
 * list by id, and fails if either is missing or has the wrong type. It also sends text_order
 * clicks through a debouncing listener to Click. unbind clears those fields and the click listener
 * so the fragment stops holding views; it may run only once, since a second call throws.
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

public class OrderWaitFragment_ViewBinding<T extends OrderWaitFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131755197;

  @UiThread
  public OrderWaitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.text_order, "method 'Click'");
    view2131755197 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_dataa = null;
    target.mPullToRefreshListView = null;

    view2131755197.setOnClickListener(null);
    view2131755197 = null;

    this.target = null;
  }
}
