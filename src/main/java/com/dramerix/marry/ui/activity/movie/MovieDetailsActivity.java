/*
 * Shows one schedule's details, fetched by id, and lets the user delete it, confirm a reserved
 * schedule, change its reserve days, toggle its settled state, open it for editing, dial its
 * contacts, and add or remove reminders. The detail reply arrives in getMovieDetilbean. That
 * method stores listBean, fills the screen from it, and starts the dictionary and product lookups,
 * whose callbacks also read listBean. Reminders are held twice: in three per-type ClockBean lists,
 * and in a flat ClockTimeMovie list shown by the clock adapter. Both are changed together, and
 * UpdatesMovie serialises the type lists back to the server. Popup choices and list taps come back
 * through shared onItemClick overloads, and flags set before each popup opens (confirm,
 * is_ellispe, is_Edit, postDetail) tell those callbacks and getDeal which action is under way.
 */
package com.dramerix.marry.ui.activity.movie;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.entity.Media;
import com.base.library.ui.PreviewActivity;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.ClockBean;
import com.dramerix.marry.bean.ClockBeanto;
import com.dramerix.marry.bean.ClockTimeMovie;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.MainActivity;
import com.dramerix.marry.ui.adapter.ClocksDetailsAdapter;
import com.dramerix.marry.ui.adapter.MovieImageListAdapter;
import com.dramerix.marry.ui.adapter.PerfectDeatilsAdapter;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.MovieResvrerrPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both popup callback interfaces, the recycler item listener, the presenter view and
 * the toolbar right-button listener, so every user action and every server reply returns to
 * methods of this class. The onItemClick overloads are told apart only by their parameter lists.
 */
public class MovieDetailsActivity extends BaseActivity<MovieContract.IMoviePresenter> implements MovieResvrerrPopupWindow.CallBackCouponListener, OnRecyclerViewItemClickListener, MovideDelPopupWindow.CallBackCouponListener, MovieContract.IMovieView, BaseActivity.RightButtonClickListen {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    MovieImageListAdapter mMovieImageAdapter;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;

    @BindView(R.id.real_movie_aready)
    RelativeLayout real_movie_aready;
    @BindView(R.id.real_movie_resvrer)
    LinearLayout real_movie_resvrer;

    @BindView(R.id.schedule_segment)
    TextView schedulesegment;
    @BindView(R.id.choice_time)
    TextView choice_time;
    @BindView(R.id.lunar_time)
    TextView lunar_time;
    @BindView(R.id.lunar_week)
    TextView lunar_week;
    @BindView(R.id.text_hm)
    TextView text_hm;
    @BindView(R.id.edit_gamename)
    TextView edit_gamename;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.recyclerview_game)
    RecyclerView recyclerview_game;


    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.edit_address)
    TextView edit_address;
    @BindView(R.id.text_view_meal)
    TextView text_view_meal;
    @BindView(R.id.edit_zom)
    TextView edit_zom;
    @BindView(R.id.edit_yf)
    TextView edit_yf;

    @BindView(R.id.remark_text)
    TextView remark_text;
    private boolean is_No = false;
    private int is_yuliu = 0;
    private String type;
    /**
     * Read from the launching intent and used only to fetch the details; later requests send
     * listBean.getId() instead.
     */
    String schedule_id;
    private ClocksDetailsAdapter mClocksAdapter;
    @BindView(R.id.recycleview_locks)
    RecyclerView recycleview_locks;

    /**
     * Flat display list for the clock adapter, with one row per reminder time, tagged 0 for
     * rehearsal, 1 for meet and 2 for other. It has to stay in step with the three ClockBean lists
     * further down.
     */
    List<ClockTimeMovie> mClockTimeMovie = new ArrayList<>();
    private PerfectDeatilsAdapter mPerfectAdapter;
    /**
     * A user_id in the intent marks someone else's schedule, so the edit button is hidden; without
     * one, the cached own uid is used. Either way it is sent with updates and used as shop_user_id
     * for the product lookup.
     */
    String user_id;
    @BindView(R.id.text_del_aready)
    TextView text_del_aready;

    @BindView(R.id.text_confirm)
    TextView text_confirm;
    private List<GuBean> mGuBean = new ArrayList<>();
    @BindView(R.id.text_time)
    LinearLayout text_time;
    /**
     * One handler for all the bound click ids. Delete and confirm open the same
     * MovideDelPopupWindow, so confirm is set here before the popup opens, and onItemClick(String,
     * int) reads it to tell which of the two was accepted.
     */
    @OnClick({R.id.edit_phone, R.id.linea_ellisep, R.id.linea_remind, R.id.real_movie_aready, R.id.text_extend, R.id.text_confirm, R.id.text_del_aready, R.id.iamge_addphone})
    void ADD(View v) {
        switch (v.getId()) {
            case R.id.iamge_addphone:
            case R.id.edit_phone:
                // On API 23 and up CALL_PHONE is a runtime permission. When it is not granted yet,
                // this branch only requests it with request code 0 and returns without dialing.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 先判断有没有权限 ，没有就在这里进行权限的申请
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MovieDetailsActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                0);
                    } else {
                        //有权限，直接拨打电话
                        String phone = listBean.getCollaborator_phone();
                        callPhone(phone);
                    }
                } else {
                    //系统不高于6.0直接执行
                    String phone = listBean.getCollaborator_phone();
                    callPhone(phone);
                }
                break;
            case R.id.text_del_aready:
            case R.id.real_movie_aready:
                // With confirm false, accepting the popup runs Dele().
                confirm = false;
                showGameSelected();
                break;
            case R.id.linea_ellisep:
                // is_ellispe is preset only for an unsettled schedule, so the accept in
                // onItemClick flips pay_state: 0 becomes 1. A settled schedule leaves is_ellispe
                // false, and its accept sets pay_state back to 0.
                if (pay_state == 0) {
                    is_ellispe = true;
                    comForimDate("请确认当前档期已结清");
                } else {
                    comForimDate("请确认当前档期还未结清");
                }
                break;
            case R.id.text_extend:
                // Changing reserve days applies only to a reserved schedule (is_yuliu 1); on a
                // confirmed one the tap does nothing.
                if (listBean.getIs_yuliu() == 1) {
                    showGameSelectedDay();
                }
                break;
            case R.id.linea_remind:
                // The reminder kind picked in the sheet decides which RemindActivity screen opens.
                ActionSheetDialogClass();
                break;
            case R.id.text_confirm:
                // With confirm true, accepting the popup sends Updates(-1), which turns the
                // schedule into a confirmed one.
                confirm = true;
                showConfirm();

                break;
        }
    }

    /**
     * When true, the next accepted settle prompt marks the schedule settled. onItemClick flips it
     * after each use.
     */
    private boolean is_ellispe = false;

    /**
     * One reserve-days popup is created and reused. It is seeded with the current yuliu_days, and
     * the chosen count comes back through onItemClick(int).
     */
    private void showGameSelectedDay() {
        if (mMovieResvrerrPopupWindow == null) {
            mMovieResvrerrPopupWindow = new MovieResvrerrPopupWindow(MovieDetailsActivity.this, this);
        }
        // The int day count is passed to the popup as text.
        mMovieResvrerrPopupWindow.setDate(String.valueOf(listBean.getYuliu_days()));
        mMovieResvrerrPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Shared by the delete, confirm and settle prompts. Each caller resets the text and code with
     * setDate before showing it, so the previous prompt's text never carries over.
     */
    MovideDelPopupWindow mMovideDelPopupWindow;

    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(MovieDetailsActivity.this, this);
        }

        // Code 1 is used for delete and confirm, and 12 only for the settle prompt.
        // onItemClick(String, int) tests for 12 to pick the settle branch.
        mMovideDelPopupWindow.setDate("是否确认删除档期", 1);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showConfirm() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(MovieDetailsActivity.this, this);
        }

        mMovideDelPopupWindow.setDate("确认生成此档期", 1);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 删除档期
     */
    private void Dele() {
        // Request parameters go into a TreeMap, which keeps them ordered by key. The reply comes
        // to getDeal, which shows the delete toast only when no earlier action has set is_Edit or
        // postDetail.
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "delete_schedule");
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("schedule_id", listBean.getId());
        getPresenter().delete_schedule(Map);
    }

    /**
     * Offers the three reminder kinds. The chosen index is passed as remnidType, matching the
     * remindType tags used by the lists: 0 rehearsal, 1 meet, 2 other. Each branch also passes the
     * schedule date string and the number of existing reminder times of that kind, and each starts
     * RemindActivity with request code 4, so the result lands in onActivityResult.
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
                        // Counts every reminder time across every rehearsal entry. For example,
                        // two entries holding 2 and 3 times give 5.
                        int number = 0;
                        if (!CollectionUtil.isEmpty(mRehearsallLists)) {
                            for (int i = 0; i < mRehearsallLists.size(); i++) {
                                for (ClockBean.RehearsalBean mbean : mRehearsallLists.get(i).getRehearsal()) {
                                    number += mbean.getReminding().size();
                                }
                            }
                        }
                        dialog.dismiss();
                        Intent intent = new Intent(MovieDetailsActivity.this, RemindActivity.class);
                        intent.putExtra("remnidType", position);
                        intent.putExtra("webbing", schedule_date);
                        intent.putExtra("number", number);
                        // Only the rehearsal reminder gets the detailed address, as hotel.
                        intent.putExtra("hotel", edit_address.getText().toString().trim());
                        startActivityForResult(intent, 4);
                        break;
                    case 1:
                        // Same count over the meet entries; no hotel extra is sent for this kind.
                        int numberMet = 0;
                        if (!CollectionUtil.isEmpty(mMeetLists)) {
                            for (int i = 0; i < mMeetLists.size(); i++) {
                                for (ClockBean.RehearsalBean mbean : mMeetLists.get(i).getMeet()) {
                                    numberMet += mbean.getReminding().size();
                                }
                            }
                        }
                        dialog.dismiss();
                        Intent intents = new Intent(MovieDetailsActivity.this, RemindActivity.class);
                        intents.putExtra("remnidType", position);
                        intents.putExtra("webbing", schedule_date);
                        intents.putExtra("number", numberMet);
                        startActivityForResult(intents, 4);
                        break;
                    case 2:
                        // Same count over the other entries.
                        int numberOther = 0;
                        if (!CollectionUtil.isEmpty(mOtherLists)) {
                            for (int i = 0; i < mOtherLists.size(); i++) {
                                for (ClockBean.RehearsalBean mbean : mOtherLists.get(i).getOther()) {
                                    numberOther += mbean.getReminding().size();
                                }
                            }
                        }
                        dialog.dismiss();
                        Intent intentt = new Intent(MovieDetailsActivity.this, RemindActivity.class);
                        intentt.putExtra("remnidType", position);
                        intentt.putExtra("webbing", schedule_date);
                        intentt.putExtra("number", numberOther);
                        startActivityForResult(intentt, 4);
                        break;
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Set only by the reserve-days callback and never reset. getDeal checks it before postDetail.
     */
    private boolean is_Edit = false;
    /**
     * Tells getDeal which update came back: -1 for confirm, 1 for the settle toggle or a reminder
     * change, and the default 0, which getDeal treats as delete.
     */
    private int postDetail = 0;
    private boolean confirm = false;

    /**
     * 编辑档期
     */
    @Override
    public void click() {

        // Opens the edit screen with the whole schedule. type is "1" for a confirmed schedule
        // (is_yuliu 0) and "2" for a reserved one. Request code 0 makes onActivityResult close
        // this screen whenever the editor returns data.
        Intent intent = new Intent(this, MovieAddactivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MovieDate", listBean);
        if (listBean.getIs_yuliu() == 0) {
            bundle.putString("type", 1 + "");

        } else {
            bundle.putString("type", 2 + "");
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);

    }

    public void initRecyclerViewImaage() {
        // Five columns of remark image thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mMovieImageAdapter = new MovieImageListAdapter(context);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieImageAdapter);
        mMovieImageAdapter.setOnItemClickListener(this);
    }

    MovieResvrerrPopupWindow mMovieResvrerrPopupWindow;

    /**
     * Settle prompt. Code 12 is what onItemClick(String, int) checks to run the pay_state toggle
     * instead of confirm or delete.
     */
    private void comForimDate(String content) {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(MovieDetailsActivity.this, this);
        }

        mMovideDelPopupWindow.setDate(content, 12);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void initRecyclerViewClock() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mClocksAdapter = new ClocksDetailsAdapter(context);
        recycleview_locks.setLayoutManager(mLayoutManager);
        recycleview_locks.setAdapter(mClocksAdapter);
        // Nested scrolling is turned off so the reminder list moves with its parent instead of
        // scrolling by itself.
        recycleview_locks.setNestedScrollingEnabled(false);
        mClocksAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // ButterKnife.bind fills the @BindView fields and the click bindings from the layout just
        // set, so it has to follow setContentView.
        ButterKnife.bind(this);
    }

    @BindView(R.id.linea_details_top)
    LinearLayout linea_details_top;
    @BindView(R.id.linea_bootom)
    LinearLayout linea_bootom;

    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is created once and kept, because getUpDate later hands the contact list to
        // this same instance.
        if (mPerfectAdapter == null) {
            mPerfectAdapter = new PerfectDeatilsAdapter(this);
        }
        recyclerview_game.setLayoutManager(mLayoutManager);
        recyclerview_game.setAdapter(mPerfectAdapter);
        mPerfectAdapter.setOnItemClickListener(this);
    }

    @Override
    public IMoviePresenter presenter() {
        return new IMoviePresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("schedule_id")) {
                schedule_id = bundle.getString("schedule_id");
            }
            if (bundle.containsKey("user_id")) {
                user_id = bundle.getString("user_id");
            }
        }
        // An empty user_id means the user's own schedule: the cached uid is used and the toolbar
        // gets the 编辑 button wired to click(). With a user_id, the button text is empty and no
        // listener is set.
        if (TextUtils.isEmpty(user_id)) {
            user_id = ResultInfoBean.getUserBean().getCacheUid();
            initToolBar(toolbar, "档期详情", true, "编辑", this);
        } else {
            initToolBar(toolbar, "档期详情", true, "", null);
        }
        // The adapters must exist before getMovieDetails, because its reply fills them through
        // getUpDate.
        initRecyclerViewClock();
        initRecyclerView();
        initRecyclerViewImaage();
        getMovieDetails();
        MainActivity.stopMyReceiver();
    }

    /**
     * Only sends the request; the reply arrives in getMovieDetilbean.
     */
    private void getMovieDetails() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "get_schedule_detail");
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("schedule_id", schedule_id);
        getPresenter().get_schedule_detail(Map);
    }

    @Override
    public void init() {

    }

    /**
     * Requests the DQD dictionary, which getDaInfo uses to turn the numeric schedule_segment into
     * its label.
     */
    private void getMovie() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "DQD");
        getPresenter().getDictionlistInfo(Map);
    }

    /**
     * Requests the products of user_id; getShopBean then picks the name matching listBean's
     * product_id.
     */
    private void getShop() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "get_wx_serve_product_list_by_user");
        Map.put("shop_user_id", user_id);
        getPresenter().getShop(Map);
    }

    /**
     * The schedule as the server returned it. Updates and UpdatesMovie build the full update
     * request from it, so it must be set before any action that calls them.
     */
    MovieListBean.ResultInfoBean.ListBean listBean;
    private String schedule_date;
    private int schedule_segment;

    /**
     * Paths of the remark images. The image tap handler uses them to build the preview list.
     */
    List<String> Movielist = new ArrayList<>();
    /**
     * Each ClockBean here holds reminders of one kind only, in the field that matches its list:
     * getRehearsal, getMeet or getOther. Entries come both from the server JSON and from
     * RemindActivity.
     */
    List<ClockBean> mRehearsallLists = new ArrayList<>();
    List<ClockBean> mOtherLists = new ArrayList<>();
    List<ClockBean> mMeetLists = new ArrayList<>();
    /**
     * 0 shows the unsettled icon and any other value the settled one. Updates sends this field,
     * while UpdatesMovie sends listBean's value.
     */
    private int pay_state;

    /**
     * Fills every view from listBean, then loads the contacts, images and reminders that it
     * carries as JSON strings.
     */
    private void getUpDate() {
        if (listBean != null) {
            liea_confirm.setVisibility(View.VISIBLE);
            Date date = null;
            SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                date = DateUtil.StringToDate(listBean.getSchedule_date(), "yyyy-MM-dd");
                DateUtil.StringToDate(listBean.getSchedule_date(), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The date is parsed and formatted with the same yyyy-MM-dd pattern. This text is what
            // RemindActivity later receives as webbing.
            schedule_date = birtday.format(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // CalendarUtil gives the lunar day text for the date, and DateUtil gives the weekday.
            String dayn = new CalendarUtil(calendar).getDay();
            choice_time.setText(birtday.format(date));
            lunar_time.setText(dayn);
            lunar_week.setText(DateUtil.getWeekOfDate(date));
            schedule_segment = listBean.getSchedule_segment();
            text_hm.setText(listBean.getSchedule_type_name());


            edit_gamename.setText(listBean.getCollaborator_name());
            edit_phone.setText(listBean.getCollaborator_phone());
            // The three sections are shown first and hidden again for segment 6, so their state
            // depends only on the current value.
            linea_bootom.setVisibility(View.VISIBLE);
            linea_details_top.setVisibility(View.VISIBLE);
            text_time.setVisibility(View.VISIBLE);
            if (listBean.getSchedule_segment() == 6) {
                linea_bootom.setVisibility(View.GONE);
                linea_details_top.setVisibility(View.GONE);
                text_time.setVisibility(View.GONE);
            }

            // The contacts value is read as text and parsed again by Gson into a GuBean list for
            // the contacts adapter. A JSON error is caught, and the list stays as it was.
            if (listBean.getContacts_json() != null) {
                try {
                    JSONObject jsonObject = new JSONObject(listBean.getContacts_json());
                    String contacts = jsonObject.getString("contacts");
                    Type type = new TypeToken<List<GuBean>>() {
                    }.getType();
                    List<GuBean> list = new Gson().fromJson(contacts, type);
                    mPerfectAdapter.setResouce(list);
                    mPerfectAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            text_address.setText(listBean.getAddress_map());
            edit_address.setText(listBean.getAddress_detail());
            edit_zom.setText(String.valueOf(listBean.getTotal_price()));
            edit_yf.setText(String.valueOf(listBean.getPay_money()));
            pay_state = listBean.getPay_state();
            // Unsettled (0) uses the ellispe icon and settled uses ellispe_y; onItemClick uses the
            // same pair when toggling.
            if (listBean.getPay_state() == 0) {

                ellispe.setBackgroundResource(R.mipmap.ellispe);
            } else {
                ellispe.setBackgroundResource(R.mipmap.ellispe_y);
            }
            remark_text.setText(listBean.getRemark_text());

            // Parses as ClockBeanto, whose images list replaces Movielist and feeds the image
            // grid. Any parse error is caught.
            if (listBean.getRemark_image_json() != null) {
                try {
                    Type type = new TypeToken<ClockBeanto>() {
                    }.getType();
                    ClockBeanto list = new Gson().fromJson(listBean.getRemark_image_json(), type);
                    Movielist.clear();
                    Movielist = list.getImages();
                    mMovieImageAdapter.setResouce(Movielist);
                    mMovieImageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // An empty object "{}" is skipped without parsing. Otherwise each rehearsal time
            // becomes one display row tagged 0. The parsed ClockBean is kept in mRehearsallLists
            // only when its rehearsal list is not empty.
            if (listBean.getRehearsal_reminding_json() != null) {
                if (!listBean.getRehearsal_reminding_json().equals("{}")) {
                    try {
                        Type type = new TypeToken<ClockBean>() {
                        }.getType();
                        ClockBean list = new Gson().fromJson(listBean.getRehearsal_reminding_json(), type);
                        if (!CollectionUtil.isEmpty(list.getRehearsal())) {
                            for (int i = 0; i < list.getRehearsal().size(); i++) {
                                for (ClockBean.RehearsalBean.ClockTime dates : list.getRehearsal().get(i).getReminding()) {
                                    ClockTimeMovie bean = new ClockTimeMovie();
                                    bean.setDatetime(dates.getDatetime());
                                    bean.setRemindType(0);
                                    mClockTimeMovie.add(bean);
                                }
                            }
                            mRehearsallLists.add(list);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Same steps for meet reminders, tagged 1 and kept in mMeetLists.
            if (listBean.getMeet_reminding_json() != null) {
                if (!listBean.getMeet_reminding_json().equals("{}")) {
                    try {
                        Type type = new TypeToken<ClockBean>() {
                        }.getType();
                        ClockBean list = new Gson().fromJson(listBean.getMeet_reminding_json(), type);

                        if (!CollectionUtil.isEmpty(list.getMeet())) {
                            for (int i = 0; i < list.getMeet().size(); i++) {
                                for (ClockBean.RehearsalBean.ClockTime dbean : list.getMeet().get(i).getReminding()) {
                                    ClockTimeMovie bean = new ClockTimeMovie();
                                    bean.setDatetime(dbean.getDatetime());
                                    bean.setRemindType(1);
                                    mClockTimeMovie.add(bean);
                                }
                            }
                            mMeetLists.add(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Same steps for other reminders, tagged 2 and kept in mOtherLists.
            if (listBean.getOther_reminding_json() != null) {
                if (!listBean.getOther_reminding_json().equals("{}")) {
                    try {
                        Type type = new TypeToken<ClockBean>() {
                        }.getType();
                        ClockBean list = new Gson().fromJson(listBean.getOther_reminding_json(), type);
                        if (!CollectionUtil.isEmpty(list.getOther())) {
                            for (int i = 0; i < list.getOther().size(); i++) {
                                for (ClockBean.RehearsalBean.ClockTime dbean : list.getOther().get(i).getReminding()) {
                                    ClockTimeMovie bean = new ClockTimeMovie();
                                    bean.setDatetime(dbean.getDatetime());
                                    bean.setRemindType(2);
                                    mClockTimeMovie.add(bean);
                                }
                            }
                            mOtherLists.add(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Rows with an empty datetime are dropped from the display list only; the ClockBeans
            // keep them, so UpdatesMovie still sends them.
            if (!CollectionUtil.isEmpty(mClockTimeMovie)) {
                Iterator<ClockTimeMovie> mstr = mClockTimeMovie.iterator();
                while (mstr.hasNext()) {
                    ClockTimeMovie str = mstr.next();
                    if (TextUtils.isEmpty(str.getDatetime())) {
                        mstr.remove();
                    }
                }
                mClocksAdapter.setResouce(mClockTimeMovie);
                mClocksAdapter.notifyDataSetChanged();
            }

            // The creation time is always shown; the edit time only when the server sent one.
            text_add_create.setText("添加时间：" + listBean.getCreate_date());
            if (!TextUtils.isEmpty(listBean.getOperation_time())) {
                text_modify.setText("编辑时间：" + listBean.getOperation_time());
            }

        }

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        // Each dictionary entry's value is parsed as an integer and compared with the schedule's
        // segment. When several entries match, the last one's type text is what stays shown.
        if ((!CollectionUtil.isEmpty(mDqBean.getResult_info())) && listBean != null) {
            for (int i = 0; i < mDqBean.getResult_info().size(); i++) {
                if (Integer.parseInt(mDqBean.getResult_info().get(i).getValue()) == listBean.getSchedule_segment()) {
                    schedulesegment.setText(mDqBean.getResult_info().get(i).getType());
                }

            }
        }
    }

    @Override
    public void getDaInfoLxR(LxrBean mLxrBean) {

    }

    private List<ShopBean.ResultInfoBean.ProListBean> mShop = new ArrayList<>();

    @Override
    public void getShopBean(ShopBean shopBean) {
        // The returned product list replaces mShop. Its names are compared by product_id, and the
        // last match sets the meal text.
        if (!CollectionUtil.isEmpty(shopBean.getResult_info().getProList())) {
            mShop.clear();
            mShop = shopBean.getResult_info().getProList();
            for (int i = 0; i < mShop.size(); i++) {
                if (listBean.getProduct_id().equals(mShop.get(i).getProduct_id())) {
                    text_view_meal.setText(mShop.get(i).getProduct_name());
                }
            }

        }
    }

    @Override
    public void getMovieBean(MovieListBean mMovieListBean) {

    }

    @Override
    public void getDeal() {
        // is_Edit is checked first, then postDetail: -1 shows the confirm toast, 1 closes without
        // a toast, and any other value is treated as a delete. The edit branch also returns result
        // code 0 with type "1" to the caller.
        if (is_Edit) {
            Tt.showLong(this, "修改成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            intent.putExtras(bundle);
            setResult(0, intent);
            finish();
        } else if (postDetail == -1) {
            Tt.showLong(this, "档期确定成功");
            finish();
        } else if (postDetail == 1) {
            finish();
        } else {
            Tt.showLong(this, "删除成功");
            finish();
        }
    }

    @Override
    public void getDaInfoLxRType(LxrBean mLxrBean) {

    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {

    }

    /**
     * The contact last tapped in the contacts list, whose phone requestPermission dials.
     */
    private GuBean bean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the edit screen opened by click(), and code 4 is RemindActivity opened from
        // the reminder sheet.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    finish();
                }
                break;
            case 4:
                if (data != null) {
                    // back_data is one reminder entry. Its fields are copied into a new
                    // RehearsalBean, which is wrapped in a new ClockBean under the field for its
                    // remindType and appended to that type's list. A remindType other than 0, 1 or
                    // 2 goes into none of the lists, but its times still reach the display list
                    // below.
                    mClockBean = (ClockBean.RehearsalBean) data.getExtras().getSerializable("back_data");
                    if (mClockBean != null) {
                        ClockBean.RehearsalBean mbeans = new ClockBean.RehearsalBean();
                        mbeans.setAddress(mClockBean.getAddress());
                        mbeans.setMeet_date(mClockBean.getMeet_date());
                        mbeans.setRehearsal_date(mClockBean.getRehearsal_date());
                        mbeans.setRemark(mClockBean.getRemark());
                        mbeans.setReminding(mClockBean.getReminding());
                        mbeans.setRemindType(mClockBean.getRemindType());
                        mbeans.setWedding_date(mClockBean.getWedding_date());
                        if (mClockBean.getRemindType() == 0) {
                            ClockBean mCloBean = new ClockBean();
                            List<ClockBean.RehearsalBean> mstr = new ArrayList<>();
                            mstr.add(mbeans);
                            mCloBean.setRehearsal(mstr);
                            mRehearsallLists.add(mCloBean);
                        } else if (mClockBean.getRemindType() == 1) {
                            ClockBean mCloBean = new ClockBean();
                            List<ClockBean.RehearsalBean> mlist = new ArrayList<>();
                            mlist.add(mbeans);
                            mCloBean.setMeet(mlist);
                            mMeetLists.add(mCloBean);
                        } else if (mClockBean.getRemindType() == 2) {
                            ClockBean mClocd = new ClockBean();
                            List<ClockBean.RehearsalBean> mlist = new ArrayList<>();
                            mlist.add(mbeans);
                            mClocd.setOther(mlist);
                            mOtherLists.add(mClocd);
                        }
                        // Each returned time becomes a display row with the same type tag, so a
                        // later delete finds it in both places.
                        for (ClockBean.RehearsalBean.ClockTime dates : mClockBean.getReminding()) {
                            ClockTimeMovie bean = new ClockTimeMovie();
                            bean.setDatetime(dates.getDatetime());
                            bean.setRemindType(mClockBean.getRemindType());
                            mClockTimeMovie.add(bean);
                        }
                        mClocksAdapter.setResouce(mClockTimeMovie);
                        mClocksAdapter.notifyDataSetChanged();


                        // postDetail 1 makes getDeal close the screen without a toast once the
                        // reply to UpdatesMovie returns.
                        postDetail = 1;
                        UpdatesMovie();
                    }

                }
                break;
        }

    }

    @Override
    public void onItemClick(String obj, int position) {
        // 12 is the code comForimDate gives to setDate. Any other value falls through to the
        // confirm flag set in ADD, where false means delete.
        if (position == 12) {
            int date = 0;
            // Worked case: for an unsettled schedule, ADD set is_ellispe to true, so pay_state
            // becomes 1 and the settled icon shows. is_ellispe is then false, so a later accept
            // would set pay_state back to 0.
            if (is_ellispe) {
                pay_state = 1;
                is_ellispe = false;
                ellispe.setBackgroundResource(R.mipmap.ellispe_y);
            } else {
                pay_state = 0;
                is_ellispe = true;
                ellispe.setBackgroundResource(R.mipmap.ellispe);
            }
            postDetail = 1;
            // Updates reads -1 as "send is_yuliu 0". Any other value is sent as the reserve day
            // count, so a reserved schedule keeps its own yuliu_days.
            if (listBean.getIs_yuliu() == 1) {
                date = listBean.getYuliu_days();
            } else {
                date = -1;
            }
            Updates(date);
            finish();

        } else if (confirm) {
            // -1 makes Updates send is_yuliu 0, and getDeal then shows the confirm toast.
            postDetail = -1;
            Updates(postDetail);
            finish();
        } else {
            Dele();
        }

    }

    /**
     * The reminder entry last returned by RemindActivity.
     */
    ClockBean.RehearsalBean mClockBean;

    @Override
    public void onItemClick(View view, Object data, int pos) {
        if (pos == -5) {
            String bean=(String)data;

            // Index of the tapped path within Movielist, or 0 when it is absent. With duplicate
            // paths the loop keeps the last match; for example, with paths a, b, a and a tapped,
            // it gives 2.
            int position = 0;
            if (!CollectionUtil.isEmpty(Movielist)) {
                for (int i = 0; i < Movielist.size(); i++) {
                    if (Movielist.get(i).equals(bean)) {
                        position = i;
                    }
                }
            }

            // Each path is wrapped as a Media, so PreviewActivity receives the whole set and opens
            // at select_id.
            ArrayList<Media> mstrf = new ArrayList<>();
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra("max_select_count", Movielist.size());
            intent.putExtra("select_id", position);
            intent.putExtra("type_id", 1);
            if (!CollectionUtil.isEmpty(Movielist)) {
                for (String str : Movielist) {
                    Media media = new Media();
                    media.setPath(str);
                    mstrf.add(media);
                }
            }

            intent.putExtra("pre_raw_List", mstrf);
            context.startActivity(intent);
        } else if (pos == -2) {
            ClockTimeMovie murl = (ClockTimeMovie) data;

            // The row's remindType picks the type list to search. Matching uses the datetime text
            // only, so every time in that type equal to the row's datetime is removed.
            switch (murl.getRemindType()) {
                case 0:
                    Iterator<ClockBean> mstr = mRehearsallLists.iterator();
                    while (mstr.hasNext()) {
                        ClockBean str = mstr.next();
                        Iterator<ClockBean.RehearsalBean> dates = str.getRehearsal().iterator();
                        while (dates.hasNext()) {
                            ClockBean.RehearsalBean strf = dates.next();
                            Iterator<ClockBean.RehearsalBean.ClockTime> strfd = strf.getReminding().iterator();
                            while (strfd.hasNext()) {
                                ClockBean.RehearsalBean.ClockTime time = strfd.next();
                                if (time.getDatetime().equals(murl.getDatetime())) {
                                    // When the matched time is the only one in its entry, that
                                    // entry is dropped, and a ClockBean left without entries
                                    // leaves the type list. Otherwise only that time is removed.
                                    if (strf.getReminding().size() == 1) {
                                        dates.remove();
                                    } else {
                                        strfd.remove();
                                    }

                                }

                            }


                        }
                        // A ClockBean left with an empty rehearsal list is removed, so
                        // UpdatesMovie does not serialise it.
                        if (str.getRehearsal().isEmpty()) {
                            mstr.remove();
                        }
                    }

                    break;
                case 1:
                    Iterator<ClockBean> meets = mMeetLists.iterator();
                    while (meets.hasNext()) {
                        ClockBean str = meets.next();
                        Iterator<ClockBean.RehearsalBean> dates = str.getMeet().iterator();
                        while (dates.hasNext()) {
                            ClockBean.RehearsalBean strf = dates.next();
                            Iterator<ClockBean.RehearsalBean.ClockTime> strfd = strf.getReminding().iterator();
                            while (strfd.hasNext()) {
                                ClockBean.RehearsalBean.ClockTime time = strfd.next();
                                if (time.getDatetime().equals(murl.getDatetime())) {
                                    if (strf.getReminding().size() == 1) {
                                        dates.remove();
                                    } else {
                                        strfd.remove();
                                    }

                                }

                            }


                        }
                        if (str.getMeet().isEmpty()) {
                            meets.remove();
                        }
                    }
                    break;
                case 2:
                    Iterator<ClockBean> onthers = mOtherLists.iterator();
                    while (onthers.hasNext()) {
                        ClockBean str = onthers.next();
                        Iterator<ClockBean.RehearsalBean> dates = str.getOther().iterator();
                        while (dates.hasNext()) {
                            ClockBean.RehearsalBean strf = dates.next();
                            Iterator<ClockBean.RehearsalBean.ClockTime> strfd = strf.getReminding().iterator();
                            while (strfd.hasNext()) {
                                ClockBean.RehearsalBean.ClockTime time = strfd.next();
                                if (time.getDatetime().equals(murl.getDatetime())) {
                                    if (strf.getReminding().size() == 1) {
                                        dates.remove();
                                    } else {
                                        strfd.remove();
                                    }
                                }
                            }
                        }
                        if (str.getOther().isEmpty()) {
                            onthers.remove();
                        }
                    }
                    break;
            }
            // Display rows are removed only when both datetime and type match, so the same time
            // under another reminder kind stays listed.
            if (!CollectionUtil.isEmpty(mClockTimeMovie)) {
                Iterator<ClockTimeMovie> mclocks = mClockTimeMovie.iterator();
                while (mclocks.hasNext()) {
                    ClockTimeMovie bean = mclocks.next();
                    if (bean.getDatetime().equals(murl.getDatetime())) {
                        if (bean.getRemindType() == murl.getRemindType()) {
                            mclocks.remove();
                        }
                    }
                }
            }
            // The adapter already holds mClockTimeMovie, so notifying it shows the removal.
            // UpdatesMovie then sends the rebuilt reminder JSON.
            mClocksAdapter.notifyDataSetChanged();
            postDetail = 1;
            UpdatesMovie();
        } else {
            bean = (GuBean) data;
            requestPermission();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
        } else {
            phone = null;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    //申请拨打电话的权限
    private void requestPermission() {
        // Same permission check as the phone field in ADD, but it dials the tapped contact's
        // number.
        if (Build.VERSION.SDK_INT >= 23) {
            // 先判断有没有权限 ，没有就在这里进行权限的申请
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MovieDetailsActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        0);

            } else {
                //有权限，直接拨打电话
                String phone = bean.getPhone();
                callPhone(phone);
            }
        } else {
            //系统不高于6.0直接执行
            String phone = bean.getPhone();
            callPhone(phone);
        }

    }

    /**
     * 点击确定预留天数
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // position is the reserve-day count picked in MovieResvrerrPopupWindow. is_Edit makes
        // getDeal show 修改成功 and close with a result.
        is_Edit = true;
        Updates(position);
    }

    /**
     * 点击跟新
     */
    private void Updates(int position) {
        // Rebuilds the whole schedule from listBean, so fields not changed here go back to the
        // server as received; only pay_state comes from this activity's field. Null or empty text
        // fields are sent as empty strings.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", user_id);
        map.put("schedule_date", listBean.getSchedule_date());
        map.put("schedule_segment", listBean.getSchedule_segment());
        map.put("schedule_type", listBean.getSchedule_type());
        map.put("collaborator_name", listBean.getCollaborator_name());
        map.put("collaborator_phone", listBean.getCollaborator_phone());
        if (!TextUtils.isEmpty(listBean.getContacts_json())) {
            map.put("contacts_json", listBean.getContacts_json());
        } else {
            map.put("contacts_json", "");
        }
        map.put("address_map", listBean.getAddress_map());
        map.put("address_detail", listBean.getAddress_detail());
        map.put("product_id", listBean.getProduct_id());
        map.put("total_price", listBean.getTotal_price());
        map.put("pay_money", listBean.getPay_money());
        map.put("pay_state", pay_state);

        map.put("remark_text", TextUtils.isEmpty(listBean.getRemark_text()) ? "" : listBean.getRemark_text());
        if (!TextUtils.isEmpty(listBean.getRemark_image_json())) {
            map.put("remark_image_json", listBean.getRemark_image_json());
        } else {
            map.put("remark_image_json", "");
        }
        // The reminder JSON is sent as the server gave it; reminder changes made on this screen
        // are sent only by UpdatesMovie.
        if (!TextUtils.isEmpty(listBean.getRehearsal_reminding_json())) {
            map.put("rehearsal_reminding_json", listBean.getRehearsal_reminding_json());
        } else {
            map.put("rehearsal_reminding_json", "");
        }

        map.put("meet_reminding_json", TextUtils.isEmpty(listBean.getMeet_reminding_json()) ? "" : listBean.getMeet_reminding_json());
        map.put("other_reminding_json", TextUtils.isEmpty(listBean.getOther_reminding_json()) ? "" : listBean.getOther_reminding_json());

        // Example: Updates(3) sends is_yuliu 1 with yuliu_days "3", and Updates(-1) sends is_yuliu
        // 0 with an empty yuliu_days.
        if (position == -1) {//确定档期
            map.put("is_yuliu", "0");
            map.put("yuliu_days", "");

        } else {
            map.put("is_yuliu", "1");
            map.put("yuliu_days", String.valueOf(position));
        }

        map.put("operation_type", "upd_schedule");
        map.put("schedule_id", listBean.getId());
        getPresenter().upd_schedule(map);
    }

    /**
     * 档期更正
     */
    private void UpdatesMovie() {
        // Same request as Updates, except that pay_state comes from listBean, the three reminder
        // fields are rebuilt from the in-memory type lists, and the reserve state is kept as it
        // is.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", user_id);
        map.put("schedule_date", listBean.getSchedule_date());
        map.put("schedule_segment", listBean.getSchedule_segment());
        map.put("schedule_type", listBean.getSchedule_type());
        map.put("collaborator_name", listBean.getCollaborator_name());
        map.put("collaborator_phone", listBean.getCollaborator_phone());
        if (!TextUtils.isEmpty(listBean.getContacts_json())) {
            map.put("contacts_json", listBean.getContacts_json());
        } else {
            map.put("contacts_json", "");
        }
        map.put("address_map", listBean.getAddress_map());
        map.put("address_detail", listBean.getAddress_detail());
        map.put("product_id", listBean.getProduct_id());
        map.put("total_price", listBean.getTotal_price());
        map.put("pay_money", listBean.getPay_money());
        // listBean's pay_state is sent here, not the toggled field.
        map.put("pay_state", listBean.getPay_state());

        map.put("remark_text", TextUtils.isEmpty(listBean.getRemark_text()) ? "" : listBean.getRemark_text());
        if (!TextUtils.isEmpty(listBean.getRemark_image_json())) {
            map.put("remark_image_json", listBean.getRemark_image_json());
        } else {
            map.put("remark_image_json", "");
        }

        Gson gson = new Gson();
        // Every RehearsalBean of every entry is sent. An empty list sends "" rather than an
        // empty object.
        if (!CollectionUtil.isEmpty(mRehearsallLists)) {
            List<ClockBean.RehearsalBean> msber = new ArrayList<>();
            for (ClockBean block : mRehearsallLists) {
                if (!CollectionUtil.isEmpty(block.getRehearsal()))
                    msber.addAll(block.getRehearsal());
            }
            HashMap<String, Object> hashReming = new HashMap<>();
            hashReming.put("rehearsal", msber);

            // Example: two ClockBeans each holding one entry give an object whose rehearsal key
            // lists both entries.
            map.put("rehearsal_reminding_json", gson.toJson(hashReming));
        } else {
            map.put("rehearsal_reminding_json", "");
        }
        // Same rule for meetings, under the key "meet".
        if (!CollectionUtil.isEmpty(mMeetLists)) {
            List<ClockBean.RehearsalBean> msber = new ArrayList<>();
            for (ClockBean block : mMeetLists) {
                if (!CollectionUtil.isEmpty(block.getMeet()))
                    msber.addAll(block.getMeet());
            }
            HashMap<String, Object> hashReming = new HashMap<>();
            hashReming.put("meet", msber);
            map.put("meet_reminding_json", gson.toJson(hashReming));
        } else {
            map.put("meet_reminding_json", "");
        }
        // Same rule for the other kind, under the key other.
        if (!CollectionUtil.isEmpty(mOtherLists)) {
            List<ClockBean.RehearsalBean> msber = new ArrayList<>();
            for (ClockBean block : mOtherLists) {
                if (!CollectionUtil.isEmpty(block.getOther()))
                    msber.addAll(block.getOther());
            }
            HashMap<String, Object> hashReming = new HashMap<>();
            hashReming.put("other", msber);
            map.put("other_reminding_json", gson.toJson(hashReming));
        } else {
            map.put("other_reminding_json", "");
        }


        // The reserve state is kept unchanged. Here yuliu_days goes in as the bean's own value,
        // while Updates sends it as a string.
        if (listBean.getIs_yuliu() == 1) {
            map.put("is_yuliu", "1");
            map.put("yuliu_days", listBean.getYuliu_days());
        } else {
            map.put("is_yuliu", "0");
            map.put("yuliu_days", "");
        }


        map.put("operation_type", "upd_schedule");
        map.put("schedule_id", listBean.getId());
        getPresenter().upd_schedule(map);
    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {
        if (mMovieDetilbean != null) {
            // listBean must be stored before getUpDate, getMovie and getShop run, because their
            // work and callbacks all read it.
            listBean = mMovieDetilbean.getResult_info();

            // is_yuliu 1 is a reserved schedule, so the reserve panel shows with its day count;
            // otherwise the confirmed panel shows.
            if (listBean.getIs_yuliu() == 1) {
                text_movie_types.setText("预留天数" + listBean.getYuliu_days() + "天");
                real_movie_resvrer.setVisibility(View.VISIBLE);
                real_movie_aready.setVisibility(View.GONE);
                is_No = true;
            } else {
                text_movie_types.setText("已定档期");

                real_movie_resvrer.setVisibility(View.GONE);
                real_movie_aready.setVisibility(View.VISIBLE);
            }
            getUpDate();

            // Both lookups run after the screen is filled, and their replies only fill the segment
            // label and the meal name.
            getMovie();
            getShop();
        }
    }

    @Override
    public void getBack(Result mstr) {

    }

    @BindView(R.id.liea_confirm)
    LinearLayout liea_confirm;
    @BindView(R.id.text_movie_types)
    TextView text_movie_types;
    @BindView(R.id.text_extend)
    TextView text_extend;
    @BindView(R.id.real_layout)
    RelativeLayout real_layout;
    @BindView(R.id.ellispe)
    ImageView ellispe;
    @BindView(R.id.text_add_create)
    TextView text_add_create;
    @BindView(R.id.text_modify)
    TextView text_modify;
    @BindView(R.id.edit_contacts)
    TextView edit_contacts;
    @BindView(R.id.edit_contacts_phone)
    TextView edit_contacts_phone;
    @BindView(R.id.iamge_addphone)
    ImageButton iamge_addphone;
    @BindView(R.id.rela_time)
    RelativeLayout rela_time;
}
