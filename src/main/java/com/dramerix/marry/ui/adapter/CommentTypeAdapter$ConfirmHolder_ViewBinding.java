/*
 * Fills the eight view fields of a CommentTypeAdapter.ConfirmHolder from a row's root view, each
 * found by its id, and empties them again when unbind is called. All lookups happen at creation,
 * so a row layout missing any id fails at once rather than on first use of the field. After
 * unbind, the holder's fields and this binding's target are null.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class CommentTypeAdapter$ConfirmHolder_ViewBinding<T extends CommentTypeAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentTypeAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each quoted field name is used only in the error raised when the lookup finds no view, or a
    // view of another class.
    target.text_view_name = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'text_view_name'", TextView.class);
    target.text_view_conext = Utils.findRequiredViewAsType(source, R.id.text_view_conext, "field 'text_view_conext'", TextView.class);
    target.text_more = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'text_more'", TextView.class);
    target.linea_name = Utils.findRequiredViewAsType(source, R.id.linea_name, "field 'linea_name'", LinearLayout.class);
    target.linea_name_two = Utils.findRequiredViewAsType(source, R.id.linea_name_two, "field 'linea_name_two'", LinearLayout.class);
    target.text_view_name_two = Utils.findRequiredViewAsType(source, R.id.text_view_name_two, "field 'text_view_name_two'", TextView.class);
    target.to_nick_name = Utils.findRequiredViewAsType(source, R.id.to_nick_name, "field 'to_nick_name'", TextView.class);
    target.text_view_conexttwo = Utils.findRequiredViewAsType(source, R.id.text_view_conexttwo, "field 'text_view_conexttwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, since the last step of unbind clears it. Calling unbind
    // twice therefore throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_view_name = null;
    target.text_view_conext = null;
    target.text_more = null;
    target.linea_name = null;
    target.linea_name_two = null;
    target.text_view_name_two = null;
    target.to_nick_name = null;
    target.text_view_conexttwo = null;

    this.target = null;
  }
}
