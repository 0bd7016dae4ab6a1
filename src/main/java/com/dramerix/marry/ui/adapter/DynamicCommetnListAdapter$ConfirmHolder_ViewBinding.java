/*
 * Binds the ten views of one comment list row to the fields of a
 * DynamicCommetnListAdapter.ConfirmHolder, and clears them through ButterKnife's Unbinder. The
 * constructor fills the fields from the row's view tree and unbind() nulls them, so unbind() must
 * follow construction and may run only once.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * T may be ConfirmHolder or a subclass; only ConfirmHolder's own fields are assigned.
 */
public class DynamicCommetnListAdapter$ConfirmHolder_ViewBinding<T extends DynamicCommetnListAdapter.ConfirmHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error naming the field if its id is missing, so
   * item_comment_detailscoment must contain all ten ids.
   */
  @UiThread
  public DynamicCommetnListAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted names appear only in failure messages and should follow any field rename.
    target.text_game_name = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'text_game_name'", TextView.class);
    target.linea_give_up = Utils.findRequiredViewAsType(source, R.id.linea_give_up, "field 'linea_give_up'", LinearLayout.class);
    target.image_comment = Utils.findRequiredViewAsType(source, R.id.image_comment, "field 'image_comment'", ImageView.class);
    target.text_commet_number = Utils.findRequiredViewAsType(source, R.id.text_commet_number, "field 'text_commet_number'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.linea_people = Utils.findRequiredViewAsType(source, R.id.linea_people, "field 'linea_people'", LinearLayout.class);
    target.linea_dynamic = Utils.findRequiredViewAsType(source, R.id.linea_dynamic, "field 'linea_dynamic'", LinearLayout.class);
  }

  /**
   * Nulls exactly the fields the constructor filled, so the two lists must change together.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_game_name = null;
    target.linea_give_up = null;
    target.image_comment = null;
    target.text_commet_number = null;
    target.tv_time = null;
    target.tv_content = null;
    target.text_name = null;
    target.text_number = null;
    target.linea_people = null;
    target.linea_dynamic = null;

    // Cleared after the fields so a later call reliably detects the released state.
    this.target = null;
  }
}
