/*
 * Binds RecommendAddressActivity's twenty-eight view fields and sends clicks on twelve views to
 * its single Click method. The constructor resolves every id in the given root and throws if any
 * is missing. Each view that needs a listener is fetched once, cast into the target's field where
 * there is one, stored in a private field, and given a debounced listener. Because all twelve
 * listeners call the same method, Click has to branch on the view it is passed. unbind reverses
 * this once, nulling the fields and detaching each listener.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramerix.marry.R;

public class RecommendAddressActivity_ViewBinding<T extends RecommendAddressActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * One of twelve fields, one per clicked view, so unbind can detach every listener. The last of
   * them is the only handle on rela_tivelayout, which the target has no field for.
   */
  private View view2131755313;

  private View view2131755471;

  private View view2131755472;

  private View view2131755485;

  private View view2131755488;

  private View view2131755491;

  private View view2131755494;

  private View view2131755497;

  private View view2131755341;

  private View view2131755370;

  private View view2131755371;

  private View view2131755294;

  @UiThread
  public RecommendAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks up and casts, and it throws if the id is missing or the
    // view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names the field and the method and appears in the exception if the
    // lookup fails.
    View view = Utils.findRequiredView(source, R.id.real_movie_aready, "field 'real_movie_aready' and method 'Click'");
    target.real_movie_aready = Utils.castView(view, R.id.real_movie_aready, "field 'real_movie_aready'", RelativeLayout.class);
    view2131755313 = view;
    // The listener forwards to doClick only while clicks are enabled and disables them briefly
    // after each one, so a burst of taps may be cut down to one call of Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // edit_desknum is an EditText but still gets a click listener, so taps on it reach Click; the
    // same holds for edit_number below.
    view = Utils.findRequiredView(source, R.id.edit_desknum, "field 'edit_desknum' and method 'Click'");
    target.edit_desknum = Utils.castView(view, R.id.edit_desknum, "field 'edit_desknum'", EditText.class);
    view2131755471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_number, "field 'edit_number' and method 'Click'");
    target.edit_number = Utils.castView(view, R.id.edit_number, "field 'edit_number'", EditText.class);
    view2131755472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // This RecyclerView is only stored and gets no listener.
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linea_left, "field 'linea_left' and method 'Click'");
    target.linea_left = Utils.castView(view, R.id.linea_left, "field 'linea_left'", LinearLayout.class);
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.text_marriage_date = Utils.findRequiredViewAsType(source, R.id.text_marriage_date, "field 'text_marriage_date'", TextView.class);
    // iamge_addone, iamge_addtwo and iamge_addtree are bound the same way: each is a
    // RelativeLayout whose clicks go to Click.
    view = Utils.findRequiredView(source, R.id.iamge_addone, "field 'iamge_addone' and method 'Click'");
    target.iamge_addone = Utils.castView(view, R.id.iamge_addone, "field 'iamge_addone'", RelativeLayout.class);
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iamge_addtwo, "field 'iamge_addtwo' and method 'Click'");
    target.iamge_addtwo = Utils.castView(view, R.id.iamge_addtwo, "field 'iamge_addtwo'", RelativeLayout.class);
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iamge_addtree, "field 'iamge_addtree' and method 'Click'");
    target.iamge_addtree = Utils.castView(view, R.id.iamge_addtree, "field 'iamge_addtree'", RelativeLayout.class);
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // These six fields get no listener, so taps on them do not reach Click.
    target.text_confirm_hotelOne = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelOne, "field 'text_confirm_hotelOne'", TextView.class);
    target.text_confirm_hotelTwo = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelTwo, "field 'text_confirm_hotelTwo'", TextView.class);
    target.text_confirm_hotelTree = Utils.findRequiredViewAsType(source, R.id.text_confirm_hotelTree, "field 'text_confirm_hotelTree'", TextView.class);
    target.edit_gamename = Utils.findRequiredViewAsType(source, R.id.edit_gamename, "field 'edit_gamename'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", EditText.class);
    // Image_address is cast to ImageButton; a view of another type under this id makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.Image_address, "field 'Image_address' and method 'Click'");
    target.Image_address = Utils.castView(view, R.id.Image_address, "field 'Image_address'", ImageButton.class);
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The field mrecycleview is filled from the id recycleview, so the field name and the id
    // differ here.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mrecycleview'", RecyclerView.class);
    target.text_marriage_web = Utils.findRequiredViewAsType(source, R.id.text_marriage_web, "field 'text_marriage_web'", TextView.class);
    // image_hz_phone is an ImageView with a listener, so it acts as a button for Click.
    view = Utils.findRequiredView(source, R.id.image_hz_phone, "field 'image_hz_phone' and method 'Click'");
    target.image_hz_phone = Utils.castView(view, R.id.image_hz_phone, "field 'image_hz_phone'", ImageView.class);
    view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // btn_squre and btn_hotel both go to Click, which must tell them apart by their ids.
    view = Utils.findRequiredView(source, R.id.btn_squre, "field 'btn_squre' and method 'Click'");
    target.btn_squre = Utils.castView(view, R.id.btn_squre, "field 'btn_squre'", Button.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotel, "field 'btn_hotel' and method 'Click'");
    target.btn_hotel = Utils.castView(view, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Bound as ImageButtons but given no listener here, unlike Image_address.
    target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageButton.class);
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageButton.class);
    target.image_tree = Utils.findRequiredViewAsType(source, R.id.image_tree, "field 'image_tree'", ImageButton.class);
    target.text_replace = Utils.findRequiredViewAsType(source, R.id.text_replace, "field 'text_replace'", TextView.class);
    target.text_two_replace = Utils.findRequiredViewAsType(source, R.id.text_two_replace, "field 'text_two_replace'", TextView.class);
    target.text_tree_replace = Utils.findRequiredViewAsType(source, R.id.text_tree_replace, "field 'text_tree_replace'", TextView.class);
    // This view has a listener but no field on the target, so the private field is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.rela_tivelayout, "method 'Click'");
    view2131755294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first so the activity stops holding its views once unbound.
    target.toolbar = null;
    target.real_movie_aready = null;
    target.edit_desknum = null;
    target.edit_number = null;
    target.recyclerview_game = null;
    target.linea_left = null;
    target.text_marriage_date = null;
    target.iamge_addone = null;
    target.iamge_addtwo = null;
    target.iamge_addtree = null;
    target.text_confirm_hotelOne = null;
    target.text_confirm_hotelTwo = null;
    target.text_confirm_hotelTree = null;
    target.edit_gamename = null;
    target.edit_phone = null;
    target.edit_remarks = null;
    target.Image_address = null;
    target.mrecycleview = null;
    target.text_marriage_web = null;
    target.image_hz_phone = null;
    target.btn_squre = null;
    target.btn_hotel = null;
    target.image_one = null;
    target.image_two = null;
    target.image_tree = null;
    target.text_replace = null;
    target.text_two_replace = null;
    target.text_tree_replace = null;

    // Removing each listener also drops the view's reference to the target, which every anonymous
    // listener captures; the field is then nulled so this binding holds no views.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755471.setOnClickListener(null);
    view2131755471 = null;
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755485.setOnClickListener(null);
    view2131755485 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755294.setOnClickListener(null);
    view2131755294 = null;

    // Cleared last, so the check at the top catches any later unbind.
    this.target = null;
  }
}
