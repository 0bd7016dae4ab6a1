/*
 * Binds MovieQueryActivity's fields to views found under the given source view. Clicks on the
 * time, segment and meal views are routed to the activity's Movie method through debouncing
 * listeners. Those three views are also kept here so unbind can detach their listeners. unbind
 * nulls every bound field and the target, and a second call throws IllegalStateException.
 */
package com.dramerix.marry.ui.activity.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Holds the activity until unbind. A null target marks the bindings as cleared.
 */
public class MovieQueryActivity_ViewBinding<T extends MovieQueryActivity> implements Unbinder {
    protected T target;

    private View choiceTimeView;
    private View scheduleSegmentView;
    private View choiceMealView;

    @UiThread
    public MovieQueryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing view, or one of another type, raises an error. The quoted description names
        // the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.choice_time, "field 'choice_time' and method 'Movie'");
        target.choice_time = Utils.castView(view, R.id.choice_time, "field 'choice_time'", TextView.class);
        choiceTimeView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Movie(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.schedule_segment, "field 'schedule_segment' and method 'Movie'");
        target.schedule_segment = Utils.castView(view, R.id.schedule_segment, "field 'schedule_segment'", TextView.class);
        scheduleSegmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Movie(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.choice_meal, "field 'choice_meal' and method 'Movie'");
        target.choice_meal = Utils.castView(view, R.id.choice_meal, "field 'choice_meal'", TextView.class);
        choiceMealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Movie(clickedView);
            }
        });
        // The text fields get no listener, so unbind only has to null them.
        target.choice_cooperation = Utils.findRequiredViewAsType(source, R.id.choice_cooperation, "field 'choice_cooperation'", EditText.class);
        target.choice_contacts = Utils.findRequiredViewAsType(source, R.id.choice_contacts, "field 'choice_contacts'", EditText.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        target.choice_contacts_phone = Utils.findRequiredViewAsType(source, R.id.choice_contacts_phone, "field 'choice_contacts_phone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.choice_time = null;
        target.schedule_segment = null;
        target.choice_meal = null;
        target.choice_cooperation = null;
        target.choice_contacts = null;
        target.edit_address = null;
        target.choice_contacts_phone = null;

        // Listeners are removed before the references are dropped, so the views stop holding a
        // path back to the activity.
        choiceTimeView.setOnClickListener(null);
        choiceTimeView = null;
        scheduleSegmentView.setOnClickListener(null);
        scheduleSegmentView = null;
        choiceMealView.setOnClickListener(null);
        choiceMealView = null;

        this.target = null;
    }
}
