/*
 * Shows a ranking list for one month at a time and lets the user step between months and years.
 * DateToday fixes getmDate as the anchor, and the click handler changes the month offset i and the
 * year offset year. Date or DateYear then turns these into a yyyy-MM string in mDate and a label
 * in text_day, and MyToday sends mDate through IteamPresenter. The answer arrives in
 * TeamSingelBean, which fills the adapter made in MyListViews. init has to run before any
 * navigation tap, because it creates myPresenter and, through DateToday, sets getmDate.
 */
package com.dramerix.marry.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.dramerix.marry.ui.adapter.MyTeamSingleAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

public class TeamSingleActivity extends PullToRefreshBaseActivity implements TeamContract.IteamView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in init; presenter() below returns null, so requests go through this field instead.
     */
    IteamPresenter myPresenter;
    MyTeamSingleAdapter mMyTeamSingleAdapter;
    /**
     * Anchor date, set only by DateToday from the current time; every later month or year step is
     * computed from it.
     */
    Date getmDate;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.text_above_year)
    TextView text_above_year;
    @BindView(R.id.text_above_day)
    TextView text_above_day;
    @BindView(R.id.text_below_day)
    TextView text_below_day;
    private String team_id;
    @BindView(R.id.text_below_year)
    TextView text_below_year;
    /**
     * Month offset from getmDate; each previous-month or next-month tap changes it by one, and the
     * year buttons set it back to 0 when they act.
     */
    int i = 0;
    /**
     * Year offset added to getmDate; the code here only ever sets it to 0 or -1.
     */
    int year = 0;
    @BindView(R.id.text_day)
    TextView text_day;
    /**
     * Month sent as the date parameter, in yyyy-MM form; it stays empty until DateToday fills it
     * during init.
     */
    String mDate = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout; toolbar is therefore bound before initToolBar uses it.
        setContentView(R.layout.activity_team_single);
        ButterKnife.bind(this);
        initToolBar(toolbar, "单量排行", true, "", null);
    }

    /**
     * Reuses an existing adapter, so a second call only re-attaches the same instance and keeps
     * its data.
     */
    private void MyListViews() {
        if (mMyTeamSingleAdapter == null) {
            mMyTeamSingleAdapter = new MyTeamSingleAdapter(this);
        }
        mPullToRefreshListView.setAdapter(mMyTeamSingleAdapter);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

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
        // myPresenter must exist before DateToday below, since DateToday ends with a request
        // through it.
        myPresenter = new IteamPresenter(this, this);
        if (getIntent() != null) {
            team_id = getIntent().getStringExtra("team_id");
        }
        text_above_year.setText("< 去年");
        text_above_day.setText("< 上个月");
        text_below_day.setText("下个月 >");
        text_below_year.setText("今年 >");
        //获取今天的日期
        DateToday();
    }

    private void MyToday() {
        // The parameters are held in a TreeMap, so they are kept in key-sorted order; date carries
        // mDate, which each caller sets just before calling this method.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "order_ranking");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("date", mDate);
        myPresenter.TeamSingle(map, 0);
    }

    @OnClick({R.id.text_above_day, R.id.text_below_day, R.id.text_above_year, R.id.text_below_year})
    void Above(View v) {
        // Example with year at 0: two taps on the previous-month label give i = -2, and a
        // next-month tap then gives i = -1, so Date shows the month one before the anchor month.
        switch (v.getId()) {
            case R.id.text_below_day:
                i++;
                Date(i);
                break;
            case R.id.text_above_year:
                // The previous-year step works only from year 0. Further taps do nothing until the
                // this-year button resets year. It steps from getmDate and resets the month
                // offset in i.
                if (year == 0) {
                    year--;
                    i = 0;
                    DateYear(year);
                }
                break;
            case R.id.text_above_day:
                i--;
                Date(i);
                break;
            case R.id.text_below_year:
                // Both offsets are reset, so the next month tap moves one month from the new
                // today.
                year=0;
                i = 0;
                DateToday();
                break;
        }
    }


    //根据日历的规则，为给定的日历字段添加或减去指定的时间量
    private void Date(int i) {
        // Adds the year offset and i months to getmDate, not to the last shown month, so i is the
        // full month offset.
        // Crossing December rolls the year. A day past the target month's end is clamped, which
        // the trimmed output hides.
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(getmDate);                                                                    //这一句必须要设置时间，不然会使用默认时间
        rightNow.add(Calendar.YEAR, year);
        rightNow.add(Calendar.MONTH, i);
        Date dt1 = rightNow.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");                          //设置时间格式
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");                    //设置时间格式
        // A yyyy-MM-dd string is ten characters, so cutting the last three drops '-dd' and leaves
        // yyyy-MM; the same cut on yyyy年MM月dd日 removes 'dd日' and leaves the month label.
        mDate = sdf.format(dt1).substring(0, sdf.format(dt1).length() - 3);
        text_day.setText(sdf2.format(dt1).substring(0, sdf2.format(dt1).length() - 3));
        MyToday();
    }

    /**
     * Moves the anchor by whole years only and ignores the month offset, which matches the caller
     * resetting i to 0 first.
     */
    private void DateYear(int i) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(getmDate);                                                                    //这一句必须要设置时间，不然会使用默认时间
        rightNow.add(Calendar.YEAR, i);
        Date dt1 = rightNow.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");                          //设置时间格式
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");                    //设置时间格式
        mDate = sdf.format(dt1).substring(0, sdf.format(dt1).length() - 3);
        text_day.setText(sdf2.format(dt1).substring(0, sdf2.format(dt1).length() - 3));
        MyToday();
    }
    /**
     * Resets the anchor to the current moment, so any later month or year step is measured from
     * this new value.
     */
    private void DateToday() {
        Calendar rightNow = Calendar.getInstance();
        Date dt1 = rightNow.getTime();
        getmDate=dt1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");                          //设置时间格式
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");                    //设置时间格式
        mDate = sdf.format(getmDate).substring(0, sdf.format(getmDate).length() - 3);
        text_day.setText(sdf2.format(getmDate).substring(0, sdf2.format(getmDate).length() - 3));
        MyToday();
    }

    /**
     * Of the contract callbacks, only TeamSingelBean has a body; this one and the other empty ones
     * leave those results unused on this screen.
     */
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
        // A null response leaves the list as it was; an empty result list clears the adapter
        // whatever the page.
        if (teamSingelBean != null) {
            if (CollectionUtil.isEmpty(teamSingelBean.getResult_info())) {
                mMyTeamSingleAdapter.clear();
            } else {
                // currentPage, which this class does not declare, decides between replacing the
                // list on page 1 and appending on any other page.
                if (currentPage == 1) {
                    mMyTeamSingleAdapter.refreshAdapter(teamSingelBean.getResult_info());
                } else {
                    mMyTeamSingleAdapter.appendData(teamSingelBean.getResult_info());
                }
            }
        }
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

    @Override
    public void onDestoryActivity() {

    }
}
