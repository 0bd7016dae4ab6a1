/*
 * This screen collects the criteria for a schedule query and passes them to MovieQueryTActivity as
 * intent extras when the toolbar's right button is pressed. The criteria are a day from a date
 * picker, a time segment and a product from two popups, and free-text cooperation, contact,
 * address and phone fields. init asks the presenter for two lists: the segment dictionary
 * (function_id DQD), handled in getDaInfo, and the product list, handled in getShopBean. These
 * fill mTime and mShop, which the popups are given each time they open. The popup selection
 * callbacks store the chosen segment value and product id, and the date listener stores
 * schedule_date. Any criterion that was never picked goes into the bundle as null.
 */
package com.dramerix.marry.ui.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.popuWindow.MealPopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * des:查询档期
 */
public class MovieQueryActivity extends BaseActivity<MovieContract.IMoviePresenter> implements MealPopupWindow.CallBackContactListener, TimePopupWindow.CallBackContactListener, MovieContract.IMovieView, BaseActivity.RightButtonClickListen {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.choice_time)
    TextView choice_time;
    @BindView(R.id.schedule_segment)
    TextView schedule_segment;
    @BindView(R.id.choice_meal)
    TextView choice_meal;
    @BindView(R.id.choice_cooperation)
    EditText choice_cooperation;
    @BindView(R.id.choice_contacts)
    EditText choice_contacts;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.choice_contacts_phone)
    EditText choice_contacts_phone;
    MealPopupWindow mealPopupWindow;
    TimePopupWindow mTimePopupWindow;
    /**
     * Segment options shown by the time popup. getDaInfo replaces this reference with the server's
     * list instead of refilling it, so the popup must be given the list again each time it opens.
     */
    private List<DqBean.ResultInfoBean> mTime = new ArrayList<DqBean.ResultInfoBean>();
    private List<ShopBean.ResultInfoBean.ProListBean> mShop = new ArrayList<ShopBean.ResultInfoBean.ProListBean>();
    /**
     * Holds the selected segment's value, not its display text. It stays null until a segment is
     * picked in the popup.
     */
    private String scheduesegment;
    private TimePickerView mTimePickerView;
    /**
     * Holds the picked day formatted as zero-padded yyyy-MM-dd. It is null until the date picker
     * reports a selection.
     */
    private String schedule_date;
    ShopBean.ResultInfoBean.ProListBean mProListBean;

    /**
     * Set only by the product popup callback. It is null if no product was chosen.
     */
    private String product_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_query);
        ButterKnife.bind(this);
        // Passing this as the right-button listener sends the "查询" button's press to click().
        initToolBar(toolbar, "查询档期", true, "查询", this);
    }

    /**
     * Creates the popup once and reuses it. mTime is handed over on every opening, so a list that
     * getDaInfo replaced after the first opening is still the one shown.
     */
    private void Timepopwindow() {
        if (mTimePopupWindow == null) {
            mTimePopupWindow = new TimePopupWindow(this, this);
        }
        mTimePopupWindow.setDate(mTime, 0);
        mTimePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Works the same way as Timepopwindow, but with the product list, and drops the popup down
     * from the meal field.
     */
    private void PopopwindowList() {
        if (mealPopupWindow == null) {
            mealPopupWindow = new MealPopupWindow(this, this);
        }
        mealPopupWindow.setDate(mShop);
        mealPopupWindow.showAsDropDown(choice_meal);
    }

    @Override
    public IMoviePresenter presenter() {
        return new IMoviePresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int MonthDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker starts at today. Calendar.MONTH is zero-based, so January is passed as 0. The
        // trailing 1 is passed as it is.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, year, Month, MonthDay, 1);

    }

    /**
     * One handler serves all three clickable fields, choosing the action by view id.
     */
    @OnClick({R.id.choice_time, R.id.schedule_segment, R.id.choice_meal})
    void Movie(View mView) {
        switch (mView.getId()) {
            case R.id.choice_time:
                // The listener is installed again on every tap, replacing the previous one. Only
                // the yyyy-MM-dd string ends up shown in choice_time and stored in schedule_date.
                mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        SimpleDateFormat nowtime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String bir = birtday.format(date);
                        schedule_date = birtday.format(date);
                        String time = hm.format(date);
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        CalendarUtil calendarUitl = new CalendarUtil(instance);
                        calendarUitl.getDay();
                        choice_time.setText(schedule_date);
                    }
                });
                mTimePickerView.show();
                break;
            case R.id.schedule_segment:
                Timepopwindow();
                break;
            case R.id.choice_meal:
                PopopwindowList();
                break;
        }
    }

    /**
     * Requests the dictionary list for function_id DQD. TreeMap keeps the request parameters in
     * key order.
     */
    private void getMovie() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "merchant_diction_list");
        Map.put("function_id", "DQD");
        getPresenter().getDictionlistInfo(Map);
    }

    /**
     * Requests the product list for the cached user id.
     */
    private void getShop() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "get_wx_serve_product_list_by_user");
        Map.put("shop_user_id", ResultInfoBean.getInstance().getCacheUid());
        getPresenter().getShop(Map);
    }

    /**
     * Both list requests are issued back to back. Neither depends on the other's result.
     */
    @Override
    public void init() {
        getMovie();
        getShop();
    }

    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Builds the query bundle. Text fields are trimmed, so input made only of spaces arrives as an
     * empty string. Unpicked date, segment and product arrive as null. The receiving screen reads
     * these exact key spellings, including "contanct_phone".
     */
    @Override
    public void click() {
        Intent intent = new Intent(MovieQueryActivity.this, MovieQueryTActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("schedule_date", schedule_date);
        bundle.putString("schedule_segment", scheduesegment);
        bundle.putString("collaborator_name", choice_cooperation.getText().toString().trim());
        bundle.putString("contacts_name", choice_contacts.getText().toString().trim());
        bundle.putString("address_detail", edit_address.getText().toString().trim());
        bundle.putString("product_id", product_id);
        bundle.putString("contanct_phone", choice_contacts_phone.getText().toString().trim());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A null or empty result leaves mTime unchanged. Otherwise the old list is emptied and mTime
     * switches to the returned list. Every entry's flag is then reset to 0, and entries whose type
     * is "不接单" are removed. They are removed through the iterator so the list is not modified
     * under a running loop.
     */
    @Override
    public void getDaInfo(DqBean mDqBean) {
        if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
            mTime.clear();
            mTime = mDqBean.getResult_info();
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            Iterator<DqBean.ResultInfoBean> mTimes = mTime.iterator();
            while (mTimes.hasNext()) {
                DqBean.ResultInfoBean mRegionsBeen = mTimes.next();
                if (mRegionsBeen.getType().equals("不接单"))
                    mTimes.remove();
            }
        }
    }

    @Override
    public void getDaInfoLxR(LxrBean mLxrBean) {

    }

    /**
     * Same pattern as getDaInfo for products: an empty result keeps the previous list, otherwise
     * the new list replaces it with every flag reset to 0.
     */
    @Override
    public void getShopBean(ShopBean shopBean) {
        if (!CollectionUtil.isEmpty(shopBean.getResult_info().getProList())) {
            mShop.clear();
            mShop = shopBean.getResult_info().getProList();
            for (int i = 0; i < mShop.size(); i++) {
                mShop.get(i).setIs_selected(0);
            }
        }
    }

    /**
     * The remaining view callbacks are required by the contract but do nothing on this screen.
     */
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

    /**
     * Clears every flag, then flags each entry whose value equals the chosen one, so duplicate
     * values are all marked. The field shows the entry's type while the request uses its value.
     */
    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        for (int i = 0; i < mTime.size(); i++) {
            mTime.get(i).setIs_selected(0);
        }
        for (int i = 0; i < mTime.size(); i++) {
            if (mTime.get(i).getValue().equals(mbean.getValue())) {
                mTime.get(i).setIs_selected(1);
            }
        }
        schedule_segment.setText(mbean.getType());
        scheduesegment = mbean.getValue();
    }

    /**
     * Keeps the chosen product, shows its name and stores its id for click().
     */
    @Override
    public void onItemClickResult(ShopBean.ResultInfoBean.ProListBean mbean, int pos) {
        mProListBean = mbean;
        choice_meal.setText(mProListBean.getProduct_name());
        product_id = mProListBean.getProduct_id();
    }
}
