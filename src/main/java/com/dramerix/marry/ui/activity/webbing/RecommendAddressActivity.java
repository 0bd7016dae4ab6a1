/*
 * Runs a form that collects a couple's wedding requirements and submits them with up to three
 * chosen hotels or merchants. The form covers name, phone, a main wedding date with a time
 * segment, optional alternate dates with their own segments, a table count, a price, remarks and
 * uploaded images. init creates the hotel presenter and the date picker, and requests the table
 * and price dictionaries and the hotel list. initViewsAndEvents then sets up both lists and
 * requests the segments, merchants and categories. Presenter callbacks fill list fields, which the
 * popups and action sheets read later. Click validates the form and shows a centered popup, and
 * the single-int onItemClick callback then calls PostRemmend to send everything.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.city.CityBean;
import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.ListBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.PhoneInfo;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.activity.loginmodular.MobileActivity;
import com.dramerix.marry.ui.adapter.MovieImageAdapter;
import com.dramerix.marry.ui.adapter.RecommendAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.PassPopupWindow;
import com.dramerix.marry.views.popuWindow.RecomDeskPopupWindow;
import com.dramerix.marry.views.popuWindow.RecommendPopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendAddressActivity extends BaseActivity implements
        PassPopupWindow.CallBackContactListener, TimePopupWindow.CallBackContactListener, MovieContract.IMovieView,
        OnRecyclerViewItemClickListener, RecomDeskPopupWindow.CallBackContactListener, BaseActivity.RightButtonClickListen, HotelContract.IHotelView, RecommendPopupWindow.CallBackCouponListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.edit_gamename)
    EditText edit_gamename;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.text_marriage_date)
    TextView text_marriage_date;
    @BindView(R.id.text_marriage_web)
    TextView text_marriage_web;
    @BindView(R.id.edit_desknum)
    EditText edit_desknum;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.text_confirm_hotelOne)
    TextView text_confirm_hotelOne;
    @BindView(R.id.text_confirm_hotelTwo)
    TextView text_confirm_hotelTwo;
    @BindView(R.id.text_confirm_hotelTree)
    TextView text_confirm_hotelTree;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;
    @BindView(R.id.real_movie_aready)
    RelativeLayout real_movie_aready;
    @BindView(R.id.recyclerview_game)
    RecyclerView recyclerview_game;
    @BindView(R.id.linea_left)
    LinearLayout linea_left;
    @BindView(R.id.text_replace)
    TextView text_replace;
    @BindView(R.id.image_one)
    ImageButton image_one;
    @BindView(R.id.image_two)
    ImageButton image_two;
    @BindView(R.id.image_tree)
    ImageButton image_tree;
    @BindView(R.id.iamge_addone)
    RelativeLayout iamge_addone;
    @BindView(R.id.iamge_addtwo)
    RelativeLayout iamge_addtwo;
    @BindView(R.id.iamge_addtree)
    RelativeLayout iamge_addtree;
    @BindView(R.id.Image_address)
    ImageButton Image_address;


    @BindView(R.id.text_two_replace)
    TextView text_two_replace;
    @BindView(R.id.text_tree_replace)
    TextView text_tree_replace;
    /**
     * One picker serves both the main date and every alternate date. Each use installs a new
     * select listener, so the last caller decides where the chosen date is written.
     */
    private TimePickerView mTimePickerView;

    /**
     * Created in init. Every hotel-side request, including the final postRecommend, goes through
     * this presenter.
     */
    IHotelPresenter mIhotelPresenter;
    /**
     * A new instance is made each time getMovie runs, and it is used only for the segment
     * dictionary.
     */
    IMoviePresenter mIMoviePresenter;

    RecommendAdapter mRecommendAdapter;
    MovieImageAdapter mMovieImageAdapter;
    @BindView(R.id.image_hz_phone)
    ImageView image_hz_phone;
    TimePopupWindow mTimePopupWindow;

    /**
     * Created lazily and reused. It is shown only after every validation step in Click has passed.
     */
    RecommendPopupWindow mRecommendPopupWindow;
    PassPopupWindow mPassPopupWindow;
    //封装电话
    PhoneInfo mPhoneInfo;

    /**
     * A single popup instance serves both the table-count and price pickers. Its onItemClickResult
     * callback gets no hint of which field opened it, so is_open carries that.
     */
    RecomDeskPopupWindow mRecomDeskPopupWindow;
    /**
     * mShop holds the table-count options from the "RM" dictionary, and mPrice holds the price
     * options from "PRBT". getRemmendBean swaps in whole new lists for both.
     */
    List<RemmendRmBean.ResultInfoBean> mShop = new ArrayList<>();
    List<RemmendRmBean.ResultInfoBean> mPrice = new ArrayList<>();
    /**
     * True while the price popup is open and false while the table-count popup is open. It decides
     * which text field and id the chosen dictionary entry fills.
     */
    boolean is_open = false;
    /**
     * Alternate wedding dates. Each entry's name holds the date, web_time holds the segment, and
     * occuptionld is a random id that deletion matches on.
     */
    List<GuBean> mGuBean = new ArrayList<>();
    List<ListBean> mTimes = new ArrayList<>();
    List<CityBean> mcitys = new ArrayList<>();
    private String headportraits;//头像图片地址
    /**
     * URLs of uploaded images in upload order. They are joined into remarkImages on submit and
     * removed by exact URL match.
     */
    private List<String> mImagetList = new ArrayList<>();
    /**
     * Segment options from the "DQD" dictionary. Each entry's is_selected flag is 0 or 1, and all
     * flags are reset on every choice.
     */
    private List<DqBean.ResultInfoBean> mTime = new ArrayList<>();
    /**
     * True only between opening the main date picker and choosing its segment. onItemClickResult
     * resets it, so later segment choices go to the alternate date at Timepos.
     */
    private boolean is_openf = false;
    private String StrHotelNameOne, StrHotelNameTwo, StrHotelNameTree;//意向酒店名字
    /**
     * interestType 4 means hotel mode and 0 means merchant mode. It is sent as-is, and it also
     * picks the slot dialog's list source and the empty-slot message.
     */
    private int phone_result = 0, interestType = 4;
    /**
     * uid_one, uid_two and uid_tree are the ids of the three intent slots, and an empty value
     * means the slot is unset. table_id and price_id are dictionary ids, and one_web_services is
     * the merchant category filter.
     */
    private String WeddingSegments, table_id, wedding_dates, city_name, uid_two, uid_one, uid_tree, price_id,one_web_services;
    /**
     * Index into mGuBean of the alternate date whose segment is being chosen.
     */
    private int Timepos;
    /**
     * Merchant categories, headed by an entry with an empty id that stands for no filter.
     */
    List<ResgisterListBean.ResultInfoBean.DirListBean> mTypeServiecs = new ArrayList<>();
    /**
     * Hotels offered in hotel mode. getHotelBean appends to this list and never clears it.
     */
    List<HotelBean.ResultInfoBean.ListBean> listLinks = new ArrayList<>();
    /**
     * Merchants offered in merchant mode. getHotelBeand replaces its contents on every response.
     */
    List<HotelBeand.ResultInfoBean.ListBean> mListBeans = new ArrayList<>();

    private void Sharepopwindow(int type) {
        if (mPassPopupWindow == null) {
            mPassPopupWindow = new PassPopupWindow(this, this);
        }
        mPassPopupWindow.setDate(listLinks, type);
        mPassPopupWindow.showAtLocation(this.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the segment options in mode 1 at the bottom of the screen. It is opened right after
     * any date is picked, so each date is followed by a segment choice.
     */
    private void Timepopwindow() {
        if (mTimePopupWindow == null) {
            mTimePopupWindow = new TimePopupWindow(this, this);
        }
        mTimePopupWindow.setDate(mTime, 1);
        mTimePopupWindow.showAtLocation(this.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }


    /**
     * 推荐抵用券
     */
    private void showGameSelected() {

        if (mRecommendPopupWindow == null) {
            mRecommendPopupWindow = new RecommendPopupWindow(this, this);
        }

        mRecommendPopupWindow.showAtLocation(this.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }


    /**
     * Five-column grid of uploaded images. Its clicks reach onItemClick(View, Object, int), where
     * pos -1 removes an image.
     */
    public void initRecyclerViewImaage() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mMovieImageAdapter = new MovieImageAdapter(context);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieImageAdapter);
        mMovieImageAdapter.setOnItemClickListener(this);
    }


    /**
     * Requests the "DQD" segment dictionary, which arrives in getDaInfo.
     */
    private void getMovie() {
        mIMoviePresenter = new IMoviePresenter(this, this);
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "DQD");
        mIMoviePresenter.getDictionlistInfo(Map);
    }

    /**
     * Vertical list of alternate dates. It shares the same item click listener as the image grid,
     * so both are told apart only by pos.
     */
    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new RecommendAdapter(this, 0);
        }
        recyclerview_game.setLayoutManager(mLayoutManager);
        recyclerview_game.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds the submit request from the current field and view state. The local wedding_dates
     * declared below shadows the field of the same name.
     */
    private void PostRemmend() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "app_recommend");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("name", edit_gamename.getText().toString().trim());
        map.put("phone", edit_phone.getText().toString().trim());
        String wedding_dates = text_marriage_date.getText().toString(), web_time = text_marriage_web.getText().toString();
        // Alternates are appended in list order, so dates and segments line up by position. For
        // example, main date D with segment S plus alternates (E, T) and (F, U) gives
        // wedding_dates "D,E,F" and WeddingSegments "S,T,U".
        if (!CollectionUtil.isEmpty(mGuBean)) {
            for (GuBean bean : mGuBean) {
                wedding_dates += ("," + bean.getName());
                web_time += ("," + bean.getWeb_time());
            }
        }
        map.put("wedding_dates", wedding_dates);
        map.put("WeddingSegments", web_time);
        map.put("table_id", table_id);
        map.put("price_id", price_id);
        // Joins the non-empty slots in slot order with no stray commas. For example, slot one
        // empty, two "12" and three "30" gives "12,30".
        String interest_hotel_ids = "";
        if (!TextUtils.isEmpty(uid_one)) {
            interest_hotel_ids = uid_one;
        }
        if (!TextUtils.isEmpty(uid_two)) {
            if (TextUtils.isEmpty(interest_hotel_ids)) {
                interest_hotel_ids = uid_two;
            } else {
                interest_hotel_ids = interest_hotel_ids + "," + uid_two;
            }
        }
        if (!TextUtils.isEmpty(uid_tree)) {
            if (TextUtils.isEmpty(interest_hotel_ids)) {
                interest_hotel_ids = uid_tree;
            } else {
                interest_hotel_ids = interest_hotel_ids + "," + uid_tree;
            }
        }

        map.put("interest_hotel_ids", interest_hotel_ids);
        // Same comma join as the hotel ids: two URLs A and B become "A,B", and no images gives an
        // empty string.
        String remarkImages = "";
        if (!CollectionUtil.isEmpty(mImagetList)) {
            for (int i = 0; i < mImagetList.size(); i++) {
                if (TextUtils.isEmpty(remarkImages)) {
                    remarkImages = mImagetList.get(i);
                } else {
                    remarkImages = remarkImages + "," + mImagetList.get(i);
                }
            }
        }
        map.put("remarkImages", remarkImages);
        map.put("remark", edit_remarks.getText().toString().trim());
        map.put("interestType", interestType);
        mIhotelPresenter.postRecommend(map);
    }

    /**
     * One handler for every bound view, dispatched by view id.
     */
    @OnClick({R.id.rela_tivelayout, R.id.real_movie_aready, R.id.btn_squre, R.id.btn_hotel, R.id.edit_desknum,
            R.id.edit_number, R.id.image_hz_phone, R.id.linea_left, R.id.iamge_addone, R.id.iamge_addtwo, R.id.iamge_addtree, R.id.Image_address})
    void Click(View view) {
        switch (view.getId()) {
            case R.id.rela_tivelayout://add
                // A blank alternate entry gets a random numeric id, which onItemClick with pos -2
                // later uses to find it for deletion.
                GuBean mlist = new GuBean();
                mlist.setOccuptionld(Integer.parseInt(DateUtil.randomInt()));
                mlist.setName("");
                mlist.setPhone("");
                mGuBean.add(mlist);
                mRecommendAdapter.setResouce(mGuBean);
                mRecommendAdapter.notifyDataSetChanged();
                break;
            case R.id.real_movie_aready://application
                // Checks run in this order and stop at the first missing item: name, phone, main
                // date, table count, price, at least one intent slot, then a date on every
                // alternate.
                if (TextUtils.isEmpty(edit_gamename.getText().toString().trim())) {
                    Tt.showLong(this, "请输入新郎/新娘姓名");
                } else if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    Tt.showLong(this, "请输入新郎/新娘电话");
                } else if (TextUtils.isEmpty(text_marriage_date.getText().toString())) {
                    Tt.showLong(this, "请选择婚期");
                } else if (TextUtils.isEmpty(table_id)) {
                    Tt.showShort(this, "请选择桌数");
                } else if (TextUtils.isEmpty(price_id)) {
                    Tt.showShort(this, "请选择价格(元/桌)");
                } else if (TextUtils.isEmpty(uid_one) && TextUtils.isEmpty(uid_two) && TextUtils.isEmpty(uid_tree)) {
                    if (interestType == 4) {
                        Tt.showLong(this, "请选择意向酒店");
                    } else {
                        Tt.showLong(this, "请选择意向服务");
                    }
                } else if (!CollectionUtil.isEmpty(mGuBean)) {
                    // Counts alternates with no date yet; a single one blocks the popup.
                    int i = 0;
                    for (GuBean bean : mGuBean) {
                        if (TextUtils.isEmpty(bean.getName())) {
                            i++;
                        }
                    }
                    if (i > 0) {
                        Tt.showLong(this, "请完善备选婚期");
                    } else {
                        showGameSelected();
                    }
                } else {
                    showGameSelected();
                }
                break;
            case R.id.image_hz_phone:
                // Request code 7: the result carries a contact back into onActivityResult.
                Intent intentf = new Intent(this, MobileActivity.class);
                startActivityForResult(intentf, 7);
                break;
            case R.id.btn_squre:
                // The slots are cleared before the mode changes, because hotel ids and merchant
                // ids come from different lists. Without this, they would be sent under the new
                // interestType.
                Result();
                interestType = 4;
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                initToolBar(toolbar, "客资推荐", true, "精选酒店", this);
                text_confirm_hotelOne.setHint("(意向酒店1)");
                text_confirm_hotelTwo.setHint("(意向酒店2)");
                text_confirm_hotelTree.setHint("(意向酒店3)");
                break;
            case R.id.btn_hotel:
                Result();
                interestType = 0;
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                initToolBar(toolbar, "客资推荐", true, "优质商家", this);
                text_confirm_hotelOne.setHint("(意向商家1)");
                text_confirm_hotelTwo.setHint("(意向商家2)");
                text_confirm_hotelTree.setHint("(意向商家3)");
                // Merchant mode opens the category sheet at once, and a choice there re-requests
                // the merchant list.
                ActionWebDialogType();
                break;
            case R.id.edit_desknum:
                // False routes the shared popup's choice to the table-count field.
                is_open = false;
                PopopwindowList();
                break;
            case R.id.edit_number:
                is_open = true;
                PricePopwindow();
                break;
            case R.id.linea_left:
                // Marks the coming segment choice as belonging to the main date.
                is_openf = true;
                Time();
                break;
            case R.id.iamge_addone:
            case R.id.text_replace:
                // The numbers 4, 5 and 6 name the slot. They match the onActivityResult request
                // codes that fill slots from a returned Intent.
                if (interestType == 4) {//酒店
                    ActionWebJDialogType(4);
                } else {
                    ActionJDialogType(4);//商家
                }
                break;
            case R.id.iamge_addtwo:
            case R.id.text_two_replace:
                // Re-requests the merchant list with the current category before the slot-two
                // dialog is built.
                weddingService();
                if (interestType == 4) {
                    ActionWebJDialogType(5);
                } else {
                    ActionJDialogType(5);
                }
                break;
            case R.id.iamge_addtree:
            case R.id.text_tree_replace:
                weddingService();
                if (interestType == 4) {
                    ActionWebJDialogType(6);
                } else {
                    ActionJDialogType(6);
                }
                break;
            case R.id.Image_address:
                ActionSheetDialog();
                break;
        }
    }

    //选择图片
    public void ActionSheetDialog() {
        // Taking a photo uses request code 1 and picking from the gallery uses 2. Both results are
        // handled in onActivityResult through tackPicUtil.
        final String[] stringItems = {"拍照", "从相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        startActivityForResult(intent, 1);
                        dialog.dismiss();// 取消弹出对话框
                        break;
                    case 1:
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                        dialog.dismiss();
                        break;

                }
            }
        });
    }


    /**
     * Both dictionary pickers load their list into the same popup and drop it under their own
     * field. The caller must set is_open first.
     */
    private void PopopwindowList() {
        if (mRecomDeskPopupWindow == null) {
            mRecomDeskPopupWindow = new RecomDeskPopupWindow(this, this);
        }
        mRecomDeskPopupWindow.setDate(mShop);
        mRecomDeskPopupWindow.showAsDropDown(edit_desknum);
    }

    private void PricePopwindow() {
        if (mRecomDeskPopupWindow == null) {
            mRecomDeskPopupWindow = new RecomDeskPopupWindow(this, this);
        }
        mRecomDeskPopupWindow.setDate(mPrice);
        mRecomDeskPopupWindow.showAsDropDown(edit_number);
    }


    /**
     * Created in init. onActivityResult uses it for request codes 1 and 2.
     */
    TackPicturesUtil tackPicUtil;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A non-null path from the camera result is passed on to cropping as a file Uri. A
                // null path ends the flow there.
                String path_url = tackPicUtil.getPicture(requestCode,
                        resultCode, data, true, 1f);
                if (path_url != null)
                    tackPicUtil.cropImageUri(Uri.fromFile(new File(path_url)),
                            0, 1f);

                break;
            case 2:
                tackPicUtil.getPicture(requestCode, resultCode, data, true, 1f);

                break;
            case 3:
                // The result carries a "path" extra. A compressed copy is written to the image
                // cache under the current time in milliseconds plus ".jpg", so each upload gets a
                // fresh file name.
                if (data != null) {
                    String path_string = data.getExtras().getString("path");
                    if (path_string != null) {
                        path_string = ImageUtil
                                .getZipImg(path_string,
                                        Constants.Path.APP_IMAGE_CACHE_PATH
                                                + System.currentTimeMillis()
                                                + ".jpg", 980);
                        upLoad(path_string);
                    }
                }
                break;
            //意向商家1
            case 4:
                // Slots 4 to 6 take the display name from the "city" extra and the id from "uid".
                // A null Intent leaves the slot as it was.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    StrHotelNameOne = bundle.getString("city");
                    text_confirm_hotelOne.setText(StrHotelNameOne);
                    uid_one = bundle.getString("uid");

                }
                break;
            //意向商家2
            case 5:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    StrHotelNameTwo = bundle.getString("city");
                    text_confirm_hotelTwo.setText(StrHotelNameTwo);
                    uid_two = bundle.getString("uid");

                }

                break;
            //意向商家3
            case 6:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    StrHotelNameTree = bundle.getString("city");
                    text_confirm_hotelTree.setText(StrHotelNameTree);
                    uid_tree = bundle.getString("uid");

                }
                break;
            case 7://             客户信息采集手机通讯录
                // The contact arrives as a PhoneInfo under "phone". When phone_result is 0, its
                // name and its number with spaces stripped fill the form.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {

                        if (bundle.containsKey("phone"))
                            mPhoneInfo = (PhoneInfo) bundle.getSerializable("phone");
                        if (phone_result == 0) {
                            edit_gamename.setText(mPhoneInfo.getName());
                            edit_phone.setText(mPhoneInfo.getNumber().replaceAll(" ", ""));
                        }
                        break;
                    }
                    break;
                }
        }
    }

    /**
     * Sends one multipart form part named "image_file" whose file name is the base name plus
     * ".jpg". Retrofit's enqueue delivers the outcome to the callbacks below.
     */
    private void upLoad(String filePath) {

        final File file = new File(filePath);
        String msUrl = file.getName().replaceAll(".jpg", "")
                .replaceAll(".png", "");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<ImageBean> call = ApiUtil.uploadMemberIcon(parts);
        call.enqueue(new retrofit2.Callback<ImageBean>() {

            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                if (response.body() == null) {
                    Tt.showLong(context, "头像上传失败");
                    return;
                }
                // Only result code "0" with a non-empty URL adds the image and refreshes the grid.
                // Any other code changes nothing and shows nothing.
                if (response.body().getResult_code().equals("0")) {
                    headportraits = response.body().getResult_info();
                    if (!TextUtils.isEmpty(headportraits)) {
                        mImagetList.add(headportraits);
                        mMovieImageAdapter.setResouce(mImagetList);
                        mMovieImageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // A network failure shows the same message as an empty body.
                Tt.showLong(context, "头像上传失败");
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_field);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * 酒店类型
     */
    private void getHotelTypeDataf() {
        // Requests categories with type "1" and only_has_discount "1"; the list is filled in
        // ResgisterListBeanType.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getDirOneList");
        map.put("type", "1");
        map.put("only_has_discount", "1");
        mIhotelPresenter.getHotelTypeDataTyep(map);
    }

    /**
     * Requests the merchant list filtered only by the chosen category. An empty filter means no
     * filtering.
     */
    private void weddingService() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "getServerList");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());//openId
        map.put("orderId", "");//orderId
        map.put("one_dir_id", TextUtils.isEmpty(one_web_services) ? "" : one_web_services);
        map.put("areaId", "");
        map.put("budgetStart", "");
        map.put("budgetEnd", "");
        map.put("product_count_sort", "");


        mIhotelPresenter.getServerList(map);
    }

    /**
     * weddingService and getHotelTypeDataf use mIhotelPresenter, which init creates, so this
     * method needs init to have run first.
     */
    @Override
    public void initViewsAndEvents() {
        initRecyclerView();
        initRecyclerViewImaage();
        getMovie();
        weddingService();
        getHotelTypeDataf();

    }


    private void Time() {

        // The main-date listener writes both the visible date and the wedding_dates field, then
        // opens the segment popup.
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are formatted as yyyy-MM-dd, the same format the alternate dates use.
                SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String time = birtday.format(date);
                text_marriage_date.setText(time);
                wedding_dates = time;
                Timepopwindow();
            }
        });

        mTimePickerView.show();
    }

    @Override
    public void init() {
        // An incoming "type" extra starts the form in merchant mode with slot one already filled
        // from the "city_name" and "uid" extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            StrHotelNameOne = getIntent().getStringExtra("city_name");
            text_confirm_hotelOne.setText(StrHotelNameOne);
            uid_one = getIntent().getStringExtra("uid");
            sType = getIntent().getStringExtra("type");
        }
        if (!TextUtils.isEmpty(sType)) {
            initToolBar(toolbar, "客资推荐", true, "优质商家", this);
            Result();
            interestType = 0;
            btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
            btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
            btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
            btn_hotel.setTextColor(getResources().getColor(R.color.white));
            initToolBar(toolbar, "客资推荐", true, "优质商家", this);
            text_confirm_hotelOne.setHint("(意向商家1)");
            text_confirm_hotelTwo.setHint("(意向商家2)");
            text_confirm_hotelTree.setHint("(意向商家3)");

            // Result() has just cleared uid_one and the slot text, so the preset slot is read from
            // the extras again here.
            StrHotelNameOne = getIntent().getStringExtra("city_name");
            uid_one = getIntent().getStringExtra("uid");
            text_confirm_hotelOne.setText(StrHotelNameOne);
            text_replace.setVisibility(View.VISIBLE);
            image_one.setVisibility(View.GONE);
        } else {
            initToolBar(toolbar, "客资推荐", true, "精选酒店", this);
        }
        mIhotelPresenter = new IHotelPresenter(this, this);
        // The picker opens at today. Calendar.MONTH is zero-based and is passed on unchanged.
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int Month = todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, year, Month, MonthDay, 1);
        // The second argument to getDictionlist, 0 or 1, comes back in getRemmendBean to choose
        // between mShop and mPrice.
        getShop();
        getShopMerchant();
        tackPicUtil = new TackPicturesUtil(this);
        getHotel();


    }

    /**
     * A single page of 10000 rows loads the hotel list in one request; the rows go to listLinks.
     */
    private void getHotel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_hotel_base_list");
        map.put("pageNo", "1");
        map.put("pageSize", "10000");
        mIhotelPresenter.getBasInfo(map);
    }


    private void getShop() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "RM");
        mIhotelPresenter.getDictionlist(Map, 0);
    }

    private void getShopMerchant(){
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "PRBT");
        mIhotelPresenter.getDictionlist(Map, 1);

    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The toolbar's right button opens MainActivity with the current mode, "4" or "0", as its
     * "type" extra, then closes this screen.
     */
    @Override
    public void click() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", String.valueOf(interestType));
        startActivity(intent);
        finish();
    }

    /**
     * Submits the form; this is the only call to PostRemmend.
     */
    @Override
    public void onItemClick(int position) {
        PostRemmend();
    }

    @Override
    public void showUserInfo(int postion) {
        // Only a value of 1 shows the success message and closes the screen.
        if (postion == 1) {
            Tt.showLong(this, "推荐成功");
            finish();
        }
    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {
        // A null bean or a null result_info is ignored; otherwise the hotels are appended to
        // listLinks.
        if (mHotelBean != null && mHotelBean.getResult_info() != null)
            listLinks.addAll(mHotelBean.getResult_info().getList());
    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {
        // An empty result keeps the previous list. Type 0 fills the table-count options and type 1
        // fills the price options, matching getShop and getShopMerchant.
        if (!CollectionUtil.isEmpty(mHotelBean.getResult_info())) {
            if (type == 0) {
                mShop.clear();
                mShop = mHotelBean.getResult_info();
            } else if (type == 1) {
                mPrice.clear();
                mPrice = mHotelBean.getResult_info();
            }
        }


    }

    /**
     * Resets all three slots to empty: it hides the replace labels, shows the add images, and
     * clears the names and ids.
     */
    void Result() {
        text_replace.setVisibility(View.GONE);
        text_two_replace.setVisibility(View.GONE);
        text_tree_replace.setVisibility(View.GONE);
        image_one.setVisibility(View.VISIBLE);
        image_two.setVisibility(View.VISIBLE);
        image_tree.setVisibility(View.VISIBLE);
        text_confirm_hotelOne.setText("");
        text_confirm_hotelTwo.setText("");
        text_confirm_hotelTree.setText("");
        uid_one = "";
        uid_two = "";
        uid_tree = "";
    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {

    }

    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {

    }

    @Override
    public void getHotelModel(HotelModelBean mHotelModelBean) {

    }

    @Override
    public void getLocalBean(LocalBean mLocalBean) {

    }

    @Override
    public void ResgisterListBean(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void ResgisterListBeanType(ResgisterListBean mResgisterListBean) {
        // Rebuilds the category list only when the response has entries; an empty response keeps
        // the old list.
        if (!CollectionUtil.isEmpty(mResgisterListBean.getResult_info().getDirList())) {
            mTypeServiecs.clear();
            // The leading entry has an empty id, so choosing it sends an empty one_dir_id. Each
            // server entry is then copied field by field into a new bean.
            ResgisterListBean.ResultInfoBean.DirListBean mlistd = new ResgisterListBean.ResultInfoBean.DirListBean();
            mlistd.setOne_dir_id("");
            mlistd.setOne_dir_name("全部商家");
            mTypeServiecs.add(mlistd);
            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mResgisterListBean.getResult_info().getDirList()) {
                ResgisterListBean.ResultInfoBean.DirListBean mlist = new ResgisterListBean.ResultInfoBean.DirListBean();
                mlist.setCreate_time(bean.getCreate_time());
                mlist.setIcon_image_url(bean.getIcon_image_url());
                mlist.setOne_dir_id(bean.getOne_dir_id());
                mlist.setOne_dir_name(bean.getOne_dir_name());
                mlist.setOrder_weight_value(bean.getOrder_weight_value());
                mlist.setOther_desc(bean.getOther_desc());
                mlist.setRemark(bean.getRemark());
                mlist.setShop_user_id(bean.getShop_user_id());
                mlist.setState(bean.getState());
                mlist.setType(bean.getType());
                mlist.setOperation_time(bean.getOperation_time());
                mTypeServiecs.add(mlist);
            }

        }
    }

    /**
     * Replaces the merchant list with the result. An empty response empties it.
     */
    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {
        mListBeans.clear();
        if (!CollectionUtil.isEmpty(mHotelBeand.getResult_info().getList())) {
            mListBeans.addAll(mHotelBeand.getResult_info().getList());
        }


    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }

    String sType;


    @Override
    public void onItemClickResult(RemmendRmBean.ResultInfoBean mbean, int pos) {
        // is_open, set when the popup was opened, decides whether this choice is the price or the
        // table count.
        if (is_open) {
            edit_number.setText(mbean.getValue());
            price_id = mbean.getDiction_id();
        } else {
            edit_desknum.setText(mbean.getValue());
            table_id = mbean.getDiction_id();
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // pos -2 deletes the alternate date whose random id matches. Iterator.remove lets the list
        // shrink during the loop without a ConcurrentModificationException.
        if (pos == -2) {
            GuBean guBean = (GuBean) data;
            Iterator<GuBean> mLists = mGuBean.iterator();
            while (mLists.hasNext()) {
                GuBean bean = mLists.next();
                if (bean.getOccuptionld() == guBean.getOccuptionld()) {
                    mLists.remove();
                }
            }
            mRecommendAdapter.notifyDataSetChanged();
        } else if (pos == -1) {
            String murl = (String) data;
            if (!CollectionUtil.isEmpty(mImagetList)) {
                Iterator<String> mstr = mImagetList.iterator();
                while (mstr.hasNext()) {
                    String str = mstr.next();
                    if (str.equals(murl)) {
                        mstr.remove();

                    }
                }
                mMovieImageAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other pos is the alternate date's index. It is kept in Timepos for the segment
            // choice that follows, and this listener replaces the main-date one.
            Timepos = pos;
            mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String time = birtday.format(date);
                    mGuBean.get(pos).setName(time);
                    mRecommendAdapter.notifyDataSetChanged();
                    Timepopwindow();
                }
            });

            mTimePickerView.show();
        }
    }

    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        // Entries whose type equals the literal compared here are dropped, and the rest start
        // unselected. An empty result keeps the previous list.
        if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
            mTime.clear();
            mTime = mDqBean.getResult_info();
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            Iterator<DqBean.ResultInfoBean> mTimes = mTime.iterator();
            while (mTimes.hasNext()) {
                DqBean.ResultInfoBean bean = mTimes.next();
                if (bean.getType().equals("不接单")) {
                    mTimes.remove();
                }
            }
        }

    }

    @Override
    public void getDaInfoLxR(LxrBean mLxrBean) {

    }

    @Override
    public void getShopBean(ShopBean shopBean) {

    }

    @Override
    public void getMovieBean(MovieListBean mMovieListBean) {

    }

    @Override
    public void getDeal() {

    }

    @Override
    public void getDaInfoLxRType(LxrBean mLxrBean) {

    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {

    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {

    }

    @Override
    public void getBack(Result mstr) {

    }

    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        // pos -1 is ignored. Otherwise exactly the entries whose value matches the choice are
        // marked selected, and the segment goes to the main date or to the alternate at Timepos.
        if (pos != -1) {
            DqBean.ResultInfoBean bean = mbean;
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            for (int i = 0; i < mTime.size(); i++) {
                if (mTime.get(i).getValue().equals(bean.getValue())) {
                    mTime.get(i).setIs_selected(1);
                }
            }
            if (is_openf) {
                is_openf = false;
                text_marriage_web.setText(bean.getType());
            } else {
                mGuBean.get(Timepos).setWeb_time(bean.getType());
                mRecommendAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Labels are built in mTypeServiecs order, so the clicked position indexes straight into that
     * list. A choice sets the button text and the filter, then re-requests merchants.
     */
    public void ActionWebDialogType() {

        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mTypeServiecs)) {
            for (ResgisterListBean.ResultInfoBean.DirListBean bean : mTypeServiecs) {
                mlist.add(bean.getOne_dir_name());
            }
        }

        final ActionSheetDialog dialog = new ActionSheetDialog(this, mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mTypeServiecs)) {
                    btn_hotel.setText(mTypeServiecs.get(position).getOne_dir_name());
                    one_web_services = mTypeServiecs.get(position).getOne_dir_id();
                    weddingService();
                    dialog.dismiss();// 取消弹出对话框
                }


            }
        });
    }

    /**
     * Lists hotel names in listLinks order. The clicked position is the index into listLinks, and
     * Number picks the slot that receives its name and user id.
     */
    public void ActionWebJDialogType(final int Number) {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(listLinks)) {
            for (HotelBean.ResultInfoBean.ListBean bean : listLinks) {
                mlist.add(bean.getName());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(this,
                mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(listLinks)) {
                    if (listLinks.get(position) != null) {
                        if (Number == 4) {
                            StrHotelNameOne = listLinks.get(position).getName();
                            uid_one = listLinks.get(position).getUser_id();
                            text_confirm_hotelOne.setText(StrHotelNameOne);
                            // A filled slot swaps its add image for the replace label.
                            text_replace.setVisibility(View.VISIBLE);
                            image_one.setVisibility(View.GONE);
                        } else if (Number == 5) {
                            StrHotelNameTwo = listLinks.get(position).getName();
                            uid_two = listLinks.get(position).getUser_id();
                            text_confirm_hotelTwo.setText(StrHotelNameTwo);
                            text_two_replace.setVisibility(View.VISIBLE);
                            image_two.setVisibility(View.GONE);
                        } else if (Number == 6) {
                            uid_tree = listLinks.get(position).getUser_id();
                            StrHotelNameTree = listLinks.get(position).getName();
                            text_confirm_hotelTree.setText(StrHotelNameTree);
                            text_tree_replace.setVisibility(View.VISIBLE);
                            image_tree.setVisibility(View.GONE);

                        }
                    }
                    dialog.dismiss();// 取消弹出对话框
                }


            }
        });

    }

    /**
     * Same flow as the hotel sheet, but it reads merchants from mListBeans and labels them by
     * user_name.
     */
    public void ActionJDialogType(final int Number) {
        List<String> mlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mListBeans)) {
            for (HotelBeand.ResultInfoBean.ListBean bean : mListBeans) {
                mlist.add(bean.getUser_name());
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(this,
                mlist.toArray(new String[mlist.size()]), null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CollectionUtil.isEmpty(mListBeans)) {
                    if (mListBeans.get(position) != null) {
                        if (Number == 4) {
                            StrHotelNameOne = mListBeans.get(position).getUser_name();
                            uid_one = mListBeans.get(position).getUser_id();
                            text_confirm_hotelOne.setText(StrHotelNameOne);
                            text_replace.setVisibility(View.VISIBLE);
                            image_one.setVisibility(View.GONE);
                        } else if (Number == 5) {
                            StrHotelNameTwo = mListBeans.get(position).getUser_name();
                            uid_two = mListBeans.get(position).getUser_id();
                            text_confirm_hotelTwo.setText(StrHotelNameTwo);
                            text_two_replace.setVisibility(View.VISIBLE);
                            image_two.setVisibility(View.GONE);
                        } else if (Number == 6) {
                            uid_tree = mListBeans.get(position).getUser_id();
                            StrHotelNameTree = mListBeans.get(position).getUser_name();
                            text_confirm_hotelTree.setText(StrHotelNameTree);
                            text_tree_replace.setVisibility(View.VISIBLE);
                            image_tree.setVisibility(View.GONE);

                        }
                    }
                    dialog.dismiss();// 取消弹出对话框
                }


            }
        });

    }


    @Override
    public void onItemPopResult(HotelBean.ResultInfoBean.ListBean mbean, int pos) {


    }

}
