/*
 * Fills the activity's view fields by id when constructed and hooks the rela_add view to its
 * ImageView method through a debouncing click listener. unbind reverses this by setting every
 * field and the listener to null, and it throws IllegalStateException if called a second time.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class SetmealActivity_ViewBinding<T extends SetmealActivity> implements Unbinder {
  protected T target;

  private View relaAddView;

  @UiThread
  public SetmealActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    target.text_context_change = Utils.findRequiredViewAsType(source, R.id.text_context_change, "field 'text_context_change'", TextView.class);
    target.edittext_change = Utils.findRequiredViewAsType(source, R.id.edittext_change, "field 'edittext_change'", TextView.class);
    target.edit_price = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'edit_price'", EditText.class);
    target.edit_desc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'edit_desc'", EditText.class);
    target.recyclerview_publishdy = Utils.findRequiredViewAsType(source, R.id.recyclerview_publishdy, "field 'recyclerview_publishdy'", RecyclerView.class);
    // As with the fields above, the required lookup throws if the layout lacks this id, and its
    // message names the ImageView method.
    relaAddView = Utils.findRequiredView(source, R.id.rela_add, "method 'ImageView'");
    relaAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

    target.ImageView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so this check is what makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.edit_nickname = null;
    target.text_context_change = null;
    target.edittext_change = null;
    target.edit_price = null;
    target.edit_desc = null;
    target.recyclerview_publishdy = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the activity.
    relaAddView.setOnClickListener(null);
    relaAddView = null;

    this.target = null;
  }
}
