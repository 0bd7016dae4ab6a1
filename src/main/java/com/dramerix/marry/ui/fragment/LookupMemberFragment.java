/*
 * Shows a paged list of team members for one user and lets a row either open that member's profile
 * or start dialing their number. init takes user_id from the arguments, binds the adapter, and
 * loads page 1 through the team presenter. Pull gestures store the new page number and run the
 * same query again. LookupBean fills the adapter, and onItemClick decides between dialing and the
 * profile by the position it gets. Dialing goes through a CALL_PHONE permission check on Android
 * 6.0 and above.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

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
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.adapter.LookupMemberAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

/**
 * 成员预约
 *
 */
public class LookupMemberFragment extends PullToRefreshBaseFragment implements TeamContract.IteamView, OnRecyclerViewItemClickListener {
    IteamPresenter iteamPresenter;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    LookupMemberAdapter mMyMoreAdapter;
    /**
     * user_id comes from the arguments, and phone holds the mobile number of the row last chosen
     * for dialing.
     */
    String user_id, phone;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    private void initRecyclerView() {
        // The adapter is built once and reused if the view is rebuilt.
        if (mMyMoreAdapter == null) {
            mMyMoreAdapter = new LookupMemberAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mMyMoreAdapter);
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mMyMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showError(String error) {
        Tt.showLong(getActivity(), error);
    }

    @Override
    protected void init() {
        iteamPresenter = new IteamPresenter(getActivity(), this);
        // The fragment must be created with arguments, because getArguments() is dereferenced
        // here.
        user_id = getArguments().getString("user_id");
        initRecyclerView();
        // The first page is requested only after the adapter is attached, so LookupBean has
        // somewhere to put the rows.
        MyMember();
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lookupmember;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    private void MyMember() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_my_team_members");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // An empty user_id falls back to the cached uid of the signed-in user.
        map.put("user_id", TextUtils.isEmpty(user_id) ? ResultInfoBean.getInstance().getCacheUid() : user_id);
        map.put("with_production", "1");
        // currentPage and pageSize are inherited, and the pull handlers set currentPage before
        // calling again.
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        iteamPresenter.get_my_team_members(map, 0);
    }


    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Storing the page before the reload lets LookupBean replace the rows when it is 1 and
        // append them otherwise.
        this.currentPage = currentPage;
        MyMember();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyMember();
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
    public void MyMemberBean(MyMemberBean teamShareBean) {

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
        // For example, a pull-up that sets page 2 appends its rows after page 1's, while a
        // pull-down back to page 1 replaces them.
        if (mLookupBean != null) {
            if (!CollectionUtil.isEmpty(mLookupBean.getResult_info().getList())) {
                initListView(mPullToRefreshListView, mLookupBean.getResult_info().getPages());
                if (currentPage == 1) {
                    mMyMoreAdapter.refreshAdapter(mLookupBean.getResult_info().getList());
                } else {
                    mMyMoreAdapter.appendData(mLookupBean.getResult_info().getList());
                }
            } else {
                // An empty page clears the rows, so the bound empty view appears.
                mMyMoreAdapter.clear();
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        LookupBean.ResultInfoBean.ListBean bean = (LookupBean.ResultInfoBean.ListBean) data;
        // A position of -1 marks a call request from the row, not a row tap, so the mobile number
        // is saved for the permission path.
        if (pos == -1) {
            phone = bean.getMobile();
            requestPermission();
        } else {
            Intent intent = new Intent(getActivity(), MypersonPageNewActivity.class);
            intent.putExtra("user_id", bean.getUser_id());
            startActivity(intent);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phone) {
        // The number is used only when it is non-empty.
        String phones = null;
        if (!TextUtils.isEmpty(phone)) {
            phones = phone;
        }
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        intent.setAction(Intent.ACTION_DIAL); //调到手机拨号页面
        intent.setData(Uri.parse("tel:" + phones));
        startActivity(intent);
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // From Android 6.0 CALL_PHONE must be granted at runtime, so the fragment checks it before
        // dialing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int permission = ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.CALL_PHONE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //版本为6.0及以上
                //申请权限
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.CALL_PHONE}, 0);
            } else {
                // With permission already granted the dialer opens at once; otherwise the request
                // is made with code 0 and nothing is dialed now.
                callPhone(phone);
            }
        } else {
            //小于6.0
            callPhone(phone);
        }
    }
}
