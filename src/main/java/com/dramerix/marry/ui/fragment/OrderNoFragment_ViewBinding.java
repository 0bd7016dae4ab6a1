/*
 * Links OrderNoFragment's two view fields to views in the layout and sends clicks on text_order to
 * its Click method. The click listener is a DebouncingOnClickListener, which filters out rapid
 * repeat clicks. textOrderView is kept so that unbind can remove that listener. Unbind nulls the
 * fields and the target, so a second call throws.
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

public class OrderNoFragment_ViewBinding<T extends OrderNoFragment> implements Unbinder {
  protected T target;

  private View textOrderView;

  @UiThread
  public OrderNoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    View view;
    // Only a reference to this view is kept, for unbinding. It is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.text_order, "method 'Click'");
    textOrderView = view;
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

    // Removing the listener keeps the view from calling back into a fragment that has been
    // unbound.
    textOrderView.setOnClickListener(null);
    textOrderView = null;

    this.target = null;
  }
}
