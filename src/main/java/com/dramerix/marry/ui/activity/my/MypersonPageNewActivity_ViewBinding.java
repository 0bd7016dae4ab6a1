/*
 * Binds views from MypersonPageNewActivity's layout to fields of the activity and sends clicks on
 * fifteen of those views to its single Person method, using ButterKnife's Utils lookup helpers.
 * The constructor finds each view in the source hierarchy by resource id, casts it to the field's
 * type and stores it on the target. Each view that gets a click listener is also kept in a private
 * field here, so unbind can detach its listener later. unbind clears every target field, removes
 * those listeners and drops the target, so one binding can be unbound only once.
 */
package com.dramerix.marry.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.MyScrollView;

import org.pelvolix.refreshlayout.QSRefreshLayout;

/**
 * T is bounded by the activity type, so the constructor can assign the activity's view fields
 * directly; those fields therefore cannot be private to the activity.
 */
public class MypersonPageNewActivity_ViewBinding<T extends MypersonPageNewActivity> implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null and later treats null as the
   * already-cleared marker.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; each other field ending in _view plays the
   * same role for its own id.
   */
  private View btn_first_view;

  private View btn_two_view;

  private View btn_tree_view;

  private View btn_four_view;

  private View btn_first_th_view;

  private View btn_two_th_view;

  private View btn_tree_th_view;

  private View btn_four_th_view;

  private View layout_commnet_view;

  private View tv_good_num_view;

  private View image_add_view;

  private View team_name_view;

  private View search_look_view;

  /**
   * layout and layout_share have no matching field on the activity, so this field and the next are
   * the only references to those two views kept anywhere in the binding.
   */
  private View layout_view;

  private View layout_share_view;

  /**
   * Must run on the UI thread with a source view whose hierarchy contains every id below; a
   * missing id makes the required-view lookup throw, with the quoted description naming the field
   * or method in the message.
   */
  @UiThread
  public MypersonPageNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call; the string argument is used only
    // for the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_to = Utils.findRequiredViewAsType(source, R.id.toolbar_to, "field 'toolbar_to'", Toolbar.class);
    target.toolbar_Image = Utils.findRequiredViewAsType(source, R.id.toolbar_Image, "field 'toolbar_Image'", ImageView.class);
    target.toolbar_Image_two = Utils.findRequiredViewAsType(source, R.id.toolbar_Image_two, "field 'toolbar_Image_two'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_title_two = Utils.findRequiredViewAsType(source, R.id.toolbar_title_two, "field 'toolbar_title_two'", TextView.class);
    // Scratch variable reused for each clickable id: the view is looked up once, cast for the
    // activity field, saved in its _view field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'btn_first' and method 'Person'");
    // castView throws if the view found at this id is not a Button, so the layout's widget type
    // must match the field's declared type.
    target.btn_first = Utils.castView(view, R.id.btn_first, "field 'btn_first'", Button.class);
    btn_first_view = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances, so two
    // taps on any of these views within the same main-loop pass reach Person only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same Person handler with the clicked view, so Person has
        // to tell the sources apart from that argument.
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'Person'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    btn_two_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tree, "field 'btn_tree' and method 'Person'");
    target.btn_tree = Utils.castView(view, R.id.btn_tree, "field 'btn_tree'", Button.class);
    btn_tree_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four, "field 'btn_four' and method 'Person'");
    target.btn_four = Utils.castView(view, R.id.btn_four, "field 'btn_four'", Button.class);
    btn_four_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_first_th, "field 'btn_first_th' and method 'Person'");
    target.btn_first_th = Utils.castView(view, R.id.btn_first_th, "field 'btn_first_th'", Button.class);
    btn_first_th_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two_th, "field 'btn_two_th' and method 'Person'");
    target.btn_two_th = Utils.castView(view, R.id.btn_two_th, "field 'btn_two_th'", Button.class);
    btn_two_th_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tree_th, "field 'btn_tree_th' and method 'Person'");
    target.btn_tree_th = Utils.castView(view, R.id.btn_tree_th, "field 'btn_tree_th'", Button.class);
    btn_tree_th_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four_th, "field 'btn_four_th' and method 'Person'");
    target.btn_four_th = Utils.castView(view, R.id.btn_four_th, "field 'btn_four_th'", Button.class);
    btn_four_th_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    // No listener is attached here, so the lookup and cast happen in one step and no _view field
    // is kept.
    target.no_dataa = Utils.findRequiredViewAsType(source, R.id.no_dataa, "field 'no_dataa'", LinearLayout.class);
    // layout_commnet is both stored on the activity and clickable, so it follows the three-step
    // pattern above with a LinearLayout cast.
    view = Utils.findRequiredView(source, R.id.layout_commnet, "field 'layout_commnet' and method 'Person'");
    target.layout_commnet = Utils.castView(view, R.id.layout_commnet, "field 'layout_commnet'", LinearLayout.class);
    layout_commnet_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.text_browse = Utils.findRequiredViewAsType(source, R.id.text_browse, "field 'text_browse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_num, "field 'tv_good_num' and method 'Person'");
    target.tv_good_num = Utils.castView(view, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
    tv_good_num_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'image_add' and method 'Person'");
    // Cast to ImageButton; a plain ImageView at this id would fail the cast.
    target.image_add = Utils.castView(view, R.id.image_add, "field 'image_add'", ImageButton.class);
    image_add_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    target.rela_bottom = Utils.findRequiredViewAsType(source, R.id.rela_bottom, "field 'rela_bottom'", RelativeLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.team_name, "field 'team_name' and method 'Person'");
    target.team_name = Utils.castView(view, R.id.team_name, "field 'team_name'", TextView.class);
    team_name_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    // Field and id names differ here: qsRefreshLayout binds R.id.qs, and below myScrollview binds
    // my_Scrollview, line_two binds linea_top and mrecycleview binds recycleview; renaming an id
    // means changing the matching line here.
    target.qsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.qs, "field 'qsRefreshLayout'", QSRefreshLayout.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.my_Scrollview, "field 'myScrollview'", MyScrollView.class);
    target.linea_dk = Utils.findRequiredViewAsType(source, R.id.linea_dk, "field 'linea_dk'", LinearLayout.class);
    target.line_two = Utils.findRequiredViewAsType(source, R.id.linea_top, "field 'line_two'", LinearLayout.class);
    target.ralz = Utils.findRequiredViewAsType(source, R.id.ralz, "field 'ralz'", RelativeLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.linea_product = Utils.findRequiredViewAsType(source, R.id.linea_product, "field 'linea_product'", LinearLayout.class);
    target.recycleview_two = Utils.findRequiredViewAsType(source, R.id.recycleview_two, "field 'recycleview_two'", RecyclerView.class);
    target.recycleview_tree = Utils.findRequiredViewAsType(source, R.id.recycleview_tree, "field 'recycleview_tree'", RecyclerView.class);
    target.recycleview_four = Utils.findRequiredViewAsType(source, R.id.recycleview_four, "field 'recycleview_four'", RecyclerView.class);
    target.linea_four = Utils.findRequiredViewAsType(source, R.id.linea_four, "field 'linea_four'", LinearLayout.class);
    target.linea_schel = Utils.findRequiredViewAsType(source, R.id.linea_schel, "field 'linea_schel'", LinearLayout.class);
    target.linea_my_setmal = Utils.findRequiredViewAsType(source, R.id.linea_my_setmal, "field 'linea_my_setmal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_look, "field 'search_look' and method 'Person'");
    target.search_look = Utils.castView(view, R.id.search_look, "field 'search_look'", TextView.class);
    search_look_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    target.linea_text = Utils.findRequiredViewAsType(source, R.id.linea_text, "field 'linea_text'", LinearLayout.class);
    target.tip_time = Utils.findRequiredViewAsType(source, R.id.tip_time, "field 'tip_time'", TextView.class);
    target.tip_states = Utils.findRequiredViewAsType(source, R.id.tip_states, "field 'tip_states'", TextView.class);
    target.tip_text = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
    // The description names only the method, so this view is made clickable but is neither cast
    // nor assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.layout, "method 'Person'");
    layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
    // Same as layout above: clickable only, reachable afterwards solely through layout_share_view.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'Person'");
    layout_share_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Person(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws; nothing resets target, so a binding cannot be
    // reused once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object lives on; activity code that reads these fields after unbind sees null.
    target.toolbar = null;
    target.toolbar_to = null;
    target.toolbar_Image = null;
    target.toolbar_Image_two = null;
    target.toolbar_title = null;
    target.toolbar_title_two = null;
    target.btn_first = null;
    target.btn_two = null;
    target.btn_tree = null;
    target.btn_four = null;
    target.btn_first_th = null;
    target.btn_two_th = null;
    target.btn_tree_th = null;
    target.btn_four_th = null;
    target.no_dataa = null;
    target.layout_commnet = null;
    target.heade_civ = null;
    target.company = null;
    target.text_browse = null;
    target.tv_good_num = null;
    target.image_add = null;
    target.rela_bottom = null;
    target.image_bg = null;
    target.team_name = null;
    target.qsRefreshLayout = null;
    target.myScrollview = null;
    target.linea_dk = null;
    target.line_two = null;
    target.ralz = null;
    target.mrecycleview = null;
    target.linea_product = null;
    target.recycleview_two = null;
    target.recycleview_tree = null;
    target.recycleview_four = null;
    target.linea_four = null;
    target.linea_schel = null;
    target.linea_my_setmal = null;
    target.search_look = null;
    target.linea_text = null;
    target.tip_time = null;
    target.tip_states = null;
    target.tip_text = null;

    // These calls dereference without a null check, which holds because the constructor assigns
    // every _view field from findRequiredView. Removing the listeners matters because each
    // anonymous listener captures target, so a listener left on a view would keep the activity
    // reachable from that view.
    btn_first_view.setOnClickListener(null);
    btn_first_view = null;
    btn_two_view.setOnClickListener(null);
    btn_two_view = null;
    btn_tree_view.setOnClickListener(null);
    btn_tree_view = null;
    btn_four_view.setOnClickListener(null);
    btn_four_view = null;
    btn_first_th_view.setOnClickListener(null);
    btn_first_th_view = null;
    btn_two_th_view.setOnClickListener(null);
    btn_two_th_view = null;
    btn_tree_th_view.setOnClickListener(null);
    btn_tree_th_view = null;
    btn_four_th_view.setOnClickListener(null);
    btn_four_th_view = null;
    layout_commnet_view.setOnClickListener(null);
    layout_commnet_view = null;
    tv_good_num_view.setOnClickListener(null);
    tv_good_num_view = null;
    image_add_view.setOnClickListener(null);
    image_add_view = null;
    team_name_view.setOnClickListener(null);
    team_name_view = null;
    search_look_view.setOnClickListener(null);
    search_look_view = null;
    // layout and layout_share were never stored on the activity, so these lines are the only
    // cleanup for those two views.
    layout_view.setOnClickListener(null);
    layout_view = null;
    layout_share_view.setOnClickListener(null);
    layout_share_view = null;

    // Clearing target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
