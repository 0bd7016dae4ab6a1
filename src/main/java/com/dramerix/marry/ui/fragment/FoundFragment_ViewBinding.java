/*
 * Binds the fragment's two view fields by id from the inflated root and clears them again on
 * unbind. A lookup fails with an exception if either view is missing or has the wrong type.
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

public class FoundFragment_ViewBinding<T extends FoundFragment> implements Unbinder {
	protected T target;

	@UiThread
	public FoundFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is absent or the view is not the expected
		// class.
		target.liane_top_layout = Utils.findRequiredViewAsType(source, R.id.liane_top_layout, "field 'liane_top_layout'", LinearLayout.class);
		target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// A second unbind throws, because target was nulled by the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.liane_top_layout = null;
		target.mPullToRefreshListView = null;

		// Drops the fragment reference so a cleared binder does not keep the fragment alive.
		this.target = null;
	}
}
