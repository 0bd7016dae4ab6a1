/*
 * Connects RecommendDetailsActivity's annotated fields to the views of its layout and wires the
 * click on real_movie_aready to the activity's Aready method. The constructor looks up every view
 * in source and assigns it to target. unbind() reverses this by nulling each field and detaching
 * the click listener. It may be called only once per binding.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class RecommendDetailsActivity_ViewBinding<T extends RecommendDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131755313;

  @UiThread
  public RecommendDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description, instead of leaving a field
    // null, when the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // real_movie_aready is looked up once and then serves both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.real_movie_aready, "field 'real_movie_aready' and method 'Aready'");
    target.real_movie_aready = Utils.castView(view, R.id.real_movie_aready, "field 'real_movie_aready'", RelativeLayout.class);
    view2131755313 = view;
    // Clicks reach Aready through a debouncing listener, which filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Aready(p0);
      }
    });
    target.edit_desknum = Utils.findRequiredViewAsType(source, R.id.edit_desknum, "field 'edit_desknum'", EditText.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", RecyclerView.class);
    target.text_confirm_hotelOne = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelOne, "field 'text_confirm_hotelOne'", TextView.class);
    target.text_confirm_hotelTwo = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelTwo, "field 'text_confirm_hotelTwo'", TextView.class);
    target.text_confirm_hotelTree = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelTree, "field 'text_confirm_hotelTree'", TextView.class);
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", EditText.class);
    target.rela_one = Utils.findRequiredViewAsType(source, R.id.rela_one, "field 'rela_one'", RelativeLayout.class);
    target.rela_two = Utils.findRequiredViewAsType(source, R.id.rela_two, "field 'rela_two'", RelativeLayout.class);
    target.rela_tree = Utils.findRequiredViewAsType(source, R.id.rela_tree, "field 'rela_tree'", RelativeLayout.class);
    target.linea_remark = Utils.findRequiredViewAsType(source, R.id.linea_remark, "field 'linea_remark'", LinearLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views.
    target.toolbar = null;
    target.real_movie_aready = null;
    target.edit_desknum = null;
    target.edit_number = null;
    target.recyclerview_game = null;
    target.text_confirm_hotelOne = null;
    target.text_confirm_hotelTwo = null;
    target.text_confirm_hotelTree = null;
    target.edit_gamename = null;
    target.edit_phone = null;
    target.edit_remarks = null;
    target.rela_one = null;
    target.rela_two = null;
    target.rela_tree = null;
    target.linea_remark = null;
    target.mrecycleview = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;

    this.target = null;
  }
}
