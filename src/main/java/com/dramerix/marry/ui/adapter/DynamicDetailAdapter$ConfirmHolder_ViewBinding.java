/*
 * Binds the ConfirmHolder's view fields to the views inside one inflated row, and clears them
 * again on unbind. The constructor looks up each of the 26 resource ids under the given source
 * view, checks its type, and writes it straight into the holder's package-visible fields. unbind
 * sets the same fields to null and drops the held target. Each instance works once: after unbind
 * it cannot be reused, and a second unbind call throws.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;

/**
 * Generic over the holder type so the same binding can fill a subclass of ConfirmHolder. It
 * implements Unbinder so the caller can release the row's views through one method.
 */
public class DynamicDetailAdapter$ConfirmHolder_ViewBinding<T extends DynamicDetailAdapter.ConfirmHolder> implements Unbinder {
  /**
   * Holder being filled. It stays set from construction until unbind, and unbind uses null here to
   * detect a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread because it touches views. Every lookup is required, so if any id is
   * missing from the source layout, or is bound to a view of another class, construction fails on
   * that field. The holder is then left partly filled.
   */
  @UiThread
  public DynamicDetailAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the lookup fails, so it names the
    // holder field rather than the layout id.
    target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.head_circleImageView, "field 'head_circleImageView'", CircleImageView.class);
    target.text_game_name = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'text_game_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_follow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btn_follow'", Button.class);
    target.layout_vedio = Utils.findRequiredViewAsType(source, R.id.layout_vedio, "field 'layout_vedio'", RelativeLayout.class);
    target.btnVedioPlay = Utils.findRequiredViewAsType(source, R.id.btn_vedio_play, "field 'btnVedioPlay'", Button.class);
    // The field name and the layout id differ here. The field mfriend receives the view with id
    // recyclerview_fragend, and the error text names the field.
    target.mfriend = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragend, "field 'mfriend'", RecyclerView.class);
    target.expandOrCollapse = Utils.findRequiredViewAsType(source, R.id.expandOrCollapse, "field 'expandOrCollapse'", TextView.class);
    target.liea_details = Utils.findRequiredViewAsType(source, R.id.liea_details, "field 'liea_details'", LinearLayout.class);
    target.img_vedio = Utils.findRequiredViewAsType(source, R.id.img_vedio, "field 'img_vedio'", ImageView.class);
    target.linea_content = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linea_content'", LinearLayout.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.linea_zan = Utils.findRequiredViewAsType(source, R.id.linea_zan, "field 'linea_zan'", RelativeLayout.class);
    target.linea_dynamic = Utils.findRequiredViewAsType(source, R.id.linea_dynamic, "field 'linea_dynamic'", LinearLayout.class);
    target.layout_commnet = Utils.findRequiredViewAsType(source, R.id.layout_commnet, "field 'layout_commnet'", TextView.class);
    target.recyclerview_comment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerview_comment'", RecyclerView.class);
    target.tv_comment_forward = Utils.findRequiredViewAsType(source, R.id.tv_comment_forward, "field 'tv_comment_forward'", ImageButton.class);
    target.linae_ltyou = Utils.findRequiredViewAsType(source, R.id.linae_ltyou, "field 'linae_ltyou'", LinearLayout.class);
    target.line_delall = Utils.findRequiredViewAsType(source, R.id.line_delall, "field 'line_delall'", LinearLayout.class);
    target.text_eye = Utils.findRequiredViewAsType(source, R.id.text_eye, "field 'text_eye'", TextView.class);
    target.iamge_zan = Utils.findRequiredViewAsType(source, R.id.iamge_zan, "field 'iamge_zan'", ImageView.class);
    target.layout_commnet_f = Utils.findRequiredViewAsType(source, R.id.layout_commnet_f, "field 'layout_commnet_f'", RelativeLayout.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.text_one = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'text_one'", TextView.class);
    target.text_two = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'text_two'", TextView.class);
  }

  /**
   * Callers must call it at most once. Subclasses that override it must call this version
   * (CallSuper) so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The second call fails fast here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same 26 fields the constructor set, so the holder no longer keeps the row's views
    // reachable.
    target.head_circleImageView = null;
    target.text_game_name = null;
    target.tv_time = null;
    target.btn_follow = null;
    target.layout_vedio = null;
    target.btnVedioPlay = null;
    target.mfriend = null;
    target.expandOrCollapse = null;
    target.liea_details = null;
    target.img_vedio = null;
    target.linea_content = null;
    target.text_num = null;
    target.tv_content = null;
    target.linea_zan = null;
    target.linea_dynamic = null;
    target.layout_commnet = null;
    target.recyclerview_comment = null;
    target.tv_comment_forward = null;
    target.linae_ltyou = null;
    target.line_delall = null;
    target.text_eye = null;
    target.iamge_zan = null;
    target.layout_commnet_f = null;
    target.tv_team_name = null;
    target.text_one = null;
    target.text_two = null;

    // Cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
