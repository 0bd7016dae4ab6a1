/*
 * Binds the views of a fragment's layout to the fragment's fields with Butter Knife, and later
 * undoes that binding. The constructor finds each required view in source, casts it and stores it
 * on target. For ten clickable views it also keeps the view here and attaches a debouncing
 * listener that forwards clicks to target.OnHome. unbind is meant to run once after construction:
 * it nulls every field it set, detaches the listeners it added and clears target, so a second call
 * fails.
 */
package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DynamicAllHotelFragment_ViewBinding<T extends DynamicAllHotelFragment> implements Unbinder {
    /**
     * Holding target lets unbind reach the fields it set; it becomes null after unbind, which is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These ten fields keep the clickable views found in the constructor so unbind can detach
     * their listeners; each is set together with its matching target field.
     */
    private View btnOneView;
    private View btnTwoView;
    private View btnTreeView;
    private View btnFiveView;
    private View btnSixView;
    private View btnSevenView;
    private View btnEightView;
    private View textMovieAddView;
    private View btnSqureView;
    private View btnHotelView;

    /**
     * Runs on the UI thread because it reads views and sets listeners. Any id missing from source,
     * or bound to a view of another type, makes the Butter Knife helper throw, and the quoted
     * description names the field in the message, so the layout must contain every id used here.
     */
    @UiThread
    public DynamicAllHotelFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step; these views get no
        // listener, so only the target keeps them.
        target.mPullToRefreshListView= Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
        target.mPulllistview_web= Utils.findRequiredViewAsType(source, R.id.pulllistview_web, "field 'mPulllistview_web'", PullToRefreshListView.class);
        target.no_dataa= Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
        target.rela_six= Utils.findRequiredViewAsType(source, R.id.rela_six, "field 'rela_six'", RelativeLayout.class);
        target.rela_five= Utils.findRequiredViewAsType(source, R.id.rela_five, "field 'rela_five'", RelativeLayout.class);
        target.dynamic_hotel_middle= Utils.findRequiredViewAsType(source, R.id.dynamic_hotel_middle, "field 'dynamic_hotel_middle'", LinearLayout.class);
        // Clickable views use a two-step form, with findRequiredView first, so the same View can
        // be cast into the target field and also kept here for its listener. The description names
        // OnHome so that a failure points at both the field and the handler.
        View view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'OnHome'");
        target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", Button.class);
        btnOneView = view;
        // The debouncing listener drops a click that arrives before Butter Knife re-enables clicks
        // after the previous one, so a quick double tap does not reach OnHome twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same OnHome, so the View passed in is the only thing
                // that tells the handler which control was clicked.
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'OnHome'");
        target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
        btnTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tree, "field 'btn_tree' and method 'OnHome'");
        target.btn_tree = Utils.castView(view, R.id.btn_tree, "field 'btn_tree'", Button.class);
        btnTreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_five, "field 'btn_five' and method 'OnHome'");
        target.btn_five = Utils.castView(view, R.id.btn_five, "field 'btn_five'", Button.class);
        btnFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_six, "field 'btn_six' and method 'OnHome'");
        target.btn_six = Utils.castView(view, R.id.btn_six, "field 'btn_six'", Button.class);
        btnSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_seven, "field 'btn_seven' and method 'OnHome'");
        target.btn_seven = Utils.castView(view, R.id.btn_seven, "field 'btn_seven'", Button.class);
        btnSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_eight, "field 'btn_eight' and method 'OnHome'");
        target.btn_eight = Utils.castView(view, R.id.btn_eight, "field 'btn_eight'", Button.class);
        btnEightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        // The cursor images are plain bindings with no click handling.
        target.cursor_one= Utils.findRequiredViewAsType(source, R.id.cursor_one, "field 'cursor_one'", ImageView.class);
        target.cursor_two= Utils.findRequiredViewAsType(source, R.id.cursor_two, "field 'cursor_two'", ImageView.class);
        target.cursor_tree= Utils.findRequiredViewAsType(source, R.id.cursor_tree, "field 'cursor_tree'", ImageView.class);
        target.cursor_five= Utils.findRequiredViewAsType(source, R.id.cursor_five, "field 'cursor_five'", ImageView.class);
        target.cursor_six= Utils.findRequiredViewAsType(source, R.id.cursor_six, "field 'cursor_six'", ImageView.class);
        target.cursor_seven= Utils.findRequiredViewAsType(source, R.id.cursor_seven, "field 'cursor_seven'", ImageView.class);
        target.cursor_eight= Utils.findRequiredViewAsType(source, R.id.cursor_eight, "field 'cursor_eight'", ImageView.class);
        target.tip_text= Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
        // text_movie_add is a TextView, not a Button, yet it is wired to the same OnHome handler;
        // castView checks it against TextView.
        view = Utils.findRequiredView(source, R.id.text_movie_add, "field 'text_movie_add' and method 'OnHome'");
        target.text_movie_add = Utils.castView(view, R.id.text_movie_add, "field 'text_movie_add'", TextView.class);
        textMovieAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_squre, "field 'btn_squre' and method 'OnHome'");
        target.btn_squre = Utils.castView(view, R.id.btn_squre, "field 'btn_squre'", Button.class);
        btnSqureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hotel, "field 'btn_hotel' and method 'OnHome'");
        target.btn_hotel = Utils.castView(view, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
        btnHotelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHome(p0);
            }
        });
        // Bound last; any failed lookup above throws before this line, which leaves target only
        // partly filled and returns no binder to the caller.
        target.dynamic_service= Utils.findRequiredViewAsType(source, R.id.dynamic_service, "field 'dynamic_service'", LinearLayout.class);
    }

    /**
     * Releases the fragment's views. Calling it a second time throws IllegalStateException because
     * target is nulled at the end, and the CallSuper mark requires a subclass override to call
     * this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set on target is nulled here, so the fragment must not touch
        // these views after unbind.
        target.mPullToRefreshListView= null;
        target.mPulllistview_web= null;
        target.no_dataa= null;
        target.rela_six= null;
        target.rela_five= null;
        target.dynamic_hotel_middle= null;
        target.btn_one= null;
        target.btn_two= null;
        target.btn_tree= null;
        target.btn_five= null;
        target.btn_six= null;
        target.btn_seven= null;
        target.btn_eight= null;
        target.cursor_one= null;
        target.cursor_two= null;
        target.cursor_tree= null;
        target.cursor_five= null;
        target.cursor_six= null;
        target.cursor_seven= null;
        target.cursor_eight= null;
        target.tip_text= null;
        target.text_movie_add= null;
        target.btn_squre= null;
        target.btn_hotel= null;
        target.dynamic_service= null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so leaving them on the views would keep the fragment reachable from
        // those views.
        btnOneView.setOnClickListener(null);
        btnOneView= null;
        btnTwoView.setOnClickListener(null);
        btnTwoView= null;
        btnTreeView.setOnClickListener(null);
        btnTreeView= null;
        btnFiveView.setOnClickListener(null);
        btnFiveView= null;
        btnSixView.setOnClickListener(null);
        btnSixView= null;
        btnSevenView.setOnClickListener(null);
        btnSevenView= null;
        btnEightView.setOnClickListener(null);
        btnEightView= null;
        textMovieAddView.setOnClickListener(null);
        textMovieAddView= null;
        btnSqureView.setOnClickListener(null);
        btnSqureView= null;
        btnHotelView.setOnClickListener(null);
        btnHotelView= null;

        // Cleared last, so the null check above makes a second unbind fail at once instead of
        // calling setOnClickListener on views already set to null.
        this.target = null;
    }
}
