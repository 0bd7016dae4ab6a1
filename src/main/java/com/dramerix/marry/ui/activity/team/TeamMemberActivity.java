/*
 * Shows a paged list of one team's member schedule entries and opens a per-member screen when a
 * row is tapped. init creates the presenter, reads team_id from the launching Intent and asks for
 * the first page. Pull gestures ask again with the page chosen by the base class. TeamMeamberBean
 * places each response into mMyMemberAdapter. A row click starts MovieQueryTActivity for that
 * member's user_id.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dramerix.marry.ui.activity.movie.MovieQueryTActivity;
import com.dramerix.marry.ui.adapter.MyMemberAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class TeamMemberActivity extends PullToRefreshBaseActivity implements TeamContract.IteamView, OnRecyclerViewItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    /**
     * Created in MyListViews. It must exist before a member response reaches TeamMeamberBean,
     * because that method uses it without a null check.
     */
    MyMemberAdapter mMyMemberAdapter;
    IteamPresenter mIteamPresenter;
    int type = 0;
    String mDate = "";
    /**
     * Taken from the "team_id" extra. It stays null when the extra is missing, and MyMember then
     * sends an empty string.
     */
    private String team_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);
        ButterKnife.bind(this);
        initToolBar(toolbar, "成员档期", true, "", null);

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Saves the page first so that MyMember sends it and TeamMeamberBean can choose between
        // replacing and appending.
        this.currentPage = currentPage;
        MyMember();

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyMember();
    }


    /**
     * The adapter is reused if it already exists. Here the empty view is set on the
     * PullToRefreshListView itself, so no_dataa shows when the list has no rows.
     */
    private void MyListViews() {
        if (mMyMemberAdapter == null) {
            mMyMemberAdapter = new MyMemberAdapter(this);
        }
        mPullToRefreshListView.setAdapter(mMyMemberAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mMyMemberAdapter.setOnItemClickListener(this);
    }

    @Override
    public IBasePresenter presenter() {
        // No presenter is returned here. The one that sends requests is created in init and kept
        // in mIteamPresenter.
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        MyListViews();
    }

    @Override
    public void init() {

        // Must be set before MyMember, which is called a few lines later and uses it directly.
        mIteamPresenter = new IteamPresenter(this, this);
        if (getIntent() != null) {
            team_id = getIntent().getStringExtra("team_id");
        }
        MyMember();
    }

    /**
     * Builds the schedule-list request. date is always sent empty, and both a null and an empty
     * team_id become "". For example, on page 2 the request has pageNo 2 and the base class's
     * pageSize.
     */
    private void MyMember() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "member_schedule_card_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("date", "");
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        mIteamPresenter.team_today_new_list(map,4);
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
        // The row data must be a member schedule entry, because the cast fails for any other type.
        TeamMeamberBean.ResultInfoBean.ListBean bean = (TeamMeamberBean.ResultInfoBean.ListBean) data;
        Intent intent = new Intent(this, MovieQueryTActivity.class);
        Bundle bundle = new Bundle();
        // putExtras merges this bundle into the intent, so the next screen gets both type "1" and
        // user_id as extras.
        bundle.putString("type", "1");
        intent.putExtra("user_id", bean.getUser_id());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * This screen only sends the member schedule request, so these other view callbacks do nothing
     * here.
     */
    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String data) {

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

    /**
     * A null response or a null result_info returns early and leaves the shown rows untouched. The
     * page count is updated only for a non-empty list. An empty list clears the adapter only on the
     * first page.
     */
    @Override
    public void TeamMeamberBean(TeamMeamberBean mTeamMeamberBean) {
        if (mTeamMeamberBean == null) {
            return;
        }

        if (mTeamMeamberBean.getResult_info() == null)
            return;
        if (!CollectionUtil.isEmpty(mTeamMeamberBean.getResult_info().getList())) {
            // The page count is set from a non-empty response only. After an empty later page,
            // pagination keeps the last count it received.
            initListView(mPullToRefreshListView, mTeamMeamberBean.getResult_info().getPages());
            if (currentPage == 1) {
                mMyMemberAdapter.refreshAdapter(mTeamMeamberBean.getResult_info().getList());
            } else {
                mMyMemberAdapter.appendData(mTeamMeamberBean.getResult_info().getList());
            }
        } else if (currentPage == 1) {
            mMyMemberAdapter.clear();
        }
    }

    @Override
    public void TeamIteamBean(IteamBean iteamBean) {

    }

    @Override
    public void TeamSingelBean(TeamSingelBean teamSingelBean) {

    }

    @Override
    public void MyTeamShareBean(TeamShareBean TeamShareBean) {

    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }
}
