/*
 * Connects a TeamShareActivity to the views of its inflated layout and releases them again. The
 * constructor looks up each required view by id in the source view, casts it and stores it in a
 * field of the target. For the seven clickable views it also keeps its own reference and attaches
 * a listener that forwards the click to the target's ClickView. unbind reverses this: it clears
 * the target's fields, detaches the seven listeners and drops the target, so it can succeed only
 * once.
 */
package com.dramerix.marry.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.IndexBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamShareActivity_ViewBinding<T extends TeamShareActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; unbind uses null here to detect a second
   * call.
   */
  protected T target;

  /**
   * These private fields keep each clickable view so unbind can remove its listener after the
   * target's own field has been nulled; three of them have no matching field on the target at all.
   */
  private View view2131755370;

  private View view2131755371;

  private View view2131755560;

  private View view2131755469;

  private View view2131755558;

  private View view2131755559;

  private View view2131755262;

  @UiThread
  public TeamShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pulllistview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    target.username_ed = Utils.findRequiredViewAsType(source, R.id.username_ed, "field 'username_ed'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance serves the field and the listener below.
    view = Utils.findRequiredView(source, R.id.image_del, "field 'image_del' and method 'ClickView'");
    target.image_del = Utils.castView(view, R.id.image_del, "field 'image_del'", ImageView.class);
    view2131755469 = view;
    // The DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been handled, and passes the clicked view on, so ClickView receives the view that was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_squre, "field 'btn_squre' and method 'ClickView'");
    target.btn_squre = Utils.castView(view, R.id.btn_squre, "field 'btn_squre'", Button.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotel, "field 'btn_hotel' and method 'ClickView'");
    target.btn_hotel = Utils.castView(view, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    target.linea_left = Utils.findRequiredViewAsType(source, R.id.linea_left, "field 'linea_left'", LinearLayout.class);
    target.linea_right = Utils.findRequiredViewAsType(source, R.id.linea_right, "field 'linea_right'", LinearLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mrecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_below_day, "field 'text_below_day' and method 'ClickView'");
    target.text_below_day = Utils.castView(view, R.id.text_below_day, "field 'text_below_day'", TextView.class);
    view2131755262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.text_peon = Utils.findRequiredViewAsType(source, R.id.text_peon, "field 'text_peon'", EditText.class);
    // The rows linea_wechat, linea_wechatp and linea_qq are only click targets: they are kept here
    // for unbinding but assigned to no field of the activity.
    view = Utils.findRequiredView(source, R.id.linea_wechat, "method 'ClickView'");
    view2131755558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_wechatp, "method 'ClickView'");
    view2131755559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_qq, "method 'ClickView'");
    view2131755560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mPullToRefreshListView = null;
    target.username_ed = null;
    target.image_del = null;
    target.btn_squre = null;
    target.btn_hotel = null;
    target.linea_left = null;
    target.linea_right = null;
    target.mrecyclerview = null;
    target.text_below_day = null;
    target.mTvSideBarHint = null;
    target.indexBar = null;
    target.text_peon = null;

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // holds the activity and the views may outlive this binding.
    view2131755469.setOnClickListener(null);
    view2131755469 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755262.setOnClickListener(null);
    view2131755262 = null;
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755559.setOnClickListener(null);
    view2131755559 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;

    // Nulling target last is what arms the check at the top of this method.
    this.target = null;
  }
}
