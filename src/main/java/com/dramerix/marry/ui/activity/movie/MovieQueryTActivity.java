/*
 * Shows schedules grouped by month in a pull-to-refresh list, filtered by the criteria received as
 * extras. init reads the extras, picks the title, falls back to the cached user id and sets up the
 * adapter. initViewsAndEvents records the current year-month and sends the first request. Main
 * sends the filters together with a month window made of four fields. A pull down asks for the
 * month before currentTime, a pull up asks for future months, and a "Message_CONENT_MESSAGE" event
 * also switches to future months. getMovieDateBean then replaces, appends or clears the adapter's
 * rows with the reply.
 */
package com.dramerix.marry.ui.activity.movie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.MovieAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Calendar;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * des:查询返回界面
 */
public class MovieQueryTActivity extends PullToRefreshBaseActivity implements OnRecyclerViewItemClickListener, MovieContract.IMovieView {

    /**
     * Created in initViewsAndEvents. Every request goes through this field, because presenter()
     * returns null on this screen.
     */
    IMoviePresenter mIMoviePresenter;
    MovieAdapter movieAdapter;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    private String schedule_date;
    private String schedule_segment;
    private String collaborator_name;
    private String contacts_name;
    private String address_detail;
    private String product_id;
    private String type;
    private String contanct_phone;
    private String user_id;
    private String schedule_year_month = ""; //按年月传参。如，schedule_year_month=2016-5；
    private String query_before_month_by_yearMonth = "";  //查前一个月，传参query_before_month_by_yearMonth = 当前年月;
    private String query_next_month_by_yearMonth = ""; //查后一个月，传参query_next_month_by_yearMonth = 当前年月;
    private String show_future = "";//查所有未来月份，传参show_future=1，表示只要包含未来月份所有档期;
    /**
     * Current year and month with an unpadded month, such as "<year>-5" for May, the same form as
     * the schedule_year_month example. It is set once and never moves.
     */
    private String currentTime;
    private boolean is_before = false;//判断是否向上加载进来的

    /**
     * The adapter is built once with user_id, so user_id must already be resolved when this runs.
     * no_dataa is shown whenever the list has no rows.
     */
    private void initRecyclerView() {
        if (movieAdapter == null) {
            movieAdapter = new MovieAdapter(this, user_id);
        }
        mPullToRefreshListView.setAdapter(movieAdapter);
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        movieAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String error) {
        Tt.showLong(this, error);
    }

    /**
     * 下拉刷新数据
     */
    @Override
    protected void pullDownToRefresh(int what) {
        show_future = "";
        if (!TextUtils.isEmpty(query_next_month_by_yearMonth)) {
            query_before_month_by_yearMonth = "";
        } else {
            is_before = true;
            query_before_month_by_yearMonth = currentTime;

        }
        schedule_year_month = "";
        query_next_month_by_yearMonth = "";
        currentPage = 1;
        Main(what);

    }

    /**
     * 上拉加载的数据
     */
    @Override
    protected void pullUpToRefresh(int what) {
        if (is_before) {
            show_future = "";
            is_before = false;
            query_next_month_by_yearMonth = "";
        } else {
            show_future = "1";
            query_next_month_by_yearMonth = currentTime;

        }
        query_before_month_by_yearMonth = "";
        schedule_year_month = "";
        currentPage = 1;
        Main(what);
    }

    @Override
    public MovieContract.IMoviePresenter presenter() {
        return null;
    }

    /**
     * One is added because Calendar.MONTH is zero-based. The first request uses currentTime with
     * every window field still empty.
     */
    @Override
    public void initViewsAndEvents() {
        mIMoviePresenter = new IMoviePresenter(this, this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        currentTime = year + "-" + month;
        Main(currentPage);
        initListViewM(mPullToRefreshListView);
    }


    /**
     * The event registration made here is undone in onDestoryActivity. Each extra is read only
     * when present, so an absent key leaves its field null.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("schedule_date")) {
                schedule_date = extras.getString("schedule_date");
            }
            if (extras.containsKey("schedule_segment")) {
                schedule_segment = extras.getString("schedule_segment");
            }
            if (extras.containsKey("collaborator_name")) {
                collaborator_name = extras.getString("collaborator_name");
            }
            if (extras.containsKey("contacts_name")) {
                contacts_name = extras.getString("contacts_name");
            }
            if (extras.containsKey("address_detail")) {
                address_detail = extras.getString("address_detail");
            }
            if (extras.containsKey("product_id")) {
                product_id = extras.getString("product_id");
            }
            if (extras.containsKey("type")) {
                type = extras.getString("type");
            }
            if (extras.containsKey("contanct_phone")) {
                contanct_phone = extras.getString("contanct_phone");
            }
            if (extras.containsKey("user_id")) {
                user_id = extras.getString("user_id");
            }

        }
        // A type extra selects the "档期中心" title. No right button or listener is set in either
        // case.
        if (TextUtils.isEmpty(type)) {
            initToolBar(toolbar, "查询档期", true, "", null);
        } else {
            initToolBar(toolbar, "档期中心", true, "", null);

        }
        // This must run before initRecyclerView, because the adapter takes user_id when it is
        // built.
        if (TextUtils.isEmpty(user_id)) {
            user_id = ResultInfoBean.getInstance().getCacheUid();
        }
        initRecyclerView();

    }

    //get_schedules_groupby_month
    private void Main(int what) {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "get_schedules_groupby_month");
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("user_id", user_id);
        Map.put("schedule_date", TextUtils.isEmpty(schedule_date) ? "" : schedule_date);
        Map.put("schedule_segment", TextUtils.isEmpty(schedule_segment) ? "" : schedule_segment);
        Map.put("collaborator_name", TextUtils.isEmpty(collaborator_name) ? "" : collaborator_name);
        Map.put("contacts_name", TextUtils.isEmpty(contacts_name) ? "" : contacts_name);
        Map.put("address_detail", TextUtils.isEmpty(address_detail) ? "" : address_detail);
        Map.put("product_id", TextUtils.isEmpty(product_id) ? "" : product_id);
        Map.put("contanct_phone", TextUtils.isEmpty(contanct_phone) ? "" : contanct_phone);

        Map.put("schedule_year_month", schedule_year_month);
        Map.put("query_before_month_by_yearMonth", query_before_month_by_yearMonth);
        Map.put("query_next_month_by_yearMonth", query_next_month_by_yearMonth);
        if (!TextUtils.isEmpty(show_future)) {
            Map.put("show_future", show_future);
        }
        mIMoviePresenter.get_schedules(Map);

    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {

    }

    @Override
    public void getDaInfoLxR(LxrBean mLxrBean) {

    }

    @Override
    public void getShopBean(ShopBean shopBean) {

    }

    /**
     * Runs on the main thread. It acts only when future mode is not already on: it switches to
     * future months and clears the next-month and year-month fields.
     * query_before_month_by_yearMonth is left as it was.
     */
    @Subscriber(tag = "Message_CONENT_MESSAGE", mode = ThreadMode.MAIN)
    void getMessage(String message) {
        if (TextUtils.isEmpty(show_future)) {
            show_future = "1";
            query_next_month_by_yearMonth = "";
            schedule_year_month = "";
            Main(currentPage);
        }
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

    /**
     * A missing result or an empty list clears the adapter, which brings up no_dataa. Page 1
     * replaces the rows, and any other page appends to them.
     */
    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {
        if (mMovieListTimeBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mMovieListTimeBean.getResult_info().getList())) {
                if (currentPage == 1) {
                    movieAdapter.refreshAdapter(mMovieListTimeBean.getResult_info().getList());
                } else {
                    movieAdapter.appendData(mMovieListTimeBean.getResult_info().getList());
                }

            } else {
                movieAdapter.clear();
            }
        } else {
            movieAdapter.clear();
        }
    }

    @Override
    public void getMovieDetilbean(MovieDetilbean mMovieDetilbean) {

    }

    @Override
    public void getBack(Result mstr) {

    }

    /**
     * Row clicks from the adapter do nothing on this screen.
     */
    @Override
    public void onItemClick(View view, Object data, int pos) {


    }
}
