/*
 * Binds PutForwardActivity's six views into its fields and sends clicks on three of them to
 * OnPutForward. The constructor resolves each id in the given root and throws if one is missing.
 * It attaches a debounced listener to the confirm row, the bank row and the bank name label,
 * keeping each of them in a private field. unbind nulls the target's fields, removes those three
 * listeners, and may run only once.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PutForwardActivity_ViewBinding<T extends PutForwardActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clicked views so unbind can still reach them after the target's
   * fields have been nulled.
   */
  private View view2131755176;

  private View view2131755452;

  private View view2131755453;

  @UiThread
  public PutForwardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    // Fetched once as a plain View, so the same reference serves the cast into the field and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.real_confirm, "field 'real_confirm' and method 'OnPutForward'");
    target.real_confirm = Utils.castView(view, R.id.real_confirm, "field 'real_confirm'", RelativeLayout.class);
    view2131755176 = view;
    // DebouncingOnClickListener can swallow a second tap that arrives in quick succession, which
    // limits repeated confirm requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPutForward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_bank, "field 'linea_bank' and method 'OnPutForward'");
    target.linea_bank = Utils.castView(view, R.id.linea_bank, "field 'linea_bank'", LinearLayout.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPutForward(p0);
      }
    });
    // The bank name label is both a field that OnPutForward reads for validation and a click
    // target that opens the card picker.
    view = Utils.findRequiredView(source, R.id.username_bank, "field 'username_bank' and method 'OnPutForward'");
    target.username_bank = Utils.castView(view, R.id.username_bank, "field 'username_bank'", TextView.class);
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPutForward(p0);
      }
    });
    // No listener here: the amount box is only read by the activity.
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind instead of dereferencing nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.text_money = null;
    target.real_confirm = null;
    target.linea_bank = null;
    target.username_bank = null;
    target.username_ed = null;

    // Runs after the target fields are cleared, which is why the views are kept in this class as
    // well; removing the listener also drops its captured reference to the target.
    view2131755176.setOnClickListener(null);
    view2131755176 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;

    this.target = null;
  }
}
