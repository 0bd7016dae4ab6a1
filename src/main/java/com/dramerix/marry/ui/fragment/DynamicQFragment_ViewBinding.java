/*
 * Binds DynamicQFragment's list view and empty-state layout with Butter Knife, then releases them.
 * The constructor throws if either id is missing or has a view of another type. unbind nulls both
 * fields and clears target, so a second unbind throws IllegalStateException.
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

public class DynamicQFragment_ViewBinding<T extends DynamicQFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DynamicQFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPullToRefreshListView= Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
        target.no_dataa= Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullToRefreshListView= null;
        target.no_dataa= null;

        this.target = null;
    }
}
