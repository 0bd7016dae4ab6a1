/*
 * Shows a merchant's schedule and lets the viewer check whether one day and time segment is free.
 * init reads the user_id argument, builds both presenters and the date picker, and asks for the
 * segment dictionary, which getDaInfo keeps in mTime. initViewsAndEvents then requests base info,
 * and showUserInfo stores userId, loads the month-grouped list through Main and decides whether
 * the schedule may be seen. Clicking the search view runs Time, then Timepopwindow, then
 * onItemClickResult and Lookupfor, and the answer comes back in getBack. The presenters report
 * results through the view callbacks here, many of which are left empty.
 */
package com.dramerix.marry.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.bean.UserBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.adapter.MovieListResAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 我的档期
 */
public class MyscheduleFragment extends PullToRefreshBaseFragment implements TimePopupWindow.CallBackContactListener, UserContract.IUserView, MovieContract.IMovieView, OnRecyclerViewItemClickListener {

    /**
     * User record from the last showUserInfo reply; its schedule_open decides whether viewers
     * other than the owner may see the schedule.
     */
    private UserBean bean;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    UserPresenter mUserPresenter;
    /**
     * Id passed in the fragment arguments; used for the base-info request and compared with the
     * cached uid to tell whether viewers are looking at their own schedule.
     */
    private String user_id;
    //添加时间和设置时间
    private String schedule_date;
    /**
     * Same picked day as schedule_date but in the year-month-day form with Chinese unit
     * characters, used only in the tip text.
     */
    private String schedule_date_time;
    /**
     * Value of the picked segment entry, which is what the requests send.
     */
    private String schedule_segment;

    /**
     * Type label of the picked segment, shown in the tip before the word 档期.
     */
    private String schedulesegment;


    IMoviePresenter mIMoviePresenter;

    //时间选择器
    TimePopupWindow mTimePopupWindow;
    /**
     * Segment choices from the dictionary reply, minus entries typed 不接单; handed to the popup on
     * each open, with is_selected marking the chosen one.
     */
    private List<DqBean.ResultInfoBean> mTime = new ArrayList<>();
    private TimePickerView mTimePickerView;
    MovieListResAdapter movieListResAdapter;

    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.linea_schel)
    LinearLayout linea_schel;
    @BindView(R.id.linea_my_setmal)
    LinearLayout linea_my_setmal;
    @BindView(R.id.search_look)
    TextView search_look;

    //提示
    @BindView(R.id.linea_text)
    LinearLayout linea_text;
    @BindView(R.id.tip_time)
    TextView tip_time;
    @BindView(R.id.tip_states)
    TextView tip_states;
    @BindView(R.id.tip_text)
    TextView tip_text;
    private boolean is_yuliu = false;
    private boolean is_Open = false;
    /**
     * Id read from the base-info reply; Main and Lookupfor send this one, not user_id, so it stays
     * null until showUserInfo has run.
     */
    private String userId;
    int schedule_open;
    private int chedule_open;

    /**
     * Vertical list whose adapter later receives the month-grouped schedule in getMovieDateBean.
     */
    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        movieListResAdapter = new MovieListResAdapter(getActivity());
        mrecycleview.setLayoutManager(mLayoutManager);
        mrecycleview.setAdapter(movieListResAdapter);
    }

    /**
     * A failed request only closes the loading dialog; the screen keeps what it already showed.
     */
    @Override
    public void showError(String error) {
        hideDialog();
    }

    /**
     * Requests the segment dictionary with function_id DQD; the reply arrives in getDaInfo.
     */
    private void getMovie() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "DQD");
        mIMoviePresenter.getDictionlistInfo(Map);
    }

    @Override
    protected void init() {
        // Precondition: the fragment must be created with an arguments bundle, since getArguments
        // is dereferenced here.
        user_id = getArguments().getString("user_id");
        mUserPresenter = new UserPresenter(getActivity(), this);
        mIMoviePresenter = new IMoviePresenter(getActivity(), this);
        // The picker starts on today; Calendar.MONTH is zero-based and is passed on in that form.
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int Month = todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
        mTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, year, Month, MonthDay, 3);
        initRecyclerView();
        // Dictionary loading starts here so mTime is normally filled before the segment popup
        // opens; until then the popup gets the empty initial list.
        getMovie();
        linea_text.setVisibility(View.GONE);
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic_myschedule;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Both refresh gestures reload through Main; the page number is stored in the base-class
        // field, but the request Main builds carries no page value.
        this.currentPage = currentPage;
        Main(currentPage);

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        Main(currentPage);
    }

    /**
     * Builds the month-grouped schedule request: an unset date or segment is sent as an empty
     * string, the text filters are always empty and show_future is fixed at 1; the reply goes to
     * getMovieDateBean.
     */
    private void Main(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_schedules_groupby_month");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", userId);
        map.put("schedule_date", TextUtils.isEmpty(schedule_date) ? "" : schedule_date);
        map.put("schedule_segment", TextUtils.isEmpty(schedule_segment) ? "" : schedule_segment);
        map.put("collaborator_name", "");
        map.put("contacts_name", "");
        map.put("address_detail", "");
        map.put("product_id", "");
        map.put("show_future", "1");
        mIMoviePresenter.getSchedule(map);
    }

    private void getUserInfo() {
        // Skips the request when either the cached token or openId is empty, so showUserInfo never
        // runs and no schedule is loaded for such a viewer.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken())
                && !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_get_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", user_id);
            mUserPresenter.getBasInfo(map);
        }
    }

    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        // A null or empty result_info leaves the previous segment list in place.
        if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
            mTime.clear();
            mTime = mDqBean.getResult_info();
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            // Removal goes through the iterator because removing from the list inside a plain
            // for-each would throw ConcurrentModificationException; for example, three entries
            // with one typed 不接单 leave two choices.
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
    public void getMovieBean(MovieListBean movieBean) {

    }

    @Override
    public void getDeal() {

    }

    @Override
    public void getDaInfoLxRType(LxrBean mLxrBean) {

    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {
        // Only a non-empty list replaces the adapter data; a null or empty reply leaves the rows
        // already shown.
        if (mMovieListTimeBean.getResult_info() != null && !CollectionUtil.isEmpty(mMovieListTimeBean.getResult_info().getList())) {
            movieListResAdapter.setResouce(mMovieListTimeBean.getResult_info().getList());
            movieListResAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {

    }

    @Override
    public void getBack(Result mstr) {
        // isResult_info is compared with the string false, which means the slot is taken and uses
        // the text_orange colour; any other value means it can still be booked, and a null reply
        // changes nothing.
        if (mstr != null) {
            if (mstr.isResult_info().equals("false")) {
                linea_text.setVisibility(View.VISIBLE);
                tip_text.setVisibility(View.GONE);
                // The tip joins the display date, a space, the segment label and 档期.
                tip_time.setText(schedule_date_time + " " + schedulesegment + "档期");
                tip_states.setText("很抱歉，档期已定出");
                tip_states.setTextColor(getActivity().getResources().getColor(R.color.text_orange));
            } else {
                linea_text.setVisibility(View.VISIBLE);
                tip_text.setVisibility(View.GONE);
                tip_time.setText(schedule_date_time + " " + schedulesegment + "档期");
                tip_states.setText("未定出，可接受预定");
                tip_states.setTextColor(getActivity().getResources().getColor(R.color.move_ws));
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {

    }

    @Override
    public void showUserInfo(GetUserBean userBean) {
        if (userBean != null) {
            // Only userBean itself is null-checked, so its result_info must be present.
            bean = userBean.getResult_info().getUser();
            userId = bean.getUser_id();
            currentPage = 1;
            // The list is requested before the visibility check, so it loads even when the
            // schedule is then hidden.
            Main(currentPage);
            linea_schel.setVisibility(View.VISIBLE);
            no_dataa.setVisibility(View.GONE);
            schedule_open = bean.getSchedule_open();
            // Owners viewing their own schedule always see it; for others, schedule_open 0 hides
            // it, 2 hides it unless the cached one_dir_id equals FW100001, and any other value
            // leaves it shown.
            if (!ResultInfoBean.getInstance().getCacheUid().equals(user_id)) {
                if (schedule_open == 0) {
                    linea_schel.setVisibility(View.GONE);
                    no_dataa.setVisibility(View.VISIBLE);
                } else if (schedule_open == 2) {
                    if (!ResultInfoBean.getInstance().getOne_dir_id().equals("FW100001")) {
                        linea_schel.setVisibility(View.GONE);
                        no_dataa.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    @Override
    public void UserContractInfo(String user) {

    }

    @Override
    public void getVerityCode() {

    }

    @Override
    public void getReultInfo(String result_info) {

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }


    @OnClick({R.id.search_look})
    void MySchedule(View view) {
        switch (view.getId()) {
            case R.id.search_look:
                Time();
                break;
        }
    }

    //时间选择器
    private void Time() {
        // The listener is set again on every open, replacing the previous one; a picked day is
        // stored in request form and display form, and then the segment popup opens.
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Both formats render the same day: dash-separated digits for the request, and
                // digits followed by 年, 月 and 日 for the tip.
                SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
                schedule_date = birtday.format(date);
                schedule_date_time = format1.format(date);
                Timepopwindow();
            }
        });
        mTimePickerView.show();
    }

    private void Timepopwindow() {
        // The popup is built once and reused, but it is refilled from mTime on each open so it
        // shows the latest list and selection flags.
        if (mTimePopupWindow == null) {
            mTimePopupWindow = new TimePopupWindow(getActivity(), this);
        }
        mTimePopupWindow.setDate(mTime, 0);
        mTimePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        // pos -1 is the popup's way back to the date picker; any other pos is a segment choice.
        if (pos == -1) {
            Time();
        } else {
            DqBean.ResultInfoBean bean = mbean;
            // Flags are cleared first and then set on every entry whose value matches, so only the
            // chosen value stays marked the next time the popup opens.
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            for (int i = 0; i < mTime.size(); i++) {
                if (mTime.get(i).getValue().equals(bean.getValue())) {
                    mTime.get(i).setIs_selected(1);
                }
            }
            // The label feeds the tip text and the value feeds the request; both must be set
            // before Lookupfor builds its map.
            schedulesegment = bean.getType();
            schedule_segment = bean.getValue();
            is_Open = true;
            Lookupfor();
        }
    }

    /**
     * 查询档期
     */
    private void Lookupfor() {
        // Sends the same user, date and segment as Main but asks the schedule_is_free operation;
        // the answer is handled by getBack.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "schedule_is_free");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", userId);
        map.put("schedule_date", TextUtils.isEmpty(schedule_date) ? "" : schedule_date);
        map.put("schedule_segment", TextUtils.isEmpty(schedule_segment) ? "" : schedule_segment);
        mIMoviePresenter.schedule_is_free(map);
    }

    @Override
    protected void initViewsAndEvents() {
        // Base info is requested once the views exist, because showUserInfo changes the visibility
        // of linea_schel and no_dataa.
        getUserInfo();
    }
}
