/*
 * Wires LookupFragment to its layout: the constructor looks up the four required views, stores
 * them in the fragment's fields, and sends clicks on the date label and on the lower day view to
 * Date. unbind clears those fields and detaches both click listeners, and a second unbind throws.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LookupFragment_ViewBinding<T extends LookupFragment> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept here so unbind can detach their listeners.
     */
    private View textLookupDateView;

    private View textBelowDayView;

    @UiThread
    public LookupFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.text_lookup_date, "field 'text_lookup_date' and method 'Date'");
        target.text_lookup_date = Utils.castView(view, R.id.text_lookup_date, "field 'text_lookup_date'", TextView.class);
        textLookupDateView = view;
        // DebouncingOnClickListener drops extra clicks that arrive while one is still being
        // handled, so Date runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.Date(p0);
            }
        });
        target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        // text_below_day is bound only for its click and has no field.
        view = Utils.findRequiredView(source, R.id.text_below_day, "method 'Date'");
        textBelowDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.Date(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.no_dataa = null;
        target.text_lookup_date = null;
        target.mPullToRefreshListView = null;
        target.text_time = null;

        // Listeners are removed before the references are dropped, so the views no longer call the
        // fragment.
        textLookupDateView.setOnClickListener(null);
        textLookupDateView = null;
        textBelowDayView.setOnClickListener(null);
        textBelowDayView = null;

        this.target = null;
    }
}
