/*
 * Shows a paged, pull-to-refresh list of a team's entries for one chosen day, and lets the user
 * step that day back or forward. init records the current moment as an anchor, formats it for the
 * request and for the header label, and sends the first request through the presenter. Each
 * day-step click works out the date again from the anchor plus a running offset, resets to page 1
 * and requests again. Pull gestures send the same request with the page number they are given.
 * Results arrive in TeamModelBean, which replaces the adapter rows on page 1 and appends them on
 * later pages, so the adapter built in MyListViews must exist before the first result comes back.
 */
package com.dramerix.marry.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.TeamListBean;
import com.dramerix.marry.bean.TeamListsBean;
import com.dramerix.marry.bean.TeamMeamberBean;
import com.dramerix.marry.bean.TeamModelBean;
import com.dramerix.marry.bean.TeamMoreBean;
import com.dramerix.marry.bean.TeamShareBean;
import com.dramerix.marry.bean.TeamSingelBean;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.MyTeamtodayAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

public class TeamTodayAddActivity extends PullToRefreshBaseActivity implements TeamContract.IteamView, OnRecyclerViewItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.text_above_day)
    TextView text_above_day;
    @BindView(R.id.text_below_day)
    TextView text_below_day;
    @BindView(R.id.text_day)
    TextView text_day;
    MyTeamtodayAdapter mMyTeamtodayAdapter;
    /**
     * Read from the launching intent's "team_id" extra. It stays null when the extra is absent,
     * and in that case MyToday sends an empty string.
     */
    private String team_id;
    int type = 0;
    /**
     * Selected day in yyyy-MM-dd form, sent as the request's date parameter. It is set in init and
     * again on every day step.
     */
    String mDate = "";
    /**
     * Net number of days stepped away from getmDate: +1 for each next-day click and -1 for each
     * previous-day click.
     */
    int i = 0;
    /**
     * Anchor moment captured once in init. Every day step is counted from it, not from the day
     * shown before.
     */
    Date getmDate;
    IteamPresenter myPresenter;

    private int today_Year;
    private int today_Month;
    private int today_Day;
    @Override
    public void showError(String error) {
        Tt.showLong(this, error);
        hideDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_todayadd);
        ButterKnife.bind(this);
        initToolBar(toolbar, "今日新增", true, "", null);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyToday();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyToday();
    }


    /**
     * Creates the adapter only once and attaches it. It also registers no_dataa as the list's
     * empty view, so that view appears whenever the adapter has no rows.
     */
    private void MyListViews() {
        if (mMyTeamtodayAdapter == null) {
            mMyTeamtodayAdapter = new MyTeamtodayAdapter(this);
        }
        mPullToRefreshListView.setAdapter(mMyTeamtodayAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mMyTeamtodayAdapter.setOnItemClickListener(this);
    }

    @Override
    public IBasePresenter presenter() {

        return null;
    }

    @Override
    public void initViewsAndEvents() {
        MyListViews();
    }

    @Override
    public void init() {
        myPresenter = new IteamPresenter(this, this);
        text_above_day.setText("< 前一天");
        text_below_day.setText("后一天 >");
        if (getIntent() != null) {
            team_id = getIntent().getStringExtra("team_id");
        }

        Calendar calendar = Calendar.getInstance();
        getmDate = calendar.getTime();
        // One pattern gives the zero-padded year-month-day sent to the server, and the other gives
        // the header label. Both format the same instant.
        SimpleDateFormat foo = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        mDate = foo.format(getmDate);
        text_day.setText(sdf.format(getmDate));
        MyToday();
    }

    /**
     * Builds the parameters for one page of the day's list. TreeMap keeps the keys in sorted
     * order. token and openId come from the shared ResultInfoBean singleton, and pageNo and
     * pageSize come from the base class's paging state.
     */
    private void MyToday() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "team_today_new_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("date", mDate);
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        myPresenter.team_today_new_list(map, 0);
    }

    @OnClick({R.id.text_above_day, R.id.text_below_day})
    void Above(View view) {
        switch (view.getId()) {
            case R.id.text_below_day://后一天
                i++;
                Date(i);
                break;

            case R.id.text_above_day://前一天
                i--;
                Date(i);
                break;
        }
    }


    /**
     * Works out the shown day as getmDate plus i days; the parameter shadows the field of the same
     * name but carries its value. Adding to DAY_OF_YEAR lets Calendar roll over months and years,
     * so stepping past a year's last day gives the next year's first day. The page is reset to 1
     * so the response replaces the rows instead of being appended to the previous day's rows.
     */
    private void Date(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getmDate);
        calendar.add(Calendar.DAY_OF_YEAR, i);//把日期往后增加i天.正数往后推,负数往前移动
        Date date = calendar.getTime();
        SimpleDateFormat foo = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        mDate = foo.format(date);
        text_day.setText(sdf.format(date));
        currentPage = 1;
        MyToday();
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {

    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {

    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {

    }

    @Override
    public void MyTeamMessageBean(MyTeamMessageBean myTeamMessageBean) {

    }

    @Override
    public void TeamModelBean(TeamModelBean mTeamModelBean) {
        if (mTeamModelBean != null) {
            if (!CollectionUtil.isEmpty(mTeamModelBean.getResult_info().getList())) {
                initListView(mPullToRefreshListView, mTeamModelBean.getResult_info().getPages());
                if (currentPage == 1) {
                    mMyTeamtodayAdapter.refreshAdapter(mTeamModelBean.getResult_info().getList());
                } else {
                    mMyTeamtodayAdapter.appendData(mTeamModelBean.getResult_info().getList());
                }

            } else if (currentPage == 1) {
                mMyTeamtodayAdapter.clear();

            }


        }

    }

    @Override
    public void MyTeamListsBean(TeamListsBean mTeamListsBean) {

    }

    @Override
    public void MyMemberBean(MyMemberBean mTeamModelBean) {

    }

    @Override
    public void TeamMeamberBean(TeamMeamberBean mTeamMeamberBean) {

    }

    @Override
    public void TeamIteamBean(IteamBean iteamBean) {

    }

    @Override
    public void TeamSingelBean(TeamSingelBean teamSingelBean) {

    }

    @Override
    public void MyTeamShareBean(TeamShareBean teamShareBean) {

    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }
    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }
}
