/*
 * Connects OrderCompleteFragment to its layout: the constructor looks up the empty view, the list
 * and the text_order button in the source view and routes button clicks to the fragment's Click
 * method. unbind undoes this by nulling the fragment's view fields and the button's listener, and
 * can run only once.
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

/**
 *订单完结
 */

public class OrderCompleteFragment_ViewBinding<T extends OrderCompleteFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set in the constructor.
     */
    private View view2131755197;


    @UiThread
    public OrderCompleteFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws, naming the field, if the id is missing or
        // the view has another type, so the layout must contain both ids.
        target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
        target.mPullToRefreshListView= Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);


        View view;

        view = Utils.findRequiredView(source, R.id.text_order, "method 'Click'");
        view2131755197 = view;
        // DebouncingOnClickListener drops rapid repeat taps before passing the click on to Click.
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
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.no_dataa = null;
        target.mPullToRefreshListView=null;

        view2131755197.setOnClickListener(null);
        view2131755197 = null;


        this.target = null;
    }
}
