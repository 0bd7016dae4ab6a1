/*
 * Lets the user reorder and remove team members, then save the new order. init reads the team_id
 * extra, sets up the pull-to-refresh layout and the member list, and loads page one. The
 * presenter's member reply arrives in MyMemberBean, which copies the rows into mlist and hands
 * that list to TeamMemberAdapter. Row taps come back to onItemClick as an action code that either
 * swaps neighbours in mlist or opens a delete confirmation popup, whose callback sends the
 * deletion. The toolbar save button posts the current mlist order, and successfulResult then
 * either closes the screen or reloads the list.
 */
package com.dramerix.marry.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.TeamMemberAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class TeamMemberMangerActivity extends BaseActivity implements MovideDelPopupWindow.CallBackCouponListener, OnRecyclerViewItemClickListener, TeamContract.IteamView, BaseActivity.RightButtonClickListen {
    /**
     * Page sent by MyMember. It starts at 1 and is reset to 1 on pull-down. It only grows on
     * pull-up, which MyListViews turns off.
     */
    int currentPage=1;
    TeamMemberAdapter mTeamMemberAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview_game)
    SwipeMenuRecyclerView recyclerview_game;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.swipe_refresh)
    PullToRefreshLayout swipeRefreshLayout;
    /**
     * Rows handed to the adapter through setResouce, then swapped in place by onItemClick.
     * MyMemberSave reads its order. It stays null until the first non-empty member reply.
     */
    List<MyMemberBean.ResultInfoBean.ListBean> mlist;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    String team_id;
    IteamPresenter iteamPresenter;
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * User id of the member picked for deletion. It is set when the delete popup opens and read by
     * MyMemberDel once the popup confirms.
     */
    String member_ids;
    /**
     * Pull-up paging is switched off, so only pull-down reloads. Row actions from the adapter come
     * back to this activity's onItemClick.
     */
    private void MyListViews(){
        swipeRefreshLayout.setPullUpEnable(false);
        swipeRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                currentPage=1;
                MyMember();
            }

            @Override
            public void onPullUpToRefresh() {
                currentPage++;
                MyMember();
            }
        });
        mTeamMemberAdapter = new TeamMemberAdapter(context);
        recyclerview_game.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_game.setAdapter(mTeamMemberAdapter);
        recyclerview_game.setItemAnimator(new DefaultItemAnimator());
        mTeamMemberAdapter.setOnItemClickListener(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_manager);
        ButterKnife.bind(this);
        // The right-hand "保存" button reports to click(), which saves the member order.
        initToolBar(toolbar, "成员管理", true, "保存",this);
    }

    @Override
    public IteamPresenter presenter() {
        return new IteamPresenter(this,this);
    }
    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        iteamPresenter=new IteamPresenter(this,this);
        if(getIntent()!=null) {
            team_id=getIntent().getStringExtra("team_id");
        }
        MyListViews();
        MyMember();
    }
    /**
     * Asks for page currentPage, ten members per page, identified by the cached token, openId and
     * user id. The trailing 3 is the request type handed to the presenter.
     */
    private void MyMember() {
        TreeMap<String,Object>map= new TreeMap<>();
        map.put("operation_type","get_my_team_members");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id",ResultInfoBean.getInstance().getCacheUid());
        map.put("with_production","");
        map.put("pageNo",currentPage);
        map.put("pageSize","10");
        iteamPresenter.team_today_new_list(map,3);
    }
    private void MyMemberDel() {
        TreeMap<String,Object>map= new TreeMap<>();
        map.put("operation_type","team_del_members");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id",ResultInfoBean.getInstance().getCacheUid());
        // A missing or empty team_id is sent as an empty string rather than null.
        map.put("team_id",TextUtils.isEmpty(team_id)?"":team_id);
        map.put("member_ids",member_ids);
        iteamPresenter.team_today_new_list(map,5);
    }
    /**
     * Example: if mlist holds users u7, u3, u9 in that order, user_ids is "u7,u3,u9" and orders is
     * "1,2,3", so each member's list position becomes its saved order. A null or empty mlist sends
     * nothing, so the save button then does nothing.
     */
    private void MyMemberSave() {
        if(!CollectionUtil.isEmpty(mlist)) {
            String user_ids = "";
            String orders = "";
            for (int i = 0; i < mlist.size(); i++) {
                int number = i + 1;
                // An item counts as first while user_ids is still empty. An empty id at the start
                // is therefore dropped, and orders then begins at the next item's number.
                if (TextUtils.isEmpty(user_ids)) {
                    user_ids = mlist.get(i).getUser_id();
                    orders = String.valueOf(number);
                } else {
                    user_ids += "," + mlist.get(i).getUser_id();
                    orders += "," + number;
                }
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "members_order");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_ids", user_ids);
            map.put("orders", orders);
            iteamPresenter.team_today_new_list(map, 6);
        }
    }
    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void click() {
        MyMemberSave();
    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {
        if(!TextUtils.isEmpty(result)) {
            // Only the exact text "successful" counts as saved: a toast shows and the screen
            // closes. Any other non-empty reply reloads the members, and a null or empty reply
            // does nothing.
            if(result.equals("successful")){
                Tt.showLong(this,"保存成功");
                finish();
            }else {
                MyMember();
            }
        }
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
        // The dialog is hidden even for a null bean, but refreshing only stops when a bean
        // arrives. An empty member list leaves mlist and the adapter as they were.
        hideDialog();
        if(mTeamModelBean!=null) {
            swipeRefreshLayout.setRefreshing(false);
            if (!CollectionUtil.isEmpty(mTeamModelBean.getResult_info().getList())) {
                if (mlist == null) {
                    mlist = new ArrayList<>();
                }
                // The list is cleared before copying, so each reply replaces the rows instead of
                // appending a page.
                mlist.clear();
                int list=mTeamModelBean.getResult_info().getList().size();
                for (int i = 0; i < list; i++) {
                    MyMemberBean.ResultInfoBean.ListBean mbean = new MyMemberBean.ResultInfoBean.ListBean();
                    mbean.setUser_name(mTeamModelBean.getResult_info().getList().get(i).getUser_name());
                    mbean.setHead_url(mTeamModelBean.getResult_info().getList().get(i).getHead_url());
                    mbean.setUser_id(mTeamModelBean.getResult_info().getList().get(i).getUser_id());
                    mbean.setUser_occupation(mTeamModelBean.getResult_info().getList().get(i).getUser_occupation());
                    mbean.setOrder(mTeamModelBean.getResult_info().getList().get(i).getOrder());
                    // Every row carries the total count of this reply; on a four-member page each
                    // row gets 4.
                    mbean.setLength(list);
                    mlist.add(mbean);
                }
                mTeamMemberAdapter.setResouce(mlist);
                mTeamMemberAdapter.notifyDataSetChanged();
            }
        }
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

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // data is the adapter's action code: "1" moves the row up, "2" moves it down and "3" asks
        // to delete it. Empty or other codes are ignored.
        String mlistBeans=(String) data;
        if(!TextUtils.isEmpty(mlistBeans)){
            if(mlistBeans.equals("1")){//上移
                Collections.swap(mlist,pos,pos-1);
                // notifyItemMoved queues the move animation. notifyDataSetChanged then rebinds
                // every row, so each one is drawn from its new place in mlist.
                mTeamMemberAdapter.notifyItemMoved(pos, pos - 1);
                mTeamMemberAdapter.notifyDataSetChanged();
            }else if(mlistBeans.equals("2")){//下移
                Collections.swap(mlist,pos,pos+1);
                mTeamMemberAdapter.notifyItemMoved(pos, pos +1);
                mTeamMemberAdapter.notifyDataSetChanged();
            }else if(mlistBeans.equals("3")) {
                member_ids=mlist.get(pos).getUser_id();
                // The popup is built on first use and reused after that; only its message and type
                // are reset each time.
                if(mMovideDelPopupWindow==null){
                    mMovideDelPopupWindow=new MovideDelPopupWindow(this,this);
                }
                mMovideDelPopupWindow.setDate("是否删除该成员",6);
                mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
            }
        }
    }

    @Override
    public void onItemClick(String obj, int position) {
        MyMemberDel();
    }
}
