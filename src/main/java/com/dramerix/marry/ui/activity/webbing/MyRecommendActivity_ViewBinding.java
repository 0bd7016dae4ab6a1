/*
 * Binds MyRecommendActivity's annotated fields to views found by id in source. search_all and
 * text_order also get debouncing click listeners that both forward to target.Search. unbind nulls
 * those fields, detaches both listeners and drops target, so calling it a second time throws.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyRecommendActivity_ViewBinding<T extends MyRecommendActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the search_all view so that unbind can detach its click listener.
   */
  private View view2131755850;

  /**
   * Holds the text_order view for the same reason.
   */
  private View view2131755197;

  @UiThread
  public MyRecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails at once if its id is absent from source, so the layout must
    // contain every bound view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_all, "field 'search_all' and method 'Search'");
    target.search_all = Utils.castView(view, R.id.search_all, "field 'search_all'", RelativeLayout.class);
    view2131755850 = view;
    // The debouncing listener ignores taps that come in too quickly after one another, then passes
    // the clicked view to Search, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_order, "field 'text_order' and method 'Search'");
    target.text_order = Utils.castView(view, R.id.text_order, "field 'text_order'", TextView.class);
    view2131755197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Search(p0);
      }
    });
    target.search_look = Utils.findRequiredViewAsType(source, R.id.search_look, "field 'search_look'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.drawerLayout = null;
    target.recycle_view = null;
    target.no_dataa = null;
    target.mPullToRefreshListView = null;
    target.search_all = null;
    target.text_order = null;
    target.search_look = null;

    // Removing the listeners stops the views from keeping a reference to target after unbinding.
    view2131755850.setOnClickListener(null);
    view2131755850 = null;
    view2131755197.setOnClickListener(null);
    view2131755197 = null;

    this.target = null;
  }
}
