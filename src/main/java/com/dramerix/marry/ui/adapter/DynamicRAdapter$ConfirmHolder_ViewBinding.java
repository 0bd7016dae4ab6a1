/*
 * Binds each view field of a DynamicRAdapter.ConfirmHolder to its view in a row layout, and clears
 * those fields again on unbind. The constructor looks up every view by resource id under the given
 * root view and casts it to the field's type. unbind nulls those same fields and then drops the
 * holder reference, so it can succeed only once per binding.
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
 * Generic over T so a subclass of ConfirmHolder can be bound by the same code. It implements
 * Unbinder so callers can release the views through one interface.
 */
public class DynamicRAdapter$ConfirmHolder_ViewBinding<T extends DynamicRAdapter.ConfirmHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread because it walks the view tree under source. Each lookup is
     * required: Utils.findRequiredViewAsType throws if the id is absent under source or the view
     * is not of the requested class, and it puts the quoted field name into that error. A layout
     * missing any of these ids therefore fails here, at construction, rather than later during a
     * bind.
     */
    @UiThread
    public DynamicRAdapter$ConfirmHolder_ViewBinding(T target, View source) {
        this.target = target;


        target.head_circleImageView = Utils.findRequiredViewAsType(source, R.id.head_circleImageView, "field 'head_circleImageView'", CircleImageView.class);
        target.text_game_name = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'text_game_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.btn_follow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btn_follow'", Button.class);
        target.layout_vedio = Utils.findRequiredViewAsType(source, R.id.layout_vedio, "field 'layout_vedio'", RelativeLayout.class);
        target.btnVedioPlay = Utils.findRequiredViewAsType(source, R.id.btn_vedio_play, "field 'btnVedioPlay'", Button.class);
        // The field name and the id differ here, as they do for btnVedioPlay: mfriend is filled
        // from recyclerview_fragend, and the error text quotes the field name, not the id.
        target.mfriend = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragend, "field 'mfriend'", RecyclerView.class);
        target.expandOrCollapse = Utils.findRequiredViewAsType(source, R.id.expandOrCollapse, "field 'expandOrCollapse'", TextView.class);
        target.liea_details = Utils.findRequiredViewAsType(source, R.id.liea_details, "field 'liea_details'", LinearLayout.class);
        target.img_vedio = Utils.findRequiredViewAsType(source, R.id.img_vedio, "field 'img_vedio'", ImageView.class);
        target.linea_content = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linea_content'", LinearLayout.class);
        target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.linea_zan = Utils.findRequiredViewAsType(source, R.id.linea_zan, "field 'linea_zan'", LinearLayout.class);
        target.linea_dynamic = Utils.findRequiredViewAsType(source, R.id.linea_dynamic, "field 'linea_dynamic'", LinearLayout.class);
        // The class argument must match the field's declared type in ConfirmHolder. layout_commnet
        // is declared as a TextView and tv_comment_forward as an ImageButton, so these lookups ask
        // for those classes.
        target.layout_commnet = Utils.findRequiredViewAsType(source, R.id.layout_commnet, "field 'layout_commnet'", TextView.class);
        target.recyclerview_comment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerview_comment'", RecyclerView.class);
        target.tv_comment_forward = Utils.findRequiredViewAsType(source, R.id.tv_comment_forward, "field 'tv_comment_forward'", ImageButton.class);
        target.linae_ltyou = Utils.findRequiredViewAsType(source, R.id.linae_ltyou, "field 'linae_ltyou'", LinearLayout.class);
        target.line_delall = Utils.findRequiredViewAsType(source, R.id.line_delall, "field 'line_delall'", LinearLayout.class);
        target.text_eye = Utils.findRequiredViewAsType(source, R.id.text_eye, "field 'text_eye'", TextView.class);
        target.liea_details_friend = Utils.findRequiredViewAsType(source, R.id.liea_details_friend, "field 'liea_details_friend'", LinearLayout.class);
        target.layout_commnet_f = Utils.findRequiredViewAsType(source, R.id.layout_commnet_f, "field 'layout_commnet_f'", LinearLayout.class);
        target.iamge_zan = Utils.findRequiredViewAsType(source, R.id.iamge_zan, "field 'iamge_zan'", ImageView.class);
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
        target.linea_more = Utils.findRequiredViewAsType(source, R.id.linea_more, "field 'linea_more'", LinearLayout.class);
        target.recyclerview_comment_type = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment_type, "field 'recyclerview_comment_type'", RecyclerView.class);
        target.rela_comment_type = Utils.findRequiredViewAsType(source, R.id.rela_comment_type, "field 'rela_comment_type'", RelativeLayout.class);
        target.rela_comment = Utils.findRequiredViewAsType(source, R.id.rela_comment, "field 'rela_comment'", RelativeLayout.class);
        target.image_up = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'image_up'", ImageView.class);
        target.text_more_name = Utils.findRequiredViewAsType(source, R.id.text_more_name, "field 'text_more_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws IllegalStateException, because the first call
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.liea_details_friend = null;
        target.layout_commnet_f = null;
        target.iamge_zan = null;
        target.tv_team_name = null;
        target.linea_more = null;
        target.recyclerview_comment_type = null;
        target.rela_comment_type = null;
        target.rela_comment = null;
        target.image_up = null;
        target.text_more_name = null;

        // Cleared last, after every field is nulled, so the guard above trips on any later call.
        this.target = null;
    }
}
