/*
 * Binds the 23 views of one consultation list row to the matching fields of a
 * ConsultationAdapter.ConfirmHolder, and clears them again through ButterKnife's Unbinder
 * interface. The constructor fills every field at once from the row's view tree, and unbind()
 * nulls the same fields and drops the held reference. So the two must run in that order, and
 * unbind() may run only once per binding.
 */
package com.dramerix.marry.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

/**
 * Type parameter T lets the same binding serve ConfirmHolder or any subclass of it; only the
 * fields declared on ConfirmHolder are touched.
 */
public class ConsultationAdapter$ConfirmHolder_ViewBinding<T extends ConsultationAdapter.ConfirmHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it stays non-null from construction until unbind() runs, and
   * that null state is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Looks up each view by its resource id under source and casts it to the field's declared type.
   * findRequiredViewAsType fails with an error naming the field if an id is absent from the
   * inflated row, so the row layout must contain every id listed here.
   */
  @UiThread
  public ConsultationAdapter$ConfirmHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message, so a renamed field should be
    // renamed in its string too to keep errors readable.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_conteng = Utils.findRequiredViewAsType(source, R.id.text_conteng, "field 'text_conteng'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_eye = Utils.findRequiredViewAsType(source, R.id.text_eye, "field 'text_eye'", TextView.class);
    target.layout_vedio = Utils.findRequiredViewAsType(source, R.id.layout_vedio, "field 'layout_vedio'", RelativeLayout.class);
    target.img_vedio = Utils.findRequiredViewAsType(source, R.id.img_vedio, "field 'img_vedio'", ImageView.class);
    target.btn_vedio_play = Utils.findRequiredViewAsType(source, R.id.btn_vedio_play, "field 'btn_vedio_play'", Button.class);
    target.image_conslue = Utils.findRequiredViewAsType(source, R.id.image_conslue, "field 'image_conslue'", ImageView.class);
    target.image_count = Utils.findRequiredViewAsType(source, R.id.image_count, "field 'image_count'", TextView.class);
    target.rela_two = Utils.findRequiredViewAsType(source, R.id.rela_two, "field 'rela_two'", RelativeLayout.class);
    // The field mfriend is filled from the id linea_fragend, so the field name and the id differ
    // here, unlike every other line.
    target.mfriend = Utils.findRequiredViewAsType(source, R.id.linea_fragend, "field 'mfriend'", LinearLayout.class);
    target.linea_conslution = Utils.findRequiredViewAsType(source, R.id.linea_conslution, "field 'linea_conslution'", LinearLayout.class);
    target.rela_layout_two = Utils.findRequiredViewAsType(source, R.id.rela_layout_two, "field 'rela_layout_two'", RelativeLayout.class);
    target.rela_layout = Utils.findRequiredViewAsType(source, R.id.rela_layout, "field 'rela_layout'", RelativeLayout.class);
    target.text_conteng_two = Utils.findRequiredViewAsType(source, R.id.text_conteng_two, "field 'text_conteng_two'", TextView.class);
    target.text_date_two = Utils.findRequiredViewAsType(source, R.id.text_date_two, "field 'text_date_two'", TextView.class);
    target.text_eye_two = Utils.findRequiredViewAsType(source, R.id.text_eye_two, "field 'text_eye_two'", TextView.class);
    target.relad_layout = Utils.findRequiredViewAsType(source, R.id.relad_layout, "field 'relad_layout'", RelativeLayout.class);
    target.logo_img_iv = Utils.findRequiredViewAsType(source, R.id.logo_img_iv, "field 'logo_img_iv'", ImageView.class);
    target.logo_img_ivone = Utils.findRequiredViewAsType(source, R.id.logo_img_ivone, "field 'logo_img_ivone'", ImageView.class);
    target.logo_img_ivtwo = Utils.findRequiredViewAsType(source, R.id.logo_img_ivtwo, "field 'logo_img_ivtwo'", ImageView.class);
    target.text_more_numberpic = Utils.findRequiredViewAsType(source, R.id.text_more_numberpic, "field 'text_more_numberpic'", TextView.class);
    target.linea_more_pic = Utils.findRequiredViewAsType(source, R.id.linea_more_pic, "field 'linea_more_pic'", LinearLayout.class);
  }

  /**
   * Releases the row's views so the holder no longer keeps them reachable; the nulling list
   * mirrors the constructor's lookups one for one, and a field added there must be added here as
   * well.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_title = null;
    target.text_conteng = null;
    target.text_date = null;
    target.text_eye = null;
    target.layout_vedio = null;
    target.img_vedio = null;
    target.btn_vedio_play = null;
    target.image_conslue = null;
    target.image_count = null;
    target.rela_two = null;
    target.mfriend = null;
    target.linea_conslution = null;
    target.rela_layout_two = null;
    target.rela_layout = null;
    target.text_conteng_two = null;
    target.text_date_two = null;
    target.text_eye_two = null;
    target.relad_layout = null;
    target.logo_img_iv = null;
    target.logo_img_ivone = null;
    target.logo_img_ivtwo = null;
    target.text_more_numberpic = null;
    target.linea_more_pic = null;

    // Cleared last, after the holder's fields, so the state marker above flips only once the
    // release is complete.
    this.target = null;
  }
}
