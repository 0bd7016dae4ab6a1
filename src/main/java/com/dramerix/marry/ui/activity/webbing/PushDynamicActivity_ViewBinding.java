/*
 * Wires a PushDynamicActivity's views into its fields and click handlers, then removes that wiring
 * again. The constructor looks up each required view in the given root and fills six fields on the
 * target. It attaches debounced listeners: the image button calls Click, and the icon_del and
 * btn_vedio_play views both call OnPublish. Each view that gets a listener is also kept in a
 * private field so unbind can detach it, and unbind may run only once.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class PushDynamicActivity_ViewBinding<T extends PushDynamicActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, like the two fields below; for icon_del and
   * btn_vedio_play these are the only references, since the target has no field for them.
   */
  private View view2131755212;

  private View view2131755210;

  private View view2131755209;

  @UiThread
  public PushDynamicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once and used both for the field and for the listener; findRequiredView throws if
    // the id is absent from the layout, and the description string names the field and method in
    // that error.
    View view = Utils.findRequiredView(source, R.id.image_button, "field 'image_button' and method 'Click'");
    target.image_button = Utils.castView(view, R.id.image_button, "field 'image_button'", ImageButton.class);
    view2131755212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.recyclerview_publishdy = Utils.findRequiredViewAsType(source, R.id.recyclerview_publishdy, "field 'recyclerview_publishdy'", RecyclerView.class);
    target.img_vedio = Utils.findRequiredViewAsType(source, R.id.img_vedio, "field 'img_vedio'", ImageView.class);
    target.mREditText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mREditText'", EditText.class);
    target.layout_vedio = Utils.findRequiredViewAsType(source, R.id.layout_vedio, "field 'layout_vedio'", RelativeLayout.class);
    // The local variable is reused because this view has no field on the target; it is held only
    // by view2131755210.
    view = Utils.findRequiredView(source, R.id.icon_del, "method 'OnPublish'");
    view2131755210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPublish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vedio_play, "method 'OnPublish'");
    view2131755209 = view;
    // Shares OnPublish with icon_del, so OnPublish has to tell the two apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPublish(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.image_button = null;
    target.recyclerview_publishdy = null;
    target.img_vedio = null;
    target.mREditText = null;
    target.layout_vedio = null;

    // Removing the listener also drops the view's hold on the target, which the anonymous listener
    // captures.
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755210.setOnClickListener(null);
    view2131755210 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
