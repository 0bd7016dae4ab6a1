/*
 * Shows either the users the current user follows or the current user's fans, in one
 * pull-to-refresh list chosen by the intent extra "type", where "1" means fans. init picks the
 * mode, sets the title, builds the shared adapter and asks for page 1. Pulls ask for whatever page
 * they are given. Each request goes through myPresenter.get_follow_list with a TreeMap of
 * parameters taken from the cached ResultInfoBean session. Replies arrive in MyContact, which
 * fills or appends rows based on currentPage. Tapping a row follows or unfollows through
 * setfollow_user, after which getPull shows a toast and reloads the current page.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMyPresenter;
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.MyFollowAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class MyFansActivity extends PullToRefreshBaseActivity implements MyContract.IMyView, OnRecyclerViewItemClickListener {
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    MyFollowAdapter mMyFollowAdapter;
    IMyPresenter myPresenter;
    /**
     * type is also passed to MyFollowAdapter. It decides which list MyContact reads and which
     * request a row tap sends.
     */
    int type = 0;//0为我的关注列表1为我的粉丝列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
    }


    /**
     * The page is stored before the request because MyContact reads currentPage when the reply
     * arrives to decide between replacing and appending.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        // Pulling reloads the follow list, or the fans list in fans mode.
        if (getIntent() == null || !getIntent().getStringExtra("type").equals("1")) {
            MyFans(currentPage);//刷新 调用网络接口
        } else {
            MyFansList(currentPage);
        }
    }

    /**
     * Dispatches the same way as pull-down. For example, pulling up with page 3 in fans mode sends
     * get_fans_list with pageNo 3, and because 3 is not 1 the reply is appended.
     */
    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (getIntent() == null || !getIntent().getStringExtra("type").equals("1")) {
            MyFans(currentPage);//刷新 调用网络接口
        } else {
            MyFansList(currentPage);
        }
    }

    /**
     * The adapter is created only once, so later calls reuse it and keep its rows. no_dataa is set
     * as the list's empty view.
     */
    private void MyListViews() {
        if (mMyFollowAdapter == null) {
            mMyFollowAdapter = new MyFollowAdapter(this, type);
        }
        mPullToRefreshListView.setAdapter(mMyFollowAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mMyFollowAdapter.setOnItemClickListener(MyFansActivity.this);
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // The presenter must exist before either of the requests below is sent.
        myPresenter = new IMyPresenter(this, this);
        if (getIntent() != null && getIntent().getStringExtra("type").equals("1")) {
            // type is parsed only in fans mode. Otherwise it keeps its default of 0.
            type = Integer.parseInt(getIntent().getStringExtra("type"));
            initToolBar(toolbar, "我的粉丝", true, "", null);
            // currentPage is set to 1 before the first request so that MyContact replaces the rows
            // rather than appending to them.
            currentPage = 1;
            MyListViews();
            MyFansList(1);//调用网络接口
        } else {
            initToolBar(toolbar, "我的关注", true, "", null);
            MyListViews();
            currentPage = 1;
            MyFans(currentPage);//调用网络接口
        }


    }

    /**
     * pageNo is passed as the int page while pageSize is the String "10". The TreeMap orders the
     * parameters by key name.
     */
    private void MyFans(int Current) {
        //参数依次为：获取关注信息列表接口方法名、token、openID、from_user_id、pageNo、pageSize
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_follow_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("pageNo", Current);
        map.put("pageSize", "10");
        myPresenter.get_follow_list(map);
    }

    private void MyFansList(int Current) {
        //参数依次为：获取粉丝列表接口方法名、token、openID、user_id、pageNo、pageSize
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_fans_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("pageNo", Current);
        map.put("pageSize", "10");
        // Sent through the same presenter call as MyFans; only operation_type and the user_id key
        // differ. The reply therefore also lands in MyContact, where type selects the fans fields.
        myPresenter.get_follow_list(map);
    }

    @Override
    public void AuthInfo(String success) {

    }

    @Override
    public void PushBean(PushBean pushBean) {

    }

    /**
     * Handles both list responses, and a null result_info is ignored. Page 1 replaces the rows and
     * later pages append. An empty list clears all rows only on page 1; an empty later page keeps
     * the rows already shown.
     */
    @Override
    public void MyContact(FollowBean mFollowBean) {
        if (null == mFollowBean.getResult_info()) {
            return;
        }
        if (type == 1) {
            if (!CollectionUtil.isEmpty(mFollowBean.getResult_info().getFans_list())) {
                initListView(mPullToRefreshListView, mFollowBean.getResult_info().getFans_total_pages());
                if (currentPage == 1) {
                    mMyFollowAdapter.refreshAdapter(mFollowBean.getResult_info().getFans_list());
                } else {
                    mMyFollowAdapter.appendData(mFollowBean.getResult_info().getFans_list());
                }
            } else if (currentPage == 1) {
                mMyFollowAdapter.clear();
            }
        } else {
            if (!CollectionUtil.isEmpty(mFollowBean.getResult_info().getFollow_list())) {
                initListView(mPullToRefreshListView, mFollowBean.getResult_info().getFollow_total_pages());
                if (currentPage == 1) {
                    mMyFollowAdapter.refreshAdapter(mFollowBean.getResult_info().getFollow_list());
                } else {
                    mMyFollowAdapter.appendData(mFollowBean.getResult_info().getFollow_list());
                }
            } else if (currentPage == 1) {
                mMyFollowAdapter.clear();
            }
        }
    }

    @Override
    public void getUpdate(UpdateBean mUpdateBean) {

    }

    /**
     * pos is the code passed to setfollow_user: 1 after an unfollow and 2 after a follow. In fans
     * mode both codes reload the current page so the row's follow state updates. In follow mode
     * only code 1 is ever sent, and it reloads.
     */
    @Override
    public void getPull(int pos) {
        if (type == 1) {
            if (pos == 1) {
                Tt.showShort(this, "取消成功");
            }
            if (pos == 2) {
                Tt.showShort(this, "关注成功");
            }
            MyFansList(currentPage);
        } else {
            if (pos == 1) {
                Tt.showShort(this, "取消成功");
                MyFans(currentPage);//调用网络接口
            }
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override//列表点击事件
    public void onItemClick(View view, Object data, int position) {
        // Rows in both modes are cast to FollowListBean. Fans rows take the other user's id from
        // getFans_user_id, and follow rows take it from getFollow_user_id.
        FollowBean.ResultInfoBean.FollowListBean bean = (FollowBean.ResultInfoBean.FollowListBean) data;
        if (type == 1) {
            // In fans mode an is_follow of 1 sends remove_follow with code 1. Any other value
            // sends add_follow with code 2.
            if (bean.getIs_follow() == 1) {
                //参数依次为：remove_follow（取消关注接口方法名）、token、openID、用户id、被点击取消关注的ID
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("operation_type", "remove_follow");
                map.put("token", ResultInfoBean.getInstance().getCacheToken());
                map.put("openId", ResultInfoBean.getInstance().getOpenId());
                map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
                map.put("follow_user_id", bean.getFans_user_id());
                //取消关注
                myPresenter.setfollow_user(map, 1);
            } else {
                //参数依次为：add_follow（关注接口方法名）、token、openID、用户id、被点击关注的ID
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("operation_type", "add_follow");
                map.put("token", ResultInfoBean.getInstance().getCacheToken());
                map.put("openId", ResultInfoBean.getInstance().getOpenId());
                map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
                map.put("follow_user_id", bean.getFans_user_id());
                //关注
                myPresenter.setfollow_user(map, 2);
            }
        } else {
            //参数依次为：remove_follow（取消关注接口方法名）、token、openID、用户id、被点击取消关注的ID
            TreeMap<String, Object> map = new TreeMap<>();
            // In follow-list mode a tap always sends remove_follow with code 1, whatever the row
            // holds.
            map.put("operation_type", "remove_follow");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("follow_user_id", bean.getFollow_user_id());
            //取消关注
            myPresenter.setfollow_user(map, 1);
        }

    }

}
