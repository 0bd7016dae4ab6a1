/*
 * Lets the user pick a date and a time segment, then lists team members who are free in that slot;
 * an empty result shows a popup that repeats the chosen date and segment. init builds both
 * presenters and a date picker that starts today, reads team_id from the arguments, and requests
 * the segment dictionary, which getDaInfo stores in mTime without the "不接单" entries. Picking a
 * date fills schedule_date and opens the segment popup, and choosing a segment sets mstrW and the
 * time label. Tapping the lower day view sends team_id, date, segment and paging to the team
 * presenter, and MyTeamMoreBean fills or appends the list.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DqBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.LxrBean;
import com.dramerix.marry.bean.MovieBean;
import com.dramerix.marry.bean.MovieDetilbean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.bean.MovieListTimeBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.Result;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.ShopBean;
import com.dramerix.marry.bean.TeamListBean;
import com.dramerix.marry.bean.TeamListsBean;
import com.dramerix.marry.bean.TeamMeamberBean;
import com.dramerix.marry.bean.TeamModelBean;
import com.dramerix.marry.bean.TeamMoreBean;
import com.dramerix.marry.bean.TeamShareBean;
import com.dramerix.marry.bean.TeamSingelBean;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMoviePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.presenter.MovieContract;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.adapter.MyMoreAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MynoPopupWindow;
import com.dramerix.marry.views.popuWindow.NoPopupWindow;
import com.dramerix.marry.views.popuWindow.TimePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 预约页面
 *
 */

public class LookupFragment extends PullToRefreshBaseFragment implements NoPopupWindow.CallBackCouponListener,
        OnRecyclerViewItemClickListener, TeamContract.IteamView, TimePopupWindow.CallBackContactListener, MovieContract.IMovieView {
    IteamPresenter iteamPresenter;
    /**
     * Date and segment text joined by showPopuwindow and handed to the no-result popup.
     */
    String mstrDete;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    MyMoreAdapter mMyMoreAdapter;
    IMoviePresenter mIMoviePresenter;
    String user_id;
    @BindView(R.id.text_lookup_date)
    TextView text_lookup_date;
    MynoPopupWindow mMynoPopupWindow;
    /**
     * team_id comes from the arguments, schedule_date is the picked day as yyyy-MM-dd, and mstrW
     * is the value of the chosen segment; MyShare sends each of them, or an empty string if it is
     * unset.
     */
    private String team_id, schedule_date, mstrW;
    private TimePickerView mTimePickerView;
    @BindView(R.id.text_time)
    TextView text_time;
    TimePopupWindow mTimePopupWindow;
    /**
     * Segments offered by the time popup; getDaInfo replaces this list, so it stays empty until
     * the dictionary answer arrives.
     */
    private List<DqBean.ResultInfoBean> mTime = new ArrayList<>();//时间段
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    //弹出窗口
    private void showPopuwindow() {
        // The popup is built once and reused, so only its date text changes between showings.
        if (mMynoPopupWindow == null) {
            mMynoPopupWindow = new MynoPopupWindow(getActivity(), this);
        }
        // Both labels are trimmed and joined with one space, giving "<picked date> <segment
        // label>" once both have been chosen.
        mstrDete = text_lookup_date.getText().toString().trim() + " " + text_time.getText().toString().trim();
        mMynoPopupWindow.setDate(mstrDete);
        mMynoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initRecyclerView() {
        // The adapter is kept across view rebuilds, so rows already loaded stay in place.
        if (mMyMoreAdapter == null) {
            mMyMoreAdapter = new MyMoreAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mMyMoreAdapter);
        // The list shows no_dataa by itself whenever the adapter has no rows.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mMyMoreAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.text_lookup_date, R.id.text_below_day})
    void Date(View view) {
        // Both bound views route here: the date label opens the picker, and the lower day view
        // runs the member query.
        switch (view.getId()) {
            case R.id.text_lookup_date:
                Time();
                break;
            case R.id.text_below_day:
                MyShare();
                break;
        }
    }

    //弹出日期
    private void Time() {
        // The listener is set again on each tap and replaces the previous one, so only the latest
        // one runs.
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                // schedule_date uses the yyyy-MM-dd form, with zero-padded month and day, which is
                // also what MyShare sends.
                schedule_date = birtday.format(date);
                text_lookup_date.setText(schedule_date);
                // The segment popup opens right after a date is chosen, so the user picks the day
                // first and then the segment.
                Timepopwindow();
            }
        });
        mTimePickerView.show();
    }

    //获取底部的选择段
    private void getMovie() {
        // TreeMap keeps the request keys in alphabetical order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_diction_list");
        map.put("function_id", "DQD");
        // getDaInfo is the handler here that receives this DqBean segment list.
        mIMoviePresenter.getDictionlistInfo(map);
    }

    //弹出时间段
    private void Timepopwindow() {
        if (mTimePopupWindow == null) {
            mTimePopupWindow = new TimePopupWindow(getActivity(), this);
        }

        // The popup gets the current segment list and index 0.
        mTimePopupWindow.setDate(mTime, 0);
        mTimePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showError(String error) {
        Tt.showShort(getActivity(), error);
    }

    @Override
    protected void init() {
        iteamPresenter = new IteamPresenter(getActivity(), this);
        mIMoviePresenter = new IMoviePresenter(getActivity(), this);
        // Calendar.MONTH is zero-based and is passed to the picker unchanged, together with
        // today's year and day, as its starting date.
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int Month = todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
        mTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, year, Month, MonthDay, 3);
        // Without arguments team_id stays null, and MyShare then sends it as an empty string.
        if (getArguments() != null) {
            team_id = getArguments().getString("team_id");
        }
        getMovie();

    }

    private void MyShare() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_free_schedule_members");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // Each empty field becomes "", so the request carries the key even when nothing has been
        // chosen.
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("date", TextUtils.isEmpty(schedule_date) ? "" : schedule_date);
        map.put("schedule_segment", TextUtils.isEmpty(mstrW) ? "" : mstrW);
        // currentPage and pageSize come from PullToRefreshBaseFragment.
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        // MyTeamMoreBean is the handler here that takes the TeamMoreBean member page.
        iteamPresenter.TeamSingle(map, 3);
    }

    @Override
    protected void initViewsAndEvents() {
        // The list adapter is attached here, after the views are bound.
        initRecyclerView();
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lookup;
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

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void onItemClickResult(DqBean.ResultInfoBean mbean, int pos) {
        // A null segment is ignored, so the previous mstrW and label stay.
        if (mbean != null) {
            mstrW = mbean.getValue();
            text_time.setText(mbean.getType());
        }

    }

    @Override
    public void resultInfo(MovieBean bean) {

    }

    @Override
    public void getDaInfo(DqBean mDqBean) {
        // An empty or missing dictionary list leaves the previous segments in mTime.
        if (!CollectionUtil.isEmpty(mDqBean.getResult_info())) {
            // The old list is cleared, then the field points at the response list, so the later
            // edits change that response list.
            mTime.clear();
            mTime = mDqBean.getResult_info();
            // Every is_selected flag is reset to 0 so the popup opens with nothing marked.
            for (int i = 0; i < mTime.size(); i++) {
                mTime.get(i).setIs_selected(0);
            }
            // Entries are removed through the iterator, which avoids a
            // ConcurrentModificationException during the loop.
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

    }

    @Override
    public void MyTeamShareBean(TeamShareBean teamShareBean) {

    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean teamShareBean) {
        // A non-empty page sets up paging from the total page count, then replaces the rows on
        // page 1 and appends them on later pages; for example, page 1 shows rows 1 to pageSize and
        // page 2 adds the next rows.
        if (teamShareBean != null) {
            if (!CollectionUtil.isEmpty(teamShareBean.getResult_info().getList())) {
                initListView(mPullToRefreshListView, teamShareBean.getResult_info().getPages());
                if (currentPage == 1) {
                    mMyMoreAdapter.refreshAdapter(teamShareBean.getResult_info().getList());
                } else {
                    mMyMoreAdapter.appendData(teamShareBean.getResult_info().getList());
                }
            } else {
                // An empty page clears the rows, and once a date has been picked it shows the
                // no-result popup for that date and segment.
                mMyMoreAdapter.clear();
                if (!TextUtils.isEmpty(text_lookup_date.getText().toString().trim())) {
                    showPopuwindow();
                }
            }
        }
    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    @Override
    public void onItemClick(String obj, int position) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast expects adapter items to be TeamMoreBean list rows, and a profile opens only
        // when the row has a user id.
        TeamMoreBean.ResultInfoBean.ListBean bean = (TeamMoreBean.ResultInfoBean.ListBean) data;
        if (!TextUtils.isEmpty(bean.getUser_id())) {
            Intent intent = new Intent(getActivity(), MypersonPageNewActivity.class);
            intent.putExtra("user_id", bean.getUser_id());
            startActivity(intent);
        }

    }



}
