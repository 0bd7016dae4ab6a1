/*
 * Shows schedules grouped by month in a pull-to-refresh list, fetching them through
 * IMoviePresenter and drawing them with MovieAdapter. init registers with EventBus and records the
 * current year-month. onResume, both pull gestures and the EventBus message each set the paging
 * cursor fields and then call Main, which sends them to get_schedules along with cached session
 * values. Replies arrive in getMovieDateBean, which stores the earliest shown month as the next
 * backward cursor and either replaces or appends the adapter data. The EventBus registration made
 * in init is undone in onDestoryFragment.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.movie.MovieAddactivity;
import com.dramerix.marry.ui.activity.movie.MovieQueryActivity;
import com.dramerix.marry.ui.adapter.MovieAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainFragment extends PullToRefreshBaseFragment implements MovieContract.IMovieView, OnRecyclerViewItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.image_search)
    ImageView image_search;
    @BindView(R.id.text_movie_add)
    TextView text_movie_add;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    List<MovieListTimeBean.ResultInfoBean.ListBean> mList = new ArrayList<>();

    IMoviePresenter mIMoviePresenter;
    /**
     * is_before is set by a pull-down that had no forward cursor, so the next pull-up clears the
     * future filter instead of asking for months after currentTime.
     */
    private boolean is_now = false;
    private String schedule_year_month = "";
    //往前
    private String query_before_month_by_yearMonth = "";
    //往后
    private String query_next_month_by_yearMonth = "";

    /**
     * show_future is "1" while future months are requested; when it is empty Main leaves the key
     * out of the request.
     */
    private String show_future = "";

    /**
     * Built in init as year + "-" + month with no zero padding, so March gives a value ending in
     * "-3".
     */
    private String currentTime;

    private boolean is_before = false;
    private String schedule_date;

    /**
     * The adapter is created only once and then reused. Setting no_dataa as the empty view makes
     * it show whenever the adapter holds no rows.
     */
    private void initRecyclerView() {
        if (movieAdapter == null) {
            movieAdapter = new MovieAdapter(getActivity(), "");
        }
        mPullToRefreshListView.setAdapter(movieAdapter);
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
    }

    @Override
    public void showError(String error) {
        // The progress dialog is dismissed before the toast so a failed request does not leave it
        // showing.
        hideDialog();
        Tt.showShort(getActivity(), error);
    }

    @Override
    public void resultInfo(MovieBean time) {

    }

    @Override
    public void getDaInfo(DqBean shopBean) {

    }

    @OnClick({R.id.image_search, R.id.text_movie_add})
    void ADD(View v) {
        switch (v.getId()) {
            case R.id.image_search:
                startActivity(new Intent(getActivity(), MovieQueryActivity.class));
                break;
            case R.id.text_movie_add:
                startActivity(new Intent(getActivity(), MovieAddactivity.class));
                break;
        }
    }

    @Override
    public void getDaInfoLxR(LxrBean shopBean) {

    }

    @Override
    public void getShopBean(ShopBean movieBean) {
    }

    MovieAdapter movieAdapter;

    @Override
    public void getMovieBean(MovieListBean movieBean) {
    }

    @Override
    public void getDeal() {

    }

    @Override
    public void getDaInfoLxRType(LxrBean shopBean) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_movie;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIMoviePresenter = new IMoviePresenter(getActivity(), this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        currentTime = year + "-" + month;
        initListViewM(mPullToRefreshListView);
    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
    }

    /**
     * Every request carries the same fixed empty filters. Only the three cursor fields and
     * show_future change between calls. The type argument is never read.
     */
    private void Main(int type) {
        TreeMap<String, Object> mMap = new TreeMap<>();
        mMap.put("operation_type", "get_schedules_groupby_month");
        // Token, openId and user id come from the ResultInfoBean singleton, so they must be cached
        // before the first request.
        mMap.put("token", ResultInfoBean.getInstance().getCacheToken());
        mMap.put("openId", ResultInfoBean.getInstance().getOpenId());
        mMap.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        mMap.put("schedule_date", "");
        mMap.put("schedule_segment", "");
        mMap.put("collaborator_name", "");
        mMap.put("contacts_name", "");
        mMap.put("address_detail", "");
        mMap.put("product_id", "");
        mMap.put("schedule_year_month", schedule_year_month);
        mMap.put("query_before_month_by_yearMonth", query_before_month_by_yearMonth);
        mMap.put("query_next_month_by_yearMonth", query_next_month_by_yearMonth);
        if (!TextUtils.isEmpty(show_future)) {
            mMap.put("show_future", show_future);
        }
        // The reply comes back through getMovieDateBean or showError.
        mIMoviePresenter.get_schedules(mMap);
    }

    @Override
    protected void onDestoryFragment() {
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Message_CONENT_MESSAGE")
    void getMessage(String s) {
        //判断是否往后
        if (TextUtils.isEmpty(show_future)) {
            // The request only runs when show_future is empty. Setting it to "1" means repeated
            // messages send nothing until a pull-down clears it again.
            show_future = "1";
            query_next_month_by_yearMonth = "";
            schedule_year_month = "";
            Main(currentPage);
        }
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
        // A pull-down keeps query_before_month_by_yearMonth, the earliest month from the last
        // reply, so it requests the months before the list. It clears the forward and month
        // filters.
        show_future = "";
        //判断是否往前
        if (TextUtils.isEmpty(query_next_month_by_yearMonth)) {
            is_before = true;
        }
        schedule_year_month = "";
        query_next_month_by_yearMonth = "";
        // currentPage is reset to 1, which makes getMovieDateBean replace the list rather than
        // append to it.
        this.currentPage = 1;
        Main(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // The pull-up alternates on is_before. Right after a pull-down with no forward cursor, it
        // just drops the future filter. Otherwise it asks for months after currentTime with
        // show_future "1". In both cases the backward cursor is cleared.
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
        this.currentPage = 1;
        Main(currentPage);
    }

    @Override
    public void getMovieDateBean(MovieListTimeBean mMovieListTimeBean) {
        // A missing result_info or an empty list clears the adapter, so the no_dataa view appears.
        if (mMovieListTimeBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mMovieListTimeBean.getResult_info().getList())) {
                // The first item's year_month becomes the backward cursor that the next pull-down
                // or resume will send.
                query_before_month_by_yearMonth = mMovieListTimeBean.getResult_info().getList().get(0).getYear_month();
                // Because every path that calls Main sets currentPage to 1 or leaves it as it was,
                // this branch decides whether the data replaces the list or is appended to it.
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

    @Override
    public void onItemClick(View view, Object data, int pos) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-sends the request using the current cursor state and currentPage, so
        // changes made in the add or query screens appear on return.
        Main(currentPage);
    }

}
