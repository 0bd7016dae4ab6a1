/*
 * Wires LookupMemberFragment to its layout: the constructor looks up the empty view and the
 * pull-to-refresh list as required views and stores them in the fragment, and unbind clears both
 * fields.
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

public class LookupMemberFragment_ViewBinding<T extends LookupMemberFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LookupMemberFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
        target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.no_dataa = null;
        target.mPullToRefreshListView = null;

        this.target = null;
    }
}
