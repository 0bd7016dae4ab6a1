/*
 * Builds and submits one schedule entry. If the launching Intent carries an existing entry, the
 * same form is prefilled and the entry is updated instead of added. On start it asks the presenter
 * for four option lists and one product list, whose callbacks fill the lists that the popups show
 * later. Popups, pickers and child activities report back through the listener methods and
 * onActivityResult. These update shared state such as schedule_date, schedule_segment, pay_state,
 * the contact rows, the uploaded image URLs and three reminder lists. Submitting checks the
 * inputs, packs them into a sorted map with JSON strings for the nested lists, and sends an add or
 * an update request.
 */
package com.dramerix.marry.ui.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constants;
import com.dramerix.marry.bean.ClockBean;
import com.dramerix.marry.bean.ClockBeanto;
import com.dramerix.marry.bean.ClockTimeMovie;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.ImageBean;
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.PhoneInfo;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.loginmodular.MobileActivity;
import com.dramerix.marry.ui.adapter.ClocksAdapter;
import com.dramerix.marry.ui.adapter.MovieImageAdapter;
import com.dramerix.marry.ui.adapter.PerfectAdapter;
import com.dramerix.marry.utils.ApiUtil;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.ImageUtil;
import com.dramerix.marry.utils.TackPicturesUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CityPickerView;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.MealPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.MoviePopupWindow;
import com.dramerix.marry.views.popuWindow.MovieResvrerrPopupWindow;
import com.dramerix.marry.views.popuWindow.TimeAddPopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every popup it opens and every adapter it builds is given this instance as its listener, so all
 * selections come back to the callbacks below. The ViewPager callbacks have empty bodies.
 */
public class MovieAddactivity extends BaseActivity<MovieContract.IMoviePresenter> implements MovideDelPopupWindow.CallBackCouponListener, TimeAddPopupWindow.CallBackContactListener, MovieResvrerrPopupWindow.CallBackCouponListener, ViewPager.OnPageChangeListener, MealPopupWindow.CallBackContactListener, OnRecyclerViewItemClickListener, MovieContract.IMovieView, MoviePopupWindow.CallBackContactListener, TimePopupWindow.CallBackContactListener {
	@BindView(R.id.toolbar)
	Toolbar toolbar;


	@BindView(R.id.text_view_day)
	TextView text_view_day;

	/**
	 * Created in initViewsAndEvents, so Time() can only run after that method has finished.
	 */
	private TimePickerView mTimePickerView;
	@BindView(R.id.choice_time)
	TextView choice_time;


	@BindView(R.id.lunar_week)
	TextView lunar_week;

	@BindView(R.id.lunar_time)
	TextView lunar_time;

	@BindView(R.id.liea_confirm)
	LinearLayout liea_confirm;

	@BindView(R.id.text_hm)
	TextView text_hm;

	@BindView(R.id.recyclerview_game)
	RecyclerView recyclerview_game;

	@BindView(R.id.text_confirm)
	TextView text_confirm;

	@BindView(R.id.real_confirm)
	RelativeLayout real_confirm;

	@BindView(R.id.image_hz_phone)
	ImageView image_hz_phone;

	@BindView(R.id.recycleview)
	RecyclerView mrecycleview;

	@BindView(R.id.text_view_meal)
	TextView text_view_meal;

	@BindView(R.id.text_address)
	TextView text_address;

	@BindView(R.id.edit_address)
	EditText edit_address;

	@BindView(R.id.edit_contacts)
	EditText edit_contacts;

	@BindView(R.id.edit_contacts_phone)
	EditText edit_contacts_phone;

	@BindView(R.id.edit_zom)
	EditText edit_zom;

	@BindView(R.id.edit_yf)
	EditText edit_yf;

	@BindView(R.id.btn_first)
	Button btn_first;

	@BindView(R.id.btn_second)
	Button btn_second;

	@BindView(R.id.image_down)
	ImageView image_down;

	@BindView(R.id.edit_gamename)
	EditText edit_gamename;


	@BindView(R.id.edit_phone)
	EditText edit_phone;

	@BindView(R.id.real_layout)
	RelativeLayout real_layout;

	@BindView(R.id.text_right)
	LinearLayout text_right;

	@BindView(R.id.ellispe)
	ImageView ellispe;

	@BindView(R.id.recycleview_locks)
	RecyclerView recycleview_locks;

	@BindView(R.id.schedule_segment)
	TextView schedulesegment;

	@BindView(R.id.remark_text)
	EditText remark_text;

	/**
	 * Contact rows, each tagged with an occupation and a random id. Rows are added from the
	 * contact-type popup or parsed from the passed entry, and are sent as contacts_json on submit.
	 */
	private List<GuBean> mGuBean = new ArrayList<>();
	private PerfectAdapter mPerfectAdapter;
	MoviePopupWindow moviePopupWindow;
	TimePopupWindow mTimePopupWindow;
	private TimeAddPopupWindow mTimeAddPopupWindow;
	MovideDelPopupWindow mMovideDelPopupWindow;
	MovieResvrerrPopupWindow mMovieResvrerrPopupWindow;
	/**
	 * Segment options from getDaInfo. The field is replaced by the response list, and
	 * Timepopwindow passes whatever list is current each time the popup opens.
	 */
	private List<DqBean.ResultInfoBean> mTime = new ArrayList<>();
	/**
	 * Contact-type options from getDaInfoLxR. Their is_selected flags mark the last choice made in
	 * the popup.
	 */
	private List<LxrBean.ResultInfoBean> mLxrBean = new ArrayList<>();
	/**
	 * Product options from getShopBean, shown in the drop-down under real_layout.
	 */
	private List<ShopBean.ResultInfoBean.ProListBean> mShop = new ArrayList<>();
	ShopBean.ResultInfoBean.ProListBean mProListBean;


	/**
	 * URLs returned by upLoad, in upload order. The image button refuses new uploads once five are
	 * held, and the delete callback removes entries by equal URL.
	 */
	private List<String> mImagetList = new ArrayList<>();
	ArrayList<String> mImageBeanPull = new ArrayList<>();
	MovieImageAdapter mMovieImageAdapter;
	/**
	 * Schedule-type options from getDaInfoLxRType, read by the type popup.
	 */
	private List<LxrBean.ResultInfoBean> mLxrBeanType = new ArrayList<>();

	@BindView(R.id.linea_bottom)
	LinearLayout linea_bottom;

	MealPopupWindow mealPopupWindow;
	TackPicturesUtil tackPicUtil;
	private CityPickerView mCityPickerView;

	@BindView(R.id.text_schedule_type)
	TextView text_schedule_type;

	@BindView(R.id.rela_time)
	RelativeLayout rela_time;

	/**
	 * True only when a MovieDate entry was passed in. Submit then sends upd_schedule with that
	 * entry's id instead of add_schedule.
	 */
	private boolean is_fno = false;
	MovieListBean.ResultInfoBean.ListBean listBean;
	@BindView(R.id.linea_move_top)
	LinearLayout linea_move_top;
	/**
	 * Flat list shown by mClocksAdapter, one item per reminder time. remindType 0, 1 or 2 tells
	 * which of the three ClockBean lists below the time belongs to.
	 */
	List<ClockTimeMovie> mClockTimeMovie = new ArrayList<>();
	/**
	 * Each list holds ClockBean wrappers for one reminder kind. The delete path drops a wrapper
	 * once its inner list is empty, so stored wrappers never stay empty.
	 */
	List<ClockBean> mRehearsallLists = new ArrayList<>();
	List<ClockBean> mOtherLists = new ArrayList<>();
	List<ClockBean> mMeetLists = new ArrayList<>();
	private ClocksAdapter mClocksAdapter;


	/**
	 * Set just before the pay-state confirmation popup opens, so onItemClick(String, int) knows
	 * which way to flip pay_state.
	 */
	private boolean is_ellispe = false;

	@BindView(R.id.rela_tivelayout)
	RelativeLayout rela_tivelayout;

	ClockBean.RehearsalBean mClockBean;
	PhoneInfo mPhoneInfo;

	private String type;
	/**
	 * 0 or 1. It is toggled only through the confirmation popup and sent as pay_state.
	 */
	private int pay_state;
	/**
	 * 0 or 1, set by btn_first and btn_second. When it is 1, yuliu_days is sent and the day picker
	 * can open.
	 */
	private int is_yuliu=0;
	/**
	 * Starts at 3. onItemClick(int) only accepts values of 1 or more, and edit mode overwrites it
	 * from the entry.
	 */
	private int yuliu_days=3;
	private boolean is_image_down = false;
	private String schedule_date;
	private String schedule_segment;
	private String schedule_type;
	private String product_id;
    /**
     * True while segment value 6 is in effect. Most inputs are disabled, most popups ignore
     * clicks, and submit sends only date, segment and remark.
     */
    private boolean is_Edit=false;
    private String headportraits;
	/**
	 * phone_result picks where the request-5 contact result goes: 0 for the collaborator fields, 1
	 * for the contact row at Movie_postion.
	 */
	private int phone_result=0,Movie_postion=0;
	private GuBean mGuBeanBack;


	/**
	 * Opens the contact-type popup at the bottom of the window. A pick arrives in onItemPopResult,
	 * which appends a blank contact row.
	 */
	private void Sharepopwindow() {
		if (moviePopupWindow == null) {
			moviePopupWindow = new MoviePopupWindow(this, this);
		}
		moviePopupWindow.setDate(mLxrBean);
		moviePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}


	/**
	 * Shows the product list as a drop-down under real_layout. The dismiss listener flips the
	 * arrow icon back, undoing what the real_layout click set.
	 */
	private void PopopwindowList() {
		if (mealPopupWindow == null) {
			mealPopupWindow = new MealPopupWindow(this, this);
		}
		mealPopupWindow.setDate(mShop);
		mealPopupWindow.showAsDropDown(real_layout);
		mealPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mealPopupWindow.dismiss();
				is_image_down = false;
				image_down.setBackgroundResource(R.mipmap.down);
			}
		});
	}


	/**
	 * The contact list sits inside a scrolling layout, so nested scrolling is turned off and the
	 * outer view scrolls.
	 */
	private void initRecyclerView() {
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		if (mPerfectAdapter == null) {
			mPerfectAdapter = new PerfectAdapter(this, 1);
		}
		recyclerview_game.setLayoutManager(mLayoutManager);
		recyclerview_game.setAdapter(mPerfectAdapter);
		mPerfectAdapter.setOnItemClickListener(this);
		recyclerview_game.setNestedScrollingEnabled(false);
	}

	/**
	 * Five-column grid of remark images. Deletions come back through onItemClick with pos -1.
	 */
	public void initRecyclerViewImaage() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5){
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
	 * Reminder list. Delete clicks come back through onItemClick with pos -2, and the data is cast
	 * to ClockTimeMovie there.
	 */
	public void initRecyclerViewClock() {
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return true;
			}
		};
		mClocksAdapter = new ClocksAdapter(context);
		recycleview_locks.setLayoutManager(mLayoutManager);
		recycleview_locks.setAdapter(mClocksAdapter);
		mClocksAdapter.setOnItemClickListener(this);
		recycleview_locks.setNestedScrollingEnabled(false);
	}


	/**
	 * Gives the first button the highlighted text colour, matching is_yuliu starting at 0 for a
	 * new entry.
	 */
	public void resetButtonColor(){
		btn_first.setTextColor(getResources().getColor(R.color.white));
		btn_second.setTextColor(getResources().getColor(R.color.main_bg));
	}

	/**
	 * Opens the segment popup with mTime. Selection index 0 is passed to setDate.
	 */
	private void Timepopwindow() {
		if (mTimePopupWindow == null) {
			mTimePopupWindow = new TimePopupWindow(this, this);
		}
		mTimePopupWindow.setDate(mTime,0);
		mTimePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}



	/**
	 * Opens the schedule-type popup. The pick lands in onItemClickResultType, which sets
	 * schedule_type.
	 */
	private void TimepopwindowType() {
		if (mTimeAddPopupWindow == null) {
			mTimeAddPopupWindow = new TimeAddPopupWindow(this, this);
		}
		mTimeAddPopupWindow.setDate(mLxrBeanType);
		mTimeAddPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}


	/**
	 * Shows the date picker. A date earlier than now is rejected. Otherwise it stores
	 * schedule_date, fills the date, weekday and CalendarUtil day labels, and chains straight into
	 * the segment popup.
	 */
	private void Time() {
		mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
				SimpleDateFormat birtdayComfirm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
				// Removing ':', ' ' and '-' from a yyyy-MM-dd HH:mm string leaves a yyyyMMddHHmm
				// digit run. Read as a number, it grows with time, so the comparison below orders
				// the two moments.
				double WebbingTimeD = Double.valueOf(birtdayComfirm.format(date).replaceAll(":", "").replace(" ", "").replace("-", ""));
				// The current time goes through DateUtil.formatData with the same characters
				// removed, so both numbers can be compared.
				double CurrentTimeD = Double.valueOf(DateUtil.formatData(new Date()).replaceAll(":", "").replace(" ", "").replace("-", ""));
				if (WebbingTimeD < CurrentTimeD) {
					Tt.showShort(MovieAddactivity.this, "婚礼时间不能小于当前时间");
				} else {
					String time = birtday.format(date);
					schedule_date=birtday.format(date);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					CalendarUtil calendarUtil = new CalendarUtil(calendar);
					String day = calendarUtil.getDay();
					choice_time.setText(time);
					liea_confirm.setVisibility(View.VISIBLE);
					lunar_week.setText(DateUtil.getWeekOfDate(date));
					lunar_time.setText(day);
					// Picking a date leads straight into choosing a segment, because submit
					// requires both values.
					Timepopwindow();
				}
			}
		});
		mTimePickerView.show();
	}


	@Override
	public void showError(String error) {
		Tt.showLong(this, error);
	}

	/**
	 * A single handler covers every listed view id. Most branches do nothing while is_Edit is
	 * true, so segment 6 locks those controls.
	 */
	@OnClick({R.id.real_confirm,R.id.rela_time, R.id.rela_tivelayout, R.id.text_address, R.id.real_layout, R.id.linea_ellisep, R.id.image_viewff,
			R.id.linea_remind, R.id.btn_first, R.id.btn_second, R.id.text_schedule_type,R.id.text_right,R.id.text_view_day,R.id.image_hz_phone
	})
	void Confrim(View view) {
		switch (view.getId()) {
			case R.id.real_confirm:
				// The visible date text and schedule_date must both be set. Either one missing
				// drops to the final else, which asks for a date.
				if (!TextUtils.isEmpty(choice_time.getText().toString()) && !TextUtils.isEmpty(schedule_date)) {
					if (TextUtils.isEmpty(schedule_segment)){
						Tt.showLong(this,"请选择档期时间段");
						return;
					}else if (!is_Edit){
						if (TextUtils.isEmpty(schedule_type)){
							Tt.showLong(this,"请选择档期类型");
							return;
						}else if (TextUtils.isEmpty(edit_gamename.getText().toString().trim())){
							Tt.showLong(this,"请输入合作人姓名");
							return;
						}else if (TextUtils.isEmpty(edit_phone.getText().toString().trim())){
							Tt.showLong(this,"请输入合作方电话");
							return;
						}
						// j counts rows with a blank name and k counts rows with a blank phone.
						// For example, two rows with one blank phone give j=0 and k=1, and the
						// submit stops.
						if (!CollectionUtil.isEmpty(mGuBean)){
							int j=0,k=0;
							for (int i=0;i<mGuBean.size();i++){
								if (TextUtils.isEmpty(mGuBean.get(i).getName())){
									j=j+1;
								}
								if (TextUtils.isEmpty(mGuBean.get(i).getPhone())){
									k=k+1;
								}
							}
							if (j!=0||k!=0){
								Tt.showLong(this,"请完善联系人信息");
								return;
							}
						}
						if (TextUtils.isEmpty(text_address.getText().toString())){
							Tt.showLong(this,"请选择宴会地址");
							return;
						}else if (TextUtils.isEmpty(edit_address.getText().toString().trim())){
							Tt.showLong(this,"请输入详细酒店名称");
							return;
						}else if (TextUtils.isEmpty(edit_zom.getText().toString())){
							Tt.showLong(this,"请输入总金额");
							return;
						}else if (TextUtils.isEmpty(edit_yf.getText().toString())){
							Tt.showLong(this,"请输入已付定金");
							return;
						}
					}
					Gson gson=new Gson();
					// A TreeMap keeps the keys in sorted order. Token, openId and user_id come
					// from the cached ResultInfoBean singleton.
					TreeMap<String, Object> map = new TreeMap<>();
					map.put("token", ResultInfoBean.getInstance().getCacheToken());
					map.put("openId", ResultInfoBean.getInstance().getOpenId());
					map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
               		map.put("schedule_date",schedule_date);
			 		map.put("schedule_segment",schedule_segment);
					// With is_Edit true only the common keys plus remark_text and the operation
					// keys are sent. Every detailed field below is left out.
					if (!is_Edit){
						map.put("schedule_type",schedule_type);
						map.put("collaborator_name",edit_gamename.getText().toString().trim());
						map.put("collaborator_phone",edit_phone.getText().toString().trim());
						// Contacts are wrapped as {"contacts": [...]}. With no rows the value
						// becomes an empty string inside the same wrapper, not an empty array.
						if (!CollectionUtil.isEmpty(mGuBean)) {
							HashMap<String, Object> hashMap = new HashMap<>();
							hashMap.put("contacts", mGuBean);
							map.put("contacts_json",gson.toJson(hashMap));
						} else {
							HashMap<String, Object> hashMap = new HashMap<>();
							hashMap.put("contacts", "");
							map.put("contacts_json",gson.toJson(hashMap));
						}
						map.put("address_map",text_address.getText().toString().trim());
						map.put("address_detail",edit_address.getText().toString().trim());
						if (!TextUtils.isEmpty(product_id)){
							map.put("product_id",product_id);
						}else {
							map.put("product_id","");
						}
						map.put("total_price",edit_zom.getText().toString().trim());
						map.put("pay_money",TextUtils.isEmpty(edit_yf.getText().toString().trim())?"":edit_yf.getText().toString().trim());
						map.put("pay_state",pay_state);

						// Images are wrapped as {"images": [...]}. With none, the key is sent as
						// an empty string instead of JSON.
						HashMap<String, Object> hashMapImage = new HashMap<>();
						if (!CollectionUtil.isEmpty(mImagetList)){
							hashMapImage.put("images", mImagetList);
							map.put("remark_image_json",gson.toJson(hashMapImage));
						}else {
							map.put("remark_image_json","");
						}
						// Every RehearsalBean of every entry is sent. Each entry added on return
						// from RemindActivity holds exactly one RehearsalBean.
						if (!CollectionUtil.isEmpty(mRehearsallLists)){
							List<ClockBean.RehearsalBean> msber=new ArrayList<>();
							for (ClockBean mItem:mRehearsallLists){
								if (!CollectionUtil.isEmpty(mItem.getRehearsal())) {
									msber.addAll(mItem.getRehearsal());
								}
							}
							HashMap<String, Object> hashReming = new HashMap<>();
							hashReming.put("rehearsal", msber);
							map.put("rehearsal_reminding_json",gson.toJson(hashReming));
						}else {
							map.put("rehearsal_reminding_json","");
						}
						if (!CollectionUtil.isEmpty(mMeetLists)){
							List<ClockBean.RehearsalBean> msber=new ArrayList<>();
							for (ClockBean mItem:mMeetLists){
								if (!CollectionUtil.isEmpty(mItem.getMeet())) {
									msber.addAll(mItem.getMeet());
								}
							}
							HashMap<String, Object> hashReming = new HashMap<>();
							hashReming.put("meet", msber);
							map.put("meet_reminding_json",gson.toJson(hashReming));
						}else {
							map.put("meet_reminding_json","");
						}

						if (!CollectionUtil.isEmpty(mOtherLists)){
							List<ClockBean.RehearsalBean> msber=new ArrayList<>();
							for (ClockBean mItem:mOtherLists){
								if (!CollectionUtil.isEmpty(mItem.getOther())) {
									msber.addAll(mItem.getOther());
								}
							}
							HashMap<String, Object> hashReming = new HashMap<>();
							hashReming.put("other", msber);
							map.put("other_reminding_json",gson.toJson(hashReming));
						}else {
							map.put("other_reminding_json","");
						}
						// yuliu_days is sent as a number when is_yuliu is 1, and as an empty
						// string otherwise.
						if (is_yuliu==1){
							map.put("is_yuliu","1");
							map.put("yuliu_days",yuliu_days);
						}else {
							map.put("is_yuliu","0");
							map.put("yuliu_days","");
						}

					}
					map.put("remark_text",remark_text.getText().toString().trim());
                  	// Which request to send depends on is_fno. The presenter reports back through
                  	// resultInfo for an add and getDeal for an update.
                  	if (!is_fno){
						map.put("operation_type", "add_schedule");
						getPresenter().getCreatMovie(map);
					}else {
						map.put("operation_type", "upd_schedule");
						map.put("schedule_id",listBean.getId());
						getPresenter().upd_schedule(map);
					}
				} else {
					Tt.showLong(this, "请选择档期时间");
				}
				break;
			case R.id.rela_time:
				Time();
				break;
			case R.id.rela_tivelayout:
				if (!is_Edit)
				Sharepopwindow();
				break;
			case R.id.text_address:
				if (!is_Edit){
					mCityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
						@Override
						public void onCitySelect(LocationBean mLocationBean) {
							text_address.setText(mLocationBean.getAddress());
						}
					});
					mCityPickerView.show();
				}
				break;
			case R.id.real_layout:
				if (!is_Edit){
					if (CollectionUtil.isEmpty(mShop)) {
						Tt.showShort(this, "暂无套餐");
						return;
					}
					is_image_down = true;
					image_down.setBackgroundResource(R.mipmap.lup);
					PopopwindowList();
				}
				break;
			case R.id.linea_ellisep:
				// For pay_state 0, is_ellispe is set before the popup so its callback changes the
				// state to 1. For state 1 the flag is left as it is, and the callback changes the
				// state back to 0.
				if (!is_Edit){
					if (pay_state==0){
						is_ellispe=true;
						comForimDate("请确认当前档期已结清");
					}else  comForimDate("请确认当前档期还未结清");
				}
				break;
			case R.id.image_viewff:
				// Five uploaded images is the limit. Below that, the camera and gallery sheet
				// opens.
				if (!CollectionUtil.isEmpty(mImagetList)&&mImagetList.size()==5){
					Tt.showShort(this,"备注最多上传5张图");
				}else ActionSheetDialog();
				break;
			case R.id.linea_remind:
				if (!is_Edit){
					// RemindActivity is given the schedule date, so reminders can only be added
					// after a date is picked.
					if (TextUtils.isEmpty(schedule_date)){
						Tt.showShort(this, "请先选择婚礼时间");
					}else ActionSheetDialogClass();
				}
				break;
			case R.id.btn_first:
				if (!is_Edit){
					// This branch and the next switch is_yuliu and its day row, and swap button
					// backgrounds and text colours so the chosen button looks highlighted.
					is_yuliu=0;
					text_right.setVisibility(View.GONE);
					btn_first.setBackgroundResource(R.mipmap.confirm_left);
					btn_second.setBackgroundResource(R.mipmap.confirm_right);
					btn_first.setTextColor(getResources().getColor(R.color.white));
					btn_second.setTextColor(getResources().getColor(R.color.main_bg));
				}
				break;
			case R.id.btn_second:
				if (!is_Edit){
					is_yuliu=1;
					text_right.setVisibility(View.VISIBLE);
					btn_first.setBackgroundResource(R.mipmap.comfirm_left_emty);
					btn_second.setBackgroundResource(R.mipmap.confirm_right_emty);
					btn_first.setTextColor(getResources().getColor(R.color.main_bg));
					btn_second.setTextColor(getResources().getColor(R.color.white));
				}
				break;
			case R.id.text_schedule_type:
				if (!is_Edit){
					TimepopwindowType();
				}
				break;
			// Both views open the day-count popup, but only while is_yuliu is 1.
			case R.id.text_right:
			case R.id.text_view_day:
				if (!is_Edit){
					if (is_yuliu==1){
						showGameSelected();
					}
				}
				break;
			case R.id.image_hz_phone:
				Intent intent=new Intent(this, MobileActivity.class);
				// Request code 5 with phone_result set to 0 fills the collaborator name and
				// phone.
				phone_result=0;
				startActivityForResult(intent,5);
				break;
		}
	}

	/**
	 * Opens the centred day-count popup with the current yuliu_days as its text. The chosen count
	 * comes back through onItemClick(int).
	 */
	private void showGameSelected() {
		if (mMovieResvrerrPopupWindow == null) {
			mMovieResvrerrPopupWindow = new MovieResvrerrPopupWindow(this, this);
		}
		mMovieResvrerrPopupWindow.setDate(String.valueOf(yuliu_days));
		mMovieResvrerrPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}


	/**
	 * Offers camera or gallery. Each choice starts an activity with request code 1 or 2, and
	 * onActivityResult compresses and uploads the returned picture.
	 */
	public void ActionSheetDialog() {
		final String[] stringItems = {"拍照", "从相册中选择"};
		final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
		dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						startActivityForResult(intent, 1);
						dialog.dismiss();
						break;
					case 1:
						Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(intent1, 2);
						dialog.dismiss();
						break;
				}
			}
		});
	}

	/**
	 * Offers the three reminder kinds. The chosen list position is passed as remnidType, and
	 * RemindActivity reports back with request code 4.
	 */
	public void ActionSheetDialogClass() {
		final String[] stringItems = {"彩排提醒", "约见提醒", "其他"};
		final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
		dialog.title("").titleTextSize_SP(14.5f).show();
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						// Rehearsal reminders also need the banquet address and hotel name, and
						// the hotel name is sent along as an extra.
						if (TextUtils.isEmpty(text_address.getText().toString())){
							Tt.showLong(MovieAddactivity.this,"请选择宴会地址");
							return;
						}else if (TextUtils.isEmpty(edit_address.getText().toString().trim())){
							Tt.showLong(MovieAddactivity.this,"请输入详细酒店名称");
							return;
						}
						// Counts reminder times already held across all rehearsal RehearsalBeans.
						// For example, two wrappers holding 1 and 2 times give number=3, which is
						// passed on as the number extra.
						int number=0;
						if (!CollectionUtil.isEmpty(mRehearsallLists)){
							for (int i=0;i<mRehearsallLists.size();i++){
								for (ClockBean.RehearsalBean mbean:mRehearsallLists.get(i).getRehearsal()){
									number = number + mbean.getReminding().size();
								}
							}
						}
						dialog.dismiss();
						Intent intent = new Intent(MovieAddactivity.this, RemindActivity.class);
						intent.putExtra("remnidType", position);
						intent.putExtra("webbing", schedule_date);
						intent.putExtra("number", number);
						intent.putExtra("hotel",edit_address.getText().toString().trim());
						startActivityForResult(intent, 4);
						break;
					case 1:
						// Same count for meeting reminders. Meeting and other reminders need no
						// address check and carry no hotel extra.
						int numberMet=0;
						if (!CollectionUtil.isEmpty(mMeetLists)){
							for (int i=0;i<mMeetLists.size();i++){
								for (ClockBean.RehearsalBean mbean:mMeetLists.get(i).getMeet()){
									numberMet = numberMet + mbean.getReminding().size();
								}
							}
						}
						dialog.dismiss();
						Intent intentMeet = new Intent(MovieAddactivity.this, RemindActivity.class);
						intentMeet.putExtra("remnidType", position);
						intentMeet.putExtra("webbing", schedule_date);
						intentMeet.putExtra("number", numberMet);
						startActivityForResult(intentMeet, 4);
						break;
					case 2:
						int numberOther=0;
						if (!CollectionUtil.isEmpty(mOtherLists)){
							for (int i=0;i<mOtherLists.size();i++){
								for (ClockBean.RehearsalBean mbean:mOtherLists.get(i).getOther()){
									numberOther = numberOther + mbean.getReminding().size();
								}
							}
						}
						dialog.dismiss();
						Intent intentOther = new Intent(MovieAddactivity.this, RemindActivity.class);
						intentOther.putExtra("remnidType", position);
						intentOther.putExtra("webbing", schedule_date);
						intentOther.putExtra("number", numberOther);
						startActivityForResult(intentOther, 4);
						break;
				}
			}

		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movieadd);
		// ButterKnife binds the annotated views here. Everything that touches those views must run
		// after this call.
		ButterKnife.bind(this);
	}

	@Override
	public IMoviePresenter presenter() {
		return new IMoviePresenter(this, this);
	}

	@Override
	public void initViewsAndEvents() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("type")){
				type=bundle.getString("type");
			}
			if (bundle.containsKey("MovieDate")) {
				listBean = (MovieListBean.ResultInfoBean.ListBean) bundle.getSerializable("MovieDate");
			}
		}
		if (listBean!=null){
			// type is read here without a null check whenever a MovieDate entry exists. A value of
			// 2 starts the form with the reservation option selected.
			if (type.equals("2")){
				is_yuliu=1;
				text_right.setVisibility(View.VISIBLE);
				btn_first.setBackgroundResource(R.mipmap.comfirm_left_emty);
				btn_second.setBackgroundResource(R.mipmap.confirm_right_emty);
				btn_first.setTextColor(getResources().getColor(R.color.main_bg));
				btn_second.setTextColor(getResources().getColor(R.color.white));
			}else {
				text_right.setVisibility(View.GONE);
				btn_first.setBackgroundResource(R.mipmap.confirm_left);
				btn_second.setBackgroundResource(R.mipmap.confirm_right);
				btn_first.setTextColor(getResources().getColor(R.color.white));
				btn_second.setTextColor(getResources().getColor(R.color.main_bg));
			}
			// Edit mode: is_fno switches submit to an update, and the title and confirm text
			// change.
			is_fno=true;
			initToolBar(toolbar, "编辑档期", true, "", null);
			text_confirm.setText("确认修改");
		}else {
			initToolBar(toolbar, "新增档期", true, "", null);
		    resetButtonColor();
		}

		// The date picker is created with today's year, month and day.
		Calendar todayStart = Calendar.getInstance();
		int year = todayStart.get(Calendar.YEAR);
		int Month = todayStart.get(Calendar.MONTH);
		int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
		mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, year, Month, MonthDay, 1);
		tackPicUtil = new TackPicturesUtil(this);
		// The three adapters must exist before getUpDate, which fills mPerfectAdapter,
		// mMovieImageAdapter and mClocksAdapter. The network requests may answer in any order,
		// because each callback only fills its own list.
		getMovie();
		initRecyclerView();
		initRecyclerViewImaage();
		getTeacher();
		getShop();
		initRecyclerViewClock();
		getUpDate();
		getSchudlueType();
	}

	/**
	 * Fills every input from listBean when editing. Without an entry it does nothing.
	 */
	private void getUpDate() {
		if (listBean!=null) {
			liea_confirm.setVisibility(View.VISIBLE);
			Date date=null;
			SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			try {
				// If parsing fails, the error is only printed and date stays null. The calendar
				// and format calls below then receive that null.
				date = DateUtil.StringToDate(listBean.getSchedule_date(), "yyyy-MM-dd");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			schedule_date=listBean.getSchedule_date();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			CalendarUtil calendarUtil = new CalendarUtil(calendar);
			String dayn = calendarUtil.getDay();

			choice_time.setText(birtday.format(date));
			lunar_time.setText(dayn);
			lunar_week.setText(DateUtil.getWeekOfDate(date));
			schedule_segment=String.valueOf(listBean.getSchedule_segment());

			linea_move_top.setVisibility(View.VISIBLE);
			linea_bottom.setVisibility(View.VISIBLE);
			text_schedule_type.setVisibility(View.VISIBLE);
			// Segment 6 applies the same lock as choosing value "6" in the segment popup: is_Edit
			// is set, inputs are disabled and the detail sections are hidden.
			if (listBean.getSchedule_segment()==6){
				is_Edit=true;
				edit_address.setEnabled(false);
				edit_contacts.setEnabled(false);
				edit_contacts_phone.setEnabled(false);
				edit_zom.setEnabled(false);
				edit_yf.setEnabled(false);
				edit_phone.setEnabled(false);
				text_schedule_type.setVisibility(View.GONE);
				linea_move_top.setVisibility(View.GONE);
				linea_bottom.setVisibility(View.GONE);
			}

			text_hm.setText(listBean.getSchedule_type_name());
			schedule_type=listBean.getSchedule_type();
			edit_gamename.setText(listBean.getCollaborator_name());
			edit_phone.setText(listBean.getCollaborator_phone());
			yuliu_days=listBean.getYuliu_days();
			// contacts_json must be an object with a contacts key that holds a JSON array. A
			// JSONException is printed, and the list stays empty.
			if (listBean.getContacts_json()!=null){
				try {
					JSONObject jsonObject = new JSONObject(listBean.getContacts_json());
					String contacts = jsonObject.getString("contacts");
					List<GuBean> list = new Gson().fromJson(contacts, new TypeToken<List<GuBean>>(){}.getType());;
					if (!CollectionUtil.isEmpty(list)){
						mGuBean.addAll(list);
						mPerfectAdapter.setResouce(mGuBean);
						mPerfectAdapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(listBean.getSchedule_type_name())){
				text_schedule_type.setText(listBean.getSchedule_type_name());
			}
			text_address.setText(listBean.getAddress_map());
			edit_address.setText(listBean.getAddress_detail());
			edit_zom.setText(listBean.getTotal_price());
			edit_yf.setText(String.valueOf(listBean.getPay_money()));
			product_id=listBean.getProduct_id();
			pay_state=listBean.getPay_state();
			// Only 0 shows the unsettled icon. Any other value shows the settled one.
			if (listBean.getPay_state()==0){
				ellispe.setBackgroundResource(R.mipmap.ellispe);
			}else {
				ellispe.setBackgroundResource(R.mipmap.ellispe_y);
			}

			remark_text.setText(listBean.getRemark_text());

			//-----------备注信息---------
			if (listBean.getRemark_image_json()!=null){
				try {
					// The stored image JSON is read into ClockBeanto. Any exception, including a
					// null result, is caught and printed, so the image list may stay empty.
					ClockBeanto list =new Gson().fromJson(listBean.getRemark_image_json(),new TypeToken<ClockBeanto>(){}.getType());;
					mImagetList.addAll(list.getImages());
					mMovieImageAdapter.setResouce(mImagetList);
					mMovieImageAdapter.notifyDataSetChanged();
				}catch (Exception e){
					e.printStackTrace();
				}
			}


			//-----------彩排-------------
			if ((listBean.getRehearsal_reminding_json() != null) && !listBean.getRehearsal_reminding_json().equals("{}")) {
				try {
					ClockBean list = new Gson().fromJson(listBean.getRehearsal_reminding_json(), new TypeToken<ClockBean>(){}.getType());;
					if (!CollectionUtil.isEmpty(list.getRehearsal())){
						for (int i=0;i<list.getRehearsal().size();i++){
							for (ClockBean.RehearsalBean.ClockTime dates:list.getRehearsal().get(i).getReminding()){
								ClockTimeMovie bean=new ClockTimeMovie();
								bean.setDatetime(dates.getDatetime());
								bean.setRemindType(0);
								mClockTimeMovie.add(bean);
							}
						}
						mRehearsallLists.add(list);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			//--------约见----------------
			if ((listBean.getMeet_reminding_json() != null) && !listBean.getMeet_reminding_json().equals("{}")) {
				try {
					ClockBean list = new Gson().fromJson(listBean.getMeet_reminding_json(), new TypeToken<ClockBean>(){}.getType());;
					if (!CollectionUtil.isEmpty(list.getMeet())){
						for (int i=0;i<list.getMeet().size();i++){
							for (ClockBean.RehearsalBean.ClockTime dbean:list.getMeet().get(i).getReminding()){
								ClockTimeMovie bean=new ClockTimeMovie();
								bean.setDatetime(dbean.getDatetime());
								bean.setRemindType(1);
								mClockTimeMovie.add(bean);
							}
						}
						mMeetLists.add(list);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			//--------其他----------------
			if ((listBean.getOther_reminding_json() != null) && !listBean.getOther_reminding_json().equals("{}")) {
				try {
					ClockBean list = new Gson().fromJson(listBean.getOther_reminding_json(), new TypeToken<ClockBean>(){}.getType());;
					if (!CollectionUtil.isEmpty(list.getOther())){
						for (int i=0;i<list.getOther().size();i++){
							for (ClockBean.RehearsalBean.ClockTime dbean:list.getOther().get(i).getReminding()){
								ClockTimeMovie bean=new ClockTimeMovie();
								bean.setDatetime(dbean.getDatetime());
								bean.setRemindType(2);
								mClockTimeMovie.add(bean);
							}
						}
						mOtherLists.add(list);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			// Items with an empty datetime are dropped before display, but they stay inside the
			// three ClockBean lists that are sent on submit.
			if (!CollectionUtil.isEmpty(mClockTimeMovie)){
				Iterator<ClockTimeMovie> mstr=mClockTimeMovie.iterator();
				while (mstr.hasNext()){
					String str=mstr.next().getDatetime();
					if (TextUtils.isEmpty(str)){
						mstr.remove();
					}
				}
				mClocksAdapter.setResouce(mClockTimeMovie);
				mClocksAdapter.notifyDataSetChanged();
			}

			text_view_day.setText(String.valueOf(yuliu_days));

		}
	}

	@Override
	public void init() {
		LocationBean bean = new LocationBean();
		bean.setProvince("江苏省");
		bean.setCity("南京市");
		mCityPickerView = new CityPickerView(this, bean);
	}

	/**
	 * The next three methods send the same merchant_diction_list operation with different
	 * function_id codes. Each is answered by a different callback: getDaInfoLxR, getDaInfoLxRType
	 * and getDaInfo.
	 */
	private void getTeacher() {
		TreeMap<String, Object> Map = new TreeMap<>();
		Map.put("operation_type", "merchant_diction_list");
		Map.put("function_id","LXR");
		getPresenter().getDictionInfo(Map);
	}
	private void getSchudlueType() {
		TreeMap<String, Object> Map = new TreeMap<>();
		Map.put("operation_type", "merchant_diction_list");
		Map.put("function_id","DQLX");
		getPresenter().scheduleType(Map);
	}

	private void getMovie(){
		TreeMap<String, Object> Map = new TreeMap<>();
		Map.put("operation_type", "merchant_diction_list");
		Map.put("function_id","DQD");
		getPresenter().getDictionlistInfo(Map);
	}

	/**
	 * Requests the product list for the cached user id. The answer arrives in getShopBean.
	 */
	private void getShop() {
		TreeMap<String, Object> Map = new TreeMap<>();
		Map.put("operation_type", "get_wx_serve_product_list_by_user");
		Map.put("shop_user_id", ResultInfoBean.getInstance().getCacheUid());
		getPresenter().getShop(Map);
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}


	@Override
	public void onDestoryActivity() {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void resultInfo(MovieBean entity) {
		Tt.showLong(this, "新增成功");
		finish();
	}

	@Override
	public void getDaInfo(DqBean mDqBean) {
		if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
			mTime.clear();
			mTime = mDqBean.getResult_info();
			for (int i=0;i<mTime.size();i++){
				mTime.get(i).setIs_selected(0);
			}
			if (listBean!=null){
				for (int i=0;i<mDqBean.getResult_info().size();i++){
					// Integer.parseInt throws on an option value that is not numeric.
					if (Integer.parseInt(mDqBean.getResult_info().get(i).getValue())==listBean.getSchedule_segment()){
						schedulesegment.setText(mDqBean.getResult_info().get(i).getType());
					}
				}
			}
		}
	}

	@Override
	public void getDaInfoLxR(LxrBean mBean) {
		if (!CollectionUtil.isEmpty(mBean.getResult_info())) {
			mLxrBean.clear();
			mLxrBean = mBean.getResult_info();
			for (int i=0;i<mLxrBean.size();i++){
				mLxrBean.get(i).setIs_selected(0);
			}
		}
	}

	@Override
	public void getShopBean(ShopBean shopBean) {
		// getResult_info() is dereferenced before the emptiness check, so the response must carry
		// a result object.
		if (!CollectionUtil.isEmpty(shopBean.getResult_info().getProList())) {
		  	mShop.clear();
			mShop = shopBean.getResult_info().getProList();
			for (int i=0;i<mShop.size();i++){
				mShop.get(i).setIs_selected(0);
			}
			if (listBean!=null) {
				if (listBean.getProduct_id() != null) {
					for (int i=0;i<mShop.size();i++){
						if (listBean.getProduct_id().equals(mShop.get(i).getProduct_id())){
							text_view_meal.setText(mShop.get(i).getProduct_name());
						}
					}
				}
			}
		}
	}

	@Override
	public void getMovieBean(MovieListBean mMovieListBean) {

	}


	@Override
	public void getDeal() {
		Tt.showLong(this, "修改成功");
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("type", "1");
		intent.putExtras(bundle);
		setResult(0, intent);
		finish();
	}

	@Override
	public void getDaInfoLxRType(LxrBean LxrBean) {
		if (!CollectionUtil.isEmpty(LxrBean.getResult_info())) {
			mLxrBeanType.clear();
			mLxrBeanType = LxrBean.getResult_info();
			for (int i=0;i<mLxrBeanType.size();i++){
				mLxrBeanType.get(i).setIs_selected(0);
			}
		}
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
	public void onItemClick(View view, Object data, int pos) {
		if (view instanceof EditText) {
			GuBean bean = (GuBean) data;
			// Occupation is always copied. Name and phone are only copied when not empty, so
			// clearing a field in the row does not clear the stored value.
			mGuBean.get(pos).setOccupation(bean.getOccupation());
			if (!TextUtils.isEmpty(bean.getName()))
				mGuBean.get(pos).setName(bean.getName());
			if (!TextUtils.isEmpty(bean.getPhone()))
				mGuBean.get(pos).setPhone(bean.getPhone());
		} else if (pos == -1) {
			// Removes every entry equal to the URL, so duplicate URLs all go.
			String murl = (String) data;
			if (!CollectionUtil.isEmpty(mImagetList)){
				Iterator<String> mstr=mImagetList.iterator();
				while (mstr.hasNext()){
					String str=mstr.next();
					if (str.equals(murl)){
						mstr.remove();
					}
				}
				mMovieImageAdapter.notifyDataSetChanged();
			}
		} else if (pos == -2) {
			ClockTimeMovie murl = (ClockTimeMovie) data;
			// Only the list matching remindType is searched, and times are matched by datetime
			// string. Every wrapper of that kind that holds the same datetime loses it.
			switch (murl.getRemindType()){
				case 0:
					Iterator<ClockBean> mstr=mRehearsallLists.iterator();
					while (mstr.hasNext()){
							ClockBean str=mstr.next();
							Iterator<ClockBean.RehearsalBean>dates=str.getRehearsal().iterator();
							while (dates.hasNext()){
								ClockBean.RehearsalBean strf=dates.next();
								Iterator<ClockBean.RehearsalBean.ClockTime>strfd=strf.getReminding().iterator();
								while (strfd.hasNext()){
									ClockBean.RehearsalBean.ClockTime time=strfd.next();
									// A matching time whose RehearsalBean holds only that one time
									// drops that RehearsalBean, and an entry left empty is dropped.
									// Otherwise only the time is removed. This keeps every entry
									// non-empty.
									if (time.getDatetime().equals(murl.getDatetime())){
										if (strf.getReminding().size()==1){
											dates.remove();
										}else {
											strfd.remove();
										}
							    	}
								}
							}
							if (str.getRehearsal().isEmpty()){
								mstr.remove();
							}
					}
					break;
				case 1:
					Iterator<ClockBean> meets=mMeetLists.iterator();
					while (meets.hasNext()){
						ClockBean str=meets.next();
						Iterator<ClockBean.RehearsalBean>dates=str.getMeet().iterator();
						while (dates.hasNext()){
							ClockBean.RehearsalBean strf=dates.next();
							Iterator<ClockBean.RehearsalBean.ClockTime>strfd=strf.getReminding().iterator();
							while (strfd.hasNext()){
								ClockBean.RehearsalBean.ClockTime time=strfd.next();
								if (time.getDatetime().equals(murl.getDatetime())){
									if (strf.getReminding().size()==1){
										dates.remove();
									}else {
										strfd.remove();
									}
								}
							}
						}
						if (str.getMeet().isEmpty()){
							meets.remove();
						}
					}
					break;
				case 2:
					Iterator<ClockBean> onthers=mOtherLists.iterator();
					while (onthers.hasNext()){
						ClockBean str=onthers.next();
						Iterator<ClockBean.RehearsalBean>dates=str.getOther().iterator();
						while (dates.hasNext()){
							ClockBean.RehearsalBean strf=dates.next();
							Iterator<ClockBean.RehearsalBean.ClockTime>strfd=strf.getReminding().iterator();
							while (strfd.hasNext()){
								ClockBean.RehearsalBean.ClockTime time=strfd.next();
								if (time.getDatetime().equals(murl.getDatetime())){
									if (strf.getReminding().size()==1){
										dates.remove();
									}else {
										strfd.remove();
									}
								}
							}
						}
						if (str.getOther().isEmpty()){
							onthers.remove();
						}
					}
					break;
			}
			// The flat display list is matched on both datetime and remindType, so equal times of
			// another kind stay visible.
			if (!CollectionUtil.isEmpty(mClockTimeMovie)){
				Iterator<ClockTimeMovie> mclocks=mClockTimeMovie.iterator();
				while (mclocks.hasNext()){
					ClockTimeMovie bean=mclocks.next();
					if (bean.getDatetime().equals(murl.getDatetime())&&bean.getRemindType()==murl.getRemindType()){
						mclocks.remove();
					}
				}
			}
            mClocksAdapter.notifyDataSetChanged();
		}else if (pos==-3){
			// Removes every row whose random id equals the clicked row's id.
			GuBean bean = (GuBean) data;
			Iterator<GuBean> mbean= mGuBean.iterator();
			while (mbean.hasNext()){
				GuBean bean1=mbean.next();
				if (bean1.getOccuptionld()==bean.getOccuptionld()){
					 mbean.remove();
				}
			}
			mPerfectAdapter.notifyDataSetChanged();
		}else {
			// Remembers the row and its index, then opens MobileActivity with request code 5.
			// phone_result 1 sends the result to this row.
			GuBean bean = (GuBean) data;
			mGuBeanBack=bean;
			Movie_postion=pos;
			phone_result=1;
			Intent intent=new Intent(this, MobileActivity.class);
			startActivityForResult(intent,5);
		}
	}

	@Override
	public void onItemClickResult(ShopBean.ResultInfoBean.ProListBean mbean, int pos) {
		mProListBean=mbean;
		text_view_meal.setText(mProListBean.getProduct_name());
		product_id=mProListBean.getProduct_id();
		edit_zom.setText(mProListBean.getProduct_price_now());
	}

	@Override
	public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
		if (pos==-1){
			Time();
		}else{
			DqBean.ResultInfoBean bean=mbean;
			for (int i=0;i<mTime.size();i++){
				mTime.get(i).setIs_selected(0);
			}
			for (int i=0;i<mTime.size();i++){
				// Selection is matched by value, so every option sharing the tapped value is
				// marked.
				if (mTime.get(i).getValue().equals(bean.getValue())){
					mTime.get(i).setIs_selected(1);
				}
			}
			schedulesegment.setText(bean.getType());
			schedule_segment=bean.getValue();
			if (bean.getValue().equals("6")){
				is_Edit=true;
				edit_address.setEnabled(false);
				edit_contacts.setEnabled(false);
				edit_contacts_phone.setEnabled(false);
				edit_zom.setEnabled(false);
				edit_yf.setEnabled(false);
				edit_phone.setEnabled(false);
				text_schedule_type.setVisibility(View.GONE);
				linea_move_top.setVisibility(View.GONE);
				linea_bottom.setVisibility(View.GONE);
			}else {
				is_Edit=false;
				edit_address.setEnabled(true);
				edit_contacts.setEnabled(true);
				edit_contacts_phone.setEnabled(true);
				edit_zom.setEnabled(true);
				edit_yf.setEnabled(true);
				edit_phone.setEnabled(true);
				text_schedule_type.setVisibility(View.VISIBLE);
				linea_move_top.setVisibility(View.VISIBLE);
				linea_bottom.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onItemPopResult(LxrBean.ResultInfoBean mbean, int pos) {
		LxrBean.ResultInfoBean bean=mbean;
		for (int i=0;i<mLxrBean.size();i++){
			mLxrBean.get(i).setIs_selected(0);
		}
		for (int i=0;i<mLxrBean.size();i++){
			if (mLxrBean.get(i).getValue().equals(bean.getValue())){
				mLxrBean.get(i).setIs_selected(1);
			}
		}
		// The row id is random in the range 0 to 9999. The -3 delete path removes rows by this id.
		int i = new Random().nextInt(10000);

		GuBean mlist=new GuBean();
		mlist.setOccuptionld(i);
		mlist.setOccupation(bean.getType());
		mlist.setName("");
		mlist.setPhone("");
		mGuBean.add(mlist);
		mPerfectAdapter.setResouce(mGuBean);
		mPerfectAdapter.notifyDataSetChanged();
	}

	/**
	 * Uploads one image file as the multipart field image_file. A successful reply adds the
	 * returned URL to the remark images.
	 */
	private void upLoad(String filePath) {
		File file = new File(filePath);
		// The name is stripped of its extension pattern, then ".jpg" is added back, so every
		// upload is named as a jpg.
		String msUrl = file.getName().replaceAll(".jpg", "").replaceAll(".png", "");
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
		RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
		builder.addFormDataPart("image_file", msUrl + ".jpg", imageBody);
		List<MultipartBody.Part> parts = builder.build().parts();
		ApiUtil.uploadMemberIcon(parts).enqueue(new Callback<ImageBean>() {
			@Override
			public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
				// Only result code "0" with a non-empty URL adds an image. Other replies are
				// ignored, and only a transport failure reaches onFailure.
				if (response.body() != null && "0".equals(response.body().getResult_code())) {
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
				Tt.showLong(context, "头像上传失败");
			}
		});
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// TackPicturesUtil resolves the picture. A null path, which would include a
				// cancelled pick, skips the upload. The file is re-saved through
				// ImageUtil.getZipImg under a timestamp name with the argument 980 before upload.
				String path_url = tackPicUtil.getPicture(requestCode, resultCode, data, false, 1f);
				if (path_url != null) {
					path_url = ImageUtil.getZipImg(path_url, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
					upLoad(path_url);
				}
				break;
			case 2:
				String path = tackPicUtil.getPicture(requestCode, resultCode, data, false, 1f);
				if (path != null) {
					path = ImageUtil.getZipImg(path, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
					upLoad(path);
				}
				break;
			case 3:
				// Takes an image path from the returned extras and compresses and uploads it the
				// same way as codes 1 and 2.
				if (data != null) {
					Bundle path_bundle = data.getExtras();
					String path_string = path_bundle.getString("path");
					if (path_string != null) {
						path_string = ImageUtil.getZipImg(path_string, Constants.Path.APP_IMAGE_CACHE_PATH + System.currentTimeMillis() + ".jpg", 980);
						upLoad(path_string);
					}
				}
				break;
			case 4:
				if (data!=null){
					Bundle path_bundle = data.getExtras();
					mClockBean =(ClockBean.RehearsalBean) path_bundle.getSerializable("back_data");
					if (mClockBean!=null){
						// The returned reminder is copied into a new RehearsalBean and wrapped in
						// its own ClockBean. Submit reads every RehearsalBean of each entry.
						ClockBean.RehearsalBean mbeans=new ClockBean.RehearsalBean();
						mbeans.setAddress(mClockBean.getAddress());
						mbeans.setMeet_date(mClockBean.getMeet_date());
						mbeans.setRehearsal_date(mClockBean.getRehearsal_date());
						mbeans.setRemark(mClockBean.getRemark());
						mbeans.setReminding(mClockBean.getReminding());
						mbeans.setRemindType(mClockBean.getRemindType());
						mbeans.setWedding_date(mClockBean.getWedding_date());
						// The reminder is filed under the list that matches its remindType of 0, 1
						// or 2. Any other value is added to the flat display list only.
						if (mClockBean.getRemindType()==0){
							ClockBean mCloBean=new ClockBean();
							List<ClockBean.RehearsalBean> mstr=new ArrayList<>();
							mstr.add(mbeans);
							mCloBean.setRehearsal(mstr);
							mRehearsallLists.add(mCloBean);
						}else if (mClockBean.getRemindType()==1){
							ClockBean mCloBean=new ClockBean();
							List<ClockBean.RehearsalBean> mlist=new ArrayList<>();
							mlist.add(mbeans);
							mCloBean.setMeet(mlist);
							mMeetLists.add(mCloBean);
						}else if (mClockBean.getRemindType()==2){
							ClockBean mClocd=new ClockBean();
							List<ClockBean.RehearsalBean> mlist=new ArrayList<>();
							mlist.add(mbeans);
							mClocd.setOther(mlist);
							mOtherLists.add(mClocd);
						}
						// Each returned time also becomes a flat display item with the same type,
						// so the list and the submit data grow together.
						for (ClockBean.RehearsalBean.ClockTime dates:mClockBean.getReminding()){
							ClockTimeMovie bean=new ClockTimeMovie();
							bean.setDatetime(dates.getDatetime());
							bean.setRemindType(mClockBean.getRemindType());
							mClockTimeMovie.add(bean);
						}
						mClocksAdapter.setResouce(mClockTimeMovie);
						mClocksAdapter.notifyDataSetChanged();
					}
				}
				break;
			case 5:
				if (data!=null){
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						// If phone is missing, mPhoneInfo keeps its previous value, and it is null
						// when no contact has been picked before.
						if (bundle.containsKey("phone")){
							mPhoneInfo=(PhoneInfo)bundle.getSerializable("phone");
						}
						// phone_result is reset to 0 after a row update, so the next plain request
						// 5 fills the collaborator fields again.
						if (phone_result==0){
							edit_gamename.setText(mPhoneInfo.getName());
							edit_phone.setText(mPhoneInfo.getNumber().replaceAll(" ", ""));
						}else {
							phone_result=0;
							mGuBean.get(Movie_postion).setName(mPhoneInfo.getName());
							mGuBean.get(Movie_postion).setPhone(mPhoneInfo.getNumber().replaceAll(" ", ""));
							mPerfectAdapter.notifyDataSetChanged();
						}
					}
				}
				break;
		}
	}

	@Override
	public void onItemClick(int position) {
		if (position<1){
			Tt.showLong(this,"预留不低于1天");
		}else {
			yuliu_days=position;
			text_view_day.setText(String.valueOf(yuliu_days));
		}
	}

	@Override
	public void onItemClickResultType(LxrBean.ResultInfoBean mbean, int pos) {
		LxrBean.ResultInfoBean bean=mbean;
		for (int i=0;i<mLxrBeanType.size();i++){
			mLxrBeanType.get(i).setIs_selected(0);
		}
		for (int i=0;i<mLxrBeanType.size();i++){
			if (mLxrBeanType.get(i).getValue().equals(bean.getValue())){
				mLxrBeanType.get(i).setIs_selected(1);
			}
		}
		text_schedule_type.setText(bean.getType());
		schedule_type=bean.getValue();
	}

	/**
	 * Shows the centred confirmation popup with the given text and the value 12. Its confirm
	 * arrives in onItemClick(String, int).
	 */
	private void comForimDate(String content) {
		if (mMovideDelPopupWindow == null) {
			mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
		}
		mMovideDelPopupWindow.setDate(content,12);
		mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}


	@Override
	public void onItemClick(String obj, int position) {
		if (is_ellispe){
			pay_state=1;
			is_ellispe=false;
			ellispe.setBackgroundResource(R.mipmap.ellispe_y);
		}else {
			pay_state=0;
			is_ellispe=true;
			ellispe.setBackgroundResource(R.mipmap.ellispe);
		}
	}
}
