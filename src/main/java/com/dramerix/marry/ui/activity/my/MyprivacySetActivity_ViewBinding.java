/*
 * Connects MyprivacySetActivity's fields and rela_Movieset to the views under a root. The
 * constructor finds each required view by id and stores the toolbar and the three row layouts
 * without listeners. It gives each of the three image buttons a ButterKnife debouncing listener
 * that calls rela_Movieset and keeps those buttons in private fields. unbind clears the fields,
 * detaches the listeners and throws if it runs a second time.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class MyprivacySetActivity_ViewBinding<T extends MyprivacySetActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the option buttons so unbind can remove their listeners after the
   * target's own fields are cleared.
   */
  private View view2131755446;

  private View view2131755448;

  private View view2131755450;

  @UiThread
  public MyprivacySetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The row layouts are looked up as required views, so the layout must contain them even though
    // no listener is attached to them here.
    target.liea_people_all = Utils.findRequiredViewAsType(source, R.id.liea_people_all, "field 'liea_people_all'", RelativeLayout.class);
    target.liea_people_ch = Utils.findRequiredViewAsType(source, R.id.liea_people_ch, "field 'liea_people_ch'", RelativeLayout.class);
    target.liea_people_ally = Utils.findRequiredViewAsType(source, R.id.liea_people_ally, "field 'liea_people_ally'", RelativeLayout.class);
    // The same view is cast into the field and given the listener. The message names both the
    // field and the method for the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.image_pople_all, "field 'image_pople_all' and method 'rela_Movieset'");
    target.image_pople_all = Utils.castView(view, R.id.image_pople_all, "field 'image_pople_all'", ImageButton.class);
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pople_ch, "field 'image_pople_ch' and method 'rela_Movieset'");
    target.image_pople_ch = Utils.castView(view, R.id.image_pople_ch, "field 'image_pople_ch'", ImageButton.class);
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pople_ally, "field 'image_pople_ally' and method 'rela_Movieset'");
    target.image_pople_ally = Utils.castView(view, R.id.image_pople_ally, "field 'image_pople_ally'", ImageButton.class);
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rela_Movieset(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.liea_people_all = null;
    target.liea_people_ch = null;
    target.liea_people_ally = null;
    target.image_pople_all = null;
    target.image_pople_ch = null;
    target.image_pople_ally = null;

    // Removing the listeners drops the reference they hold to the activity through target.
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;

    this.target = null;
  }
}
