/*
 * Shows a paged, pull-to-refresh list of team members with orders on one chosen day, and lets the
 * user step that day back or forward. init anchors the date to now and requests the first page
 * through the presenter. Each day-step click works out the date again from that anchor plus a
 * running offset, shows a progress dialog, resets to page 1 and requests again. Results arrive in
 * MyTeamListsBean, which flattens each member and their schedule details into rows and then
 * replaces or appends them in the adapter. That method relies on the adapter already created by
 * MyListViews.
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
import com.dramerix.marry.bean.TeamBean;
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
import com.dramerix.marry.ui.adapter.TeamAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class TeamTodayOrderActivity extends PullToRefreshBaseActivity implements TeamContract.IteamView, OnRecyclerViewItemClickListener {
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
    TeamAdapter mTeamAdapter;

    /**
     * Read from the launching intent's "team_id" extra. It stays null when the extra is absent,
     * and MyToday then sends an empty string.
     */
    String team_id;
    int type = 0;
    String mDate = "";
    /**
     * Net day offset from getmDate: +1 for each next-day click and -1 for each previous-day click.
     */
    int i = 0;
    /**
     * Anchor moment captured once in init; every day step is counted from it.
     */
    Date getmDate;
    IteamPresenter myPresenter;

    /**
     * Working list of flattened rows for the latest response. It is emptied and refilled each time
     * a non-empty list arrives, and then handed to the adapter.
     */
    List<TeamBean> teamBeans=new ArrayList<>();
    @Override
    public void showError(String error) {
        Tt.showLong(this, error);
        hideDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_todayorder);
        ButterKnife.bind(this);
        initToolBar(toolbar, "今日有单", true, "", null);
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
     * Creates the adapter only once, attaches it, and registers no_dataa as the empty view shown
     * when the adapter has no rows.
     */
    private void MyListViews() {
        if (mTeamAdapter == null) {
            mTeamAdapter = new TeamAdapter(this);
        }
        mPullToRefreshListView.setAdapter(mTeamAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mTeamAdapter.setOnItemClickListener(this);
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
        text_above_day.setText("< 上一天");
        text_below_day.setText("下一天 >");
        if (getIntent() != null) {
            team_id = getIntent().getStringExtra("team_id");
        }

        Calendar calendar = Calendar.getInstance();
        getmDate = calendar.getTime();
        // The first pattern gives the zero-padded date sent to the server, and the second gives
        // the header label; both format the same instant.
        SimpleDateFormat foo = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        mDate = foo.format(getmDate);
        text_day.setText(sdf.format(getmDate));
        MyToday();
    }

    /**
     * Builds the sorted parameter map for one page of members with orders on mDate. It uses a
     * different operation_type from the new-members screen and passes 1 as the presenter's second
     * argument.
     */
    private void MyToday() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "team_today_have_order_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("date", mDate);
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        myPresenter.team_today_new_list(map, 1);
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
     * Anchor plus i days. DAY_OF_YEAR arithmetic rolls over month and year boundaries. The page is
     * reset to 1 so the new day's rows replace the old ones, and the dialog shown here is closed
     * in MyTeamListsBean or showError.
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
        showDialog();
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
    }

    @Override
    public void MyTeamListsBean(TeamListsBean mTeamListsBean) {
        hideDialog();
        if (mTeamListsBean != null) {
            if (!CollectionUtil.isEmpty(mTeamListsBean.getResult_info().getList())) {
                initListView(mPullToRefreshListView, mTeamListsBean.getResult_info().getPages());
                // Emptied before flattening, so it holds only this response's rows.
                teamBeans.clear();
                if (!CollectionUtil.isEmpty(mTeamListsBean.getResult_info().getList())){
                    // Each member becomes one row per schedule detail, with member fields copied
                    // into every row. Example: a member with three details and a member with none
                    // give four rows in all.
                    for (com.dramerix.marry.bean.TeamListsBean.ResultInfoBean.ListBean mbean : mTeamListsBean.getResult_info().getList()) {
                        if (!CollectionUtil.isEmpty(mbean.getSchedule_detail())){
                        for (com.dramerix.marry.bean.TeamListsBean.ResultInfoBean.ListBean.ScheduleDetailBean detailBean : mbean.getSchedule_detail()) {
                            TeamBean teamBean=new TeamBean();
                            teamBean.setUser_occupation(mbean.getUser_occupation());
                            teamBean.setHead_url(mbean.getHead_url());
                            teamBean.setUser_id(mbean.getUser_id());
                            teamBean.setUser_name(mbean.getUser_name());
                            teamBean.setMobile(mbean.getMobile());
                            teamBean.setSchedule_date(mbean.getSchedule_date());
                            teamBean.setAddress_detail(detailBean.getAddress_detail());
                            teamBean.setSchedule_segment_name(detailBean.getSchedule_segment_name());
                            teamBean.setId(detailBean.getId());
                            teamBeans.add(teamBean);
                        }
                        }else {
                        TeamBean teamBean=new TeamBean();

                            teamBean.setUser_occupation(mbean.getUser_occupation());
                            teamBean.setHead_url(mbean.getHead_url());
                            teamBean.setUser_id(mbean.getUser_id());
                            teamBean.setUser_name(mbean.getUser_name());
                            teamBean.setMobile(mbean.getMobile());
                            teamBean.setSchedule_date(mbean.getSchedule_date());
                            teamBeans.add(teamBean);
                        }
                    }
                }
                // Page 1 replaces whatever the adapter held, and later pages are appended after
                // the rows already shown.
                if (currentPage == 1) {
                    mTeamAdapter.refreshAdapter(teamBeans);
                } else {
                    mTeamAdapter.appendData(teamBeans);
                }

            } else if (currentPage == 1) {
                // An empty first page clears the adapter so the no_dataa empty view shows.
                mTeamAdapter.clear();

            }


        }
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
