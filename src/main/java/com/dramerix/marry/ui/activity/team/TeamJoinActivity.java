/*
 * Shows a paged, searchable list of teams and lets the user apply to join one. init creates
 * mIteamPresenter, attaches the adapter and asks for the first page. Pull gestures and the search
 * button send the "get_team_list" request again with the current page and name filter, and
 * TeamList puts the returned rows into the adapter. A row click either opens the team's details or
 * shows a confirmation popup. The popup's callback sends "team_apply" for the row saved in bean,
 * and successfulResult closes the screen.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.dramerix.marry.ui.adapter.TeamListAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class TeamJoinActivity extends PullToRefreshBaseActivity implements OnRecyclerViewItemClickListener, TeamContract.IteamView, MovideDelPopupWindow.CallBackCouponListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.search_look)
    EditText search_look;
    /**
     * Created once in initRecyclerView and reused, so later calls keep the rows already loaded.
     */
    TeamListAdapter teamListAdapter;
    IteamPresenter iteamPresenter;
    /**
     * The presenter that every request here goes through. It is assigned in init, so
     * getMovieDetails and getJoinTeam need init to have run first.
     */
    IteamPresenter mIteamPresenter;
    MovideDelPopupWindow mMovideDelPopupWindow;
    String team_id;
    /**
     * The row from the last item click. onItemClick sets it and the popup callback reads it, which
     * links the two steps of the join flow.
     */
    TeamListBean.ResultInfoBean.ListBean bean;
    /**
     * The name filter sent as team_name. It starts empty and only clickSearch changes it, so pulls
     * keep the last searched name.
     */
    private String team_name = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_join);
        ButterKnife.bind(this);

        initToolBar(toolbar, "申请加入团队", false, "", null);

    }

    @OnClick({R.id.image_search})
    void clickSearch(View v) {
        switch (v.getId()) {
            case R.id.image_search:
                // Blank or whitespace-only input is sent as an empty team_name. The search starts
                // again from page 1.
                team_name = TextUtils.isEmpty(search_look.getText().toString().trim()) ? "" : search_look.getText().toString().trim();
                // Going back to page 1 makes TeamList replace the rows instead of appending the
                // search results after the old list.
                currentPage = 1;
                getMovieDetails();
                break;
        }
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stores the page chosen by the base class so that getMovieDetails sends it and TeamList
        // can tell a first page from a later one.
        this.currentPage = currentPage;
        getMovieDetails();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getMovieDetails();
    }

    TextWatcher mMobile = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    /**
     * Sets no_dataa as the empty view, so it shows whenever the adapter has no rows. This includes
     * after the clear calls in TeamList.
     */
    private void initRecyclerView() {
        if (teamListAdapter == null) {
            teamListAdapter = new TeamListAdapter(this);
        }
        mPullToRefreshListView.setAdapter(teamListAdapter);
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        teamListAdapter.setOnItemClickListener(this);

    }

    /**
     * Builds the team-list request from the cached token, openId, team_name, currentPage and
     * pageSize. The TreeMap keeps the keys in sorted order. For example, a search for "abc" sends
     * team_name "abc" with pageNo 1.
     */
    private void getMovieDetails() {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "get_team_list");
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("team_name", team_name);
        Map.put("pageNo", currentPage);
        Map.put("pageSize", pageSize);

        mIteamPresenter.TeamList(Map);
    }

    @Override
    public void showError(String error) {
        Tt.showShort(this, error);
    }

    /**
     * Builds the join request for the given team id, together with the cached token, openId and
     * user id.
     */
    private void getJoinTeam(String id) {
        TreeMap<String, Object> Map = new TreeMap<>();
        Map.put("operation_type", "team_apply");
        Map.put("token", ResultInfoBean.getInstance().getCacheToken());
        Map.put("openId", ResultInfoBean.getInstance().getOpenId());
        Map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        Map.put("team_id", id);
        mIteamPresenter.mJoninTeam(Map);
    }

    @Override
    public IBasePresenter presenter() {
        return new IteamPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        iteamPresenter = new IteamPresenter(this, this);
    }

    /**
     * The presenter is created before anything else because the first getMovieDetails call uses it
     * right away.
     */
    @Override
    public void init() {
        mIteamPresenter = new IteamPresenter(this, this);
        initRecyclerView();
        getMovieDetails();
        search_look.addTextChangedListener(mMobile);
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
        // The adapter reports a click on the details part of a row with pos -1. Any other pos
        // means a request to join.
        bean = (TeamListBean.ResultInfoBean.ListBean) data;
        if (pos == -1) {
            // Opens the team details with changes "1". team_id is sent as a String, and user_id is
            // passed on as the row gives it.
            Intent intent = new Intent(context, TeamInformationActivity.class);
            intent.putExtra("changes", "1");
            intent.putExtra("team_id", String.valueOf(bean.getTeam_id()));
            intent.putExtra("user_id", bean.getUser_id());
            context.startActivity(intent);

        } else {

            // The popup is created on first use and reused afterwards. This activity is its
            // callback, so the confirmation lands in onItemClick(String, int).
            if (mMovideDelPopupWindow == null) {
                mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
            }
            mMovideDelPopupWindow.setDate("是否确定加入该团队", 4);
            mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    @Override
    public void onItemClick(String obj, int position) {

        // If no row has been clicked yet, bean is null and the callback sends nothing.
        if (bean != null) {
            // Saved before the request so the chosen team id stays on the activity after the popup
            // closes.
            team_id = String.valueOf(bean.getTeam_id());
            getJoinTeam(String.valueOf(bean.getTeam_id()));
        }
    }

    /**
     * When result_info is present, its page count always goes to initListView. Page 1 replaces the
     * rows and later pages append. An empty first page clears the adapter, and so does
     * a missing result_info.
     */
    @Override
    public void TeamList(TeamListBean teamListBean) {
        if (teamListBean.getResult_info() != null) {
            initListView(mPullToRefreshListView, teamListBean.getResult_info().getPages());
            if (!CollectionUtil.isEmpty(teamListBean.getResult_info().getList())) {
                if (currentPage == 1) {
                    teamListAdapter.refreshAdapter(teamListBean.getResult_info().getList());
                } else {
                    teamListAdapter.appendData(teamListBean.getResult_info().getList());
                }
            } else if (currentPage == 1) {
                teamListAdapter.clear();
            }
        } else {
            teamListAdapter.clear();
        }

    }

    @Override
    public void successfulResult(String data) {
        // After a successful application the toast is shown and the activity finishes, which
        // returns to the previous screen.
        Tt.showLong(this, "申请成功");
        finish();

    }

    /**
     * This screen only sends the team-list and apply requests, so these other view callbacks do
     * nothing here.
     */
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
    public void MyTeamShareBean(TeamShareBean TeamShareBean) {

    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }
}
