/*
 * Shows the user's system messages as a paged pull-to-refresh list. Every request goes through
 * getSystemMessage, which asks the UserPresenter built in init for one page of 10. The
 * getMessageBean callback then fills the adapter. The shared currentPage field decides whether a
 * result replaces the rows (page 1) or is appended (later pages). Tapping a row opens either a
 * shooting-schedule detail screen or the message detail screen, depending on the message type.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.activity.movie.MovieDetailsActivity;
import com.dramerix.marry.ui.adapter.MessageAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

/**
 * 功能：系统消息
 */
public class MySystemMessageActivity extends PullToRefreshBaseActivity implements UserContract.IUserView, OnRecyclerViewItemClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Built once in initRecyclerView and reused, so refreshes and appends work on the same adapter
     * instance.
     */
    MessageAdapter movieAdapter;
    /**
     * Created in init, while presenter() returns null. getSystemMessage depends on init having
     * run.
     */
    UserPresenter IUserPresenter;//用户
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.liea_systemMessage)
    LinearLayout liea_systemMessage;

    private void initRecyclerView() {
        if (movieAdapter == null) {
            movieAdapter = new MessageAdapter(this);
        }
        mPullToRefreshListView.setAdapter(movieAdapter);
        // no_dataa replaces the list whenever the adapter is empty, for example after
        // getMessageBean clears it.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        // Row taps come back to this activity's onItemClick.
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        initToolBar(toolbar, "系统消息", true, "", null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in the details screen (handled or deleted
        // messages) appear. It starts again from page 1, which replaces the rows.
        currentPage = 1;
        // Runs on the first resume too, so the initial load happens here rather than in init.
        getSystemMessage(currentPage);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stores the page from the base class before the request, so getMessageBean can tell a
        // first page from a later one.
        this.currentPage = currentPage;
        getSystemMessage(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getSystemMessage(currentPage);
    }

    @OnClick({R.id.liea_systemMessage})
    void Message(View v) {

        switch (v.getId()) {
            case R.id.liea_systemMessage:
                // Opens the detail screen with no "mysystem" extra, so its init finds no bean and
                // leaves the text fields unset.
                startActivity(new Intent(MySystemMessageActivity.this, MySystemMessageDetailsActivity.class));
                break;

            default:
                break;
        }


    }

    /**
     * 查询系统消息
     */
    private void getSystemMessage(int current) {
        // Every page request sends the cached token, openId and user id along with the page
        // number. For example, pulling up from page 1 with page 2 requests rows 11–20 at 10 per
        // page.
        TreeMap<String, Object> tm = new TreeMap<String, Object>();
        tm.put("operation_type", "get_system_message");
        tm.put("token", ResultInfoBean.getInstance().getCacheToken());
        tm.put("openId", ResultInfoBean.getInstance().getOpenId());
        tm.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        tm.put("pageNo", current);
        tm.put("pageSize", 10);
        IUserPresenter.get_system_message(tm);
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
        IUserPresenter = new UserPresenter(this, this);
        initRecyclerView();

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(GetUserBean userBean) {

    }

    @Override
    public void UserContractInfo(String user) {

    }

    @Override
    public void getVerityCode() {

    }

    @Override
    public void getReultInfo(String result_info) {

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {


        if (mMessageBean != null) {
            // Passes the server's total page count to the base class's initListView along with the
            // list view.
            initListView(mPullToRefreshListView, mMessageBean.getResult_info().getTotal_pages());
            if (!CollectionUtil.isEmpty(mMessageBean.getResult_info().getList())) {
                // currentPage is what the pull or resume handler set just before this request.
                if (currentPage == 1) {
                    movieAdapter.refreshAdapter(mMessageBean.getResult_info().getList());
                } else {
                    movieAdapter.appendData(mMessageBean.getResult_info().getList());
                }

            } else {
                // An empty or missing list clears the adapter, and the empty view then shows.
                movieAdapter.clear();

            }

        } else {

            movieAdapter.clear();
        }


    }

    @Override
    public void onItemClick(View view, Object data, int pos) {

        MessageBean.ResultInfoBean.ListBean bean = (MessageBean.ResultInfoBean.ListBean) data;
        // Messages of type "clock" open MovieDetailsActivity with confirm_target_id as
        // "schedule_id". All other types open the detail screen with the whole bean.
        if (bean.getType().equals("clock")) {
            //clock
            //跳拍片详情
            Intent intentf = new Intent(MySystemMessageActivity.this, MovieDetailsActivity.class);
            Bundle Bundled = new Bundle();
            Bundled.putString("schedule_id", bean.getConfirm_target_id());
            intentf.putExtras(Bundled);
            startActivity(intentf);

        } else {
            Intent intent = new Intent(MySystemMessageActivity.this, MySystemMessageDetailsActivity.class);
            // Sent as a Serializable extra, which MySystemMessageDetailsActivity reads back with
            // getSerializableExtra("mysystem").
            intent.putExtra("mysystem", bean);
            startActivity(intent);
        }


    }
}
