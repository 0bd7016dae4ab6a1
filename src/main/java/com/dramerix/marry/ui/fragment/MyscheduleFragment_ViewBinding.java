package com.dramerix.marry.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Wires the fragment's bound fields to views in the inflated layout and routes clicks on the
 * search view to MySchedule; unbind undoes this and can run only once.
 */
public class MyscheduleFragment_ViewBinding<T extends MyscheduleFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the search view so unbind can detach its click listener after the fields are cleared.
   */
  private View view2131755219;

  @UiThread
  public MyscheduleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must contain all nine views.
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.linea_schel = Utils.findRequiredViewAsType(source, R.id.linea_schel, "field 'linea_schel'", LinearLayout.class);
    target.linea_my_setmal = Utils.findRequiredViewAsType(source, R.id.linea_my_setmal, "field 'linea_my_setmal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_look, "field 'search_look' and method 'MySchedule'");
    target.search_look = Utils.castView(view, R.id.search_look, "field 'search_look'", TextView.class);
    view2131755219 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on to
    // MySchedule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MySchedule(p0);
      }
    });
    target.linea_text = Utils.findRequiredViewAsType(source, R.id.linea_text, "field 'linea_text'", LinearLayout.class);
    target.tip_time = Utils.findRequiredViewAsType(source, R.id.tip_time, "field 'tip_time'", TextView.class);
    target.tip_states = Utils.findRequiredViewAsType(source, R.id.tip_states, "field 'tip_states'", TextView.class);
    target.tip_text = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no_dataa = null;
    target.mrecycleview = null;
    target.linea_schel = null;
    target.linea_my_setmal = null;
    target.search_look = null;
    target.linea_text = null;
    target.tip_time = null;
    target.tip_states = null;
    target.tip_text = null;

    // Clearing the listener stops a later click from calling into the released fragment.
    view2131755219.setOnClickListener(null);
    view2131755219 = null;

    this.target = null;
  }
}
