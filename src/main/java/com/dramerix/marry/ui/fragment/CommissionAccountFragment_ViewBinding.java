/*
 * Attaches the fragment's list and no-data views. The constructor looks up each required view by
 * id in the given layout and stores it in the matching fragment field. unbind clears both fields
 * and drops its own target reference.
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

public class CommissionAccountFragment_ViewBinding<T extends CommissionAccountFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CommissionAccountFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
        target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullToRefreshListView = null;
        target.no_dataa = null;

        this.target = null;
    }
}
