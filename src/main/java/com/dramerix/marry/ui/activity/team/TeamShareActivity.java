/*
 * Invites people into a team in two modes, switched by the two top buttons. Search mode pages
 * through registered users by name. A tapped row arrives on the event bus and is confirmed in a
 * popup before one invitation is sent. Contact mode lists phone contacts and sends the selected
 * names and numbers in one request. Both kinds of request are TreeMaps passed to
 * IteamPresenter.TeamSingle, and replies return through the TeamContract.IteamView callbacks. The
 * three share entries post a fixed web link to WeChat chat, WeChat Moments or QQ.
 */
package com.dramerix.marry.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.city.decoration.TitleItemDecoration;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.MyTeamBean;
import com.dramerix.marry.bean.MyTeamMessageBean;
import com.dramerix.marry.bean.PhoneInfo;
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
import com.dramerix.marry.ui.adapter.MobileChangesAdapter;
import com.dramerix.marry.ui.adapter.MyShareAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.GetPhoneNumberFromMobile;
import com.dramerix.marry.utils.IndexBar;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.utils.ViewUtils;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 团队
 */
public class TeamShareActivity extends PullToRefreshBaseActivity implements MovideDelPopupWindow.CallBackCouponListener, TextWatcher, OnRecyclerViewItemClickListener, TeamContract.IteamView {
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.linea_left)
    LinearLayout linea_left;
    @BindView(R.id.linea_right)
    LinearLayout linea_right;
    @BindView(R.id.text_peon)
    EditText text_peon;
    /**
     * Holds the search results; both pull directions rerun the search through the base class
     * callbacks.
     */
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.username_ed)
    EditText username_ed;
    @BindView(R.id.image_del)
    ImageView image_del;
    @BindView(R.id.text_below_day)
    TextView text_below_day;
    /**
     * Contact list; indexBar scrolls it through mManager, and mTvSideBarHint shows the pressed
     * letter.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//显示指示器的TextView
    @BindView(R.id.indexBar)
    IndexBar indexBar;//字母栏
    /**
     * Both adapters are created lazily, once, and reused if their setup method runs again.
     */
    MobileChangesAdapter mMobileChangesAdapter;//手机联系人
    MyShareAdapter mMyShareAdapter;

    private LinearLayoutManager mManager;
    /**
     * Built over mDatasSelecteds, the same list the contact adapter shows.
     */
    private TitleItemDecoration mDecoration;
    //false 搜索用户，true 邀请手机联系人
    private boolean Is_team = false;
    private String team_name;
    /**
     * Created in init; search requests pass 1 as the second argument, and both kinds of invitation
     * pass 2.
     */
    IteamPresenter iteamPresenter;
    /**
     * Read from the intent; when empty, single-user invitations fall back to the cached user id.
     */
    String user_id_team;
    private String team_id;
    private String user_name;
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * The search row last confirmed through the event bus; read by the popup callback and by
     * successfulResult.
     */
    TeamShareBean.ResultInfoBean.ListBean bean;

    private GetPhoneNumberFromMobile getPhoneNumberFromMobile;
    /**
     * Raw contacts as read, replaced wholesale on each read.
     */
    private List<PhoneInfo> mDatas = new ArrayList<>();//手机联系人
    /**
     * Copies of mDatas carrying the selection flag; the adapter, title decoration and index bar
     * all share this one list object, so it is cleared and refilled in place.
     */
    private List<PhoneInfo> mDatasSelecteds = new ArrayList<>();//手机联系人


    /**
     * Reads contacts, copies them with selection 0 and wires the list, decoration and index bar to
     * the copies; with no contacts nothing is wired, and any exception is printed and swallowed.
     */
    private void MyPhone() {
        try {
            mDatas.clear();
            getPhoneNumberFromMobile = new GetPhoneNumberFromMobile();
            // The returned list replaces mDatas, so the clear above only empties the previous
            // list.
            mDatas = getPhoneNumberFromMobile.getPhoneNumberFromMobile(this);//拿到共享数据
            if (!CollectionUtil.isEmpty(mDatas)) {
                // Cleared rather than reassigned so the views already holding this list see the
                // new contents.
                mDatasSelecteds.clear();

                PhoneInfo bean;
                for (PhoneInfo mbean : mDatas) {
                    bean = new PhoneInfo();
                    bean.setId(mbean.getId());
                    bean.setName(mbean.getName());
                    bean.setNumber(mbean.getNumber());
                    bean.setSortKey(mbean.getSortKey());
                    bean.setNumber(mbean.getNumber());
                    // Every contact starts unselected; onItemClick flips the flag between 0 and 1.
                    bean.setIs_selected(0);//定义选择
                    mDatasSelecteds.add(bean);
                }
                if (mMobileChangesAdapter == null) {
                    mMobileChangesAdapter = new MobileChangesAdapter(this);
                }
                // The same manager instance goes to the index bar below, so letter taps scroll
                // this list.
                mrecyclerview.setLayoutManager(mManager = new LinearLayoutManager(this));
                mrecyclerview.setAdapter(mMobileChangesAdapter);
                mMobileChangesAdapter.setResouce(mDatasSelecteds);
                mMobileChangesAdapter.notifyDataSetChanged();
                mMobileChangesAdapter.setOnItemClickListener(this);//选择

                mrecyclerview.addItemDecoration(mDecoration = new TitleItemDecoration(this, mDatasSelecteds));
                mrecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                // The index bar reads mDatasSelecteds for its letters and uses mManager to jump to
                // a position.
                indexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(mDatasSelecteds);//设置索引的数据源
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_share);
        ButterKnife.bind(this);
        initToolBar(toolbar, "邀请成员", true, "", null);
    }

    /**
     * Receives a search row posted with tag "delete" on the main thread, stores it in bean and
     * asks for confirmation; the popup is built with this activity as its listener and is shared
     * with successfulResult.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "delete")
    public void onSendMsg(TeamShareBean.ResultInfoBean.ListBean mbean) {
        bean = mbean;
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
        }
        mMovideDelPopupWindow.setDate("确定邀请" + bean.getUser_name() + "加入团队", 5);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Attaches the search adapter, creating it only on the first call.
     */
    private void MyListViews() {
        if (mMyShareAdapter == null) {
            mMyShareAdapter = new MyShareAdapter(this);
        }
        mPullToRefreshListView.setAdapter(mMyShareAdapter);
        mMyShareAdapter.setOnItemClickListener(this);//邀请成员
    }

    /**
     * One handler for every tap target; the bottom button's action depends on the current mode.
     */
    @OnClick({R.id.text_below_day, R.id.btn_squre, R.id.btn_hotel, R.id.image_del, R.id.linea_wechat, R.id.linea_wechatp, R.id.linea_qq})
    void ClickView(View view) {
        switch (view.getId()) {
            case R.id.text_below_day:
                // Search mode reads the trimmed query and resets to page 1, so MyTeamShareBean
                // replaces the list instead of appending.
                if (!Is_team) {
                    user_name = username_ed.getText().toString().trim();
                    currentPage = 1;
                    MyShare();
                } else {
                    PostTeamShare();
                }

                break;
            // Switches to search mode: highlights the left button, shows the search panel and
            // labels the bottom button as search.
            case R.id.btn_squre:
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_squre.setTextColor(context.getResources().getColor(R.color.white));
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_hotel.setTextColor(context.getResources().getColor(R.color.main_bg));
                linea_left.setVisibility(View.VISIBLE);
                linea_right.setVisibility(View.GONE);
                text_below_day.setText("搜索");
                Is_team = false;
                break;
            // Switches to contact mode: highlights the right button, shows the contact panel and
            // labels the bottom button as invite.
            case R.id.btn_hotel:
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_squre.setTextColor(context.getResources().getColor(R.color.main_bg));
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_hotel.setTextColor(context.getResources().getColor(R.color.white));

                linea_left.setVisibility(View.GONE);
                linea_right.setVisibility(View.VISIBLE);
                text_below_day.setText("邀请");
                Is_team = true;
                break;
            // Clears the stored query as well as the field, so the next search or pull sends an
            // empty name.
            case R.id.image_del:
                user_name = "";
                username_ed.setText("");
                image_del.setVisibility(View.GONE);
                break;

            // Each share case returns early with a toast when the client app is missing; otherwise
            // it builds a web card from erweima_url with the logo, a title holding the current
            // nickname and team_name, and a fixed description.
            case R.id.linea_wechat:
                if (!ViewUtils.isWeixinAvilible(this)) {
                    Tt.showShort(this, "请先安装微信客户端");
                    return;
                }
                //分享微信
                String title = "易婚礼用户" + ResultInfoBean.getInstance().getNickName() + "邀请您,加入" + team_name + "团队";
                // logo 大图标
                UMImage wechat = new UMImage(context, R.mipmap.logo_icon);
                // 创建网页分享内容
                UMWeb web_wechat = new UMWeb(erweima_url);
                web_wechat.setTitle(title);//标题
                web_wechat.setThumb(wechat);  //缩略图
                web_wechat.setDescription("让我们慢慢相遇！");//描述

                // The outcome is reported to umShareListener, which only logs it.
                new ShareAction(this)
                        .withMedia(web_wechat)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                break;
            // Same card as the WeChat chat case, sent to Moments.
            case R.id.linea_wechatp:
                if (!ViewUtils.isWeixinAvilible(this)) {
                    Tt.showShort(this, "请先安装微信客户端");
                    return;
                }
                // logo 大图标
                UMImage thumbtq = new UMImage(context, R.mipmap.logo_icon);
                // 创建网页分享内容
                UMWeb webtq = new UMWeb(erweima_url);
                webtq.setTitle("易婚礼用户" + ResultInfoBean.getInstance().getNickName() + "邀请您,加入" + team_name + "团队");//标题
                webtq.setThumb(thumbtq);  //缩略图
                webtq.setDescription("让我们慢慢相遇！");//描述

                new ShareAction(this)
                        .withMedia(webtq)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;
            // Same card again, sent to QQ after checking the QQ client.
            case R.id.linea_qq:
                if (!ViewUtils.isQQClientAvailable(this)) {
                    Tt.showShort(this, "请先安装QQ客户端");
                    return;
                }
                String titleq = "易婚礼用户" + ResultInfoBean.getInstance().getNickName() + "邀请您,加入" + team_name + "团队";
                // logo 大图标
                UMImage thumb = new UMImage(context, R.mipmap.logo_icon);
                // 创建网页分享内容
                UMWeb web = new UMWeb(erweima_url);
                web.setTitle(titleq);//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("让我们慢慢相遇！");//描述

                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();

                break;
        }
    }


    /***
     * 团队 搜索
     *
     * */
    private void MyShare() {
        // Search request; TreeMap iterates its keys in sorted order. currentPage and pageSize come
        // from the base class, and the rows arrive in MyTeamShareBean.
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "search_user");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // A null query is sent as an empty string.
        map.put("user_name", TextUtils.isEmpty(user_name) ? "" : user_name);
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        iteamPresenter.TeamSingle(map, 1);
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
        // Must be registered before a "delete" row event can be delivered; onDestoryActivity
        // unregisters it.
        EventBus.getDefault().register(this);
        // Missing extras leave these fields null; the invitation builders substitute a fallback or
        // an empty string.
        if (getIntent() != null) {
            team_id = getIntent().getStringExtra("team_id");
            team_name = getIntent().getStringExtra("team_name");
            user_id_team = getIntent().getStringExtra("user_id_team");
        }

        // Must exist before MyShare below, which calls it straight away.
        iteamPresenter = new IteamPresenter(this, this);

        // The adapter is attached before the first search so MyTeamShareBean has an adapter to
        // fill.
        MyListViews();
        MyShare();
        // The watcher only toggles the clear icon; typing alone never starts a search.
        username_ed.addTextChangedListener(this);
        MyPhone();
    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Both pull directions reuse the stored user_name, not the field's current text, and
     * MyTeamShareBean uses currentPage to choose between replacing and appending.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyShare();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        MyShare();
    }


    @Override
    public void onItemClick(View view, Object data, int pos) {
        PhoneInfo bean = (PhoneInfo) data;
        if (!CollectionUtil.isEmpty(mDatasSelecteds)) {
            for (int i = 0; i < mDatasSelecteds.size(); i++) {
                if (mDatasSelecteds.get(i).getId() == bean.getId()) {
                    if (mDatasSelecteds.get(i).getIs_selected() == 1) {
                        mDatasSelecteds.get(i).setIs_selected(0);
                    } else {
                        mDatasSelecteds.get(i).setIs_selected(1);
                    }
                }
            }
            mMobileChangesAdapter.notifyDataSetChanged();
        }


    }


    /***
     * 团队 分享
     *
     * */
    private void PostTeamShare(TeamShareBean.ResultInfoBean.ListBean user_ids) {
        // Invites one searched user; member_ids carries that single user id, and user_id prefers
        // the team owner id passed in the intent.
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "invitation");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", TextUtils.isEmpty(user_id_team) ? ResultInfoBean.getInstance().getCacheUid() : user_id_team);
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("member_ids", user_ids.getUser_id());//邀请人id
        iteamPresenter.TeamSingle(map, 2);
    }

    /***
     * 团队 分享2
     *
     * */
    private void PostTeamShare() {
        // Joins the selected contacts' names and numbers with commas, in list order; e.g. Ann "138
        // 1234" and Bo "139-5678" give names "Ann,Bo" and phones "1381234,1395678" after the
        // cleanup below. With none selected, both are empty and the request is still sent.
        String names = "";
        String phones = "";
        for (PhoneInfo bean : mDatasSelecteds) {
            if (bean.getIs_selected() == 1) {
                if (TextUtils.isEmpty(names)) {
                    names = bean.getName().replaceAll("", "");//字符串替换
                } else {
                    names += "," + bean.getName().replaceAll("", "");//字符串替换;
                }
                if (TextUtils.isEmpty(phones)) {
                    phones = bean.getNumber().replaceAll("", "");//字符串替换
                } else {
                    phones += "," + bean.getNumber().replaceAll("", "");//字符串替换
                }
            }
        }

        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "invitation_phones");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // Always the cached user id here, unlike the single invitation, which prefers
        // user_id_team.
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("team_id", TextUtils.isEmpty(team_id) ? "" : team_id);
        map.put("names", names);//邀请人姓名
        // The joined numbers are shown in text_peon, then read back trimmed, with spaces and
        // dashes removed, before being sent.
        text_peon.setText(phones);
        String phons = text_peon.getText().toString().trim().replaceAll(" ", "").replaceAll("-", "");
        map.put("phones", phons);//邀请人电话
        iteamPresenter.TeamSingle(map, 2);
    }

    /*
   * 友盟社区分享回调
   * */
    private static UMShareListener umShareListener = new UMShareListener() {
        // Static listener shared by all three share cases; each stage is only logged under one
        // tag, with no feedback on screen.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("======", "onStart");//分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("======", "onResult");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("======", "fail");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("======", "cancel");
        }
    };
    /**
     * The single link used by all three share cases.
     */
    private static final String erweima_url = "http://url.cn/5fsj2SM";

    /**
     * The empty callbacks in this class exist only to satisfy TeamContract.IteamView; this screen
     * acts only on successfulResult and MyTeamShareBean.
     */
    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {
        // A non-empty result shows a success toast; an empty one shows the popup saying the last
        // confirmed user, from bean, has already joined.
        if (!TextUtils.isEmpty(result)) {
            Tt.showShort(this, "邀请成功");
        } else {
            if (mMovideDelPopupWindow == null) {
                mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
            }
            mMovideDelPopupWindow.setDate(bean.getUser_name() + "已加入团队", 7);
            mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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

    /**
     * Page 1 replaces the list and later pages append. An empty result on page 1 clears the
     * adapter. A null bean leaves the list unchanged.
     */
    @Override
    public void MyTeamShareBean(TeamShareBean mMyTeamBean) {
        if (null != mMyTeamBean) {
            if (!CollectionUtil.isEmpty(mMyTeamBean.getResult_info().getList())) {
                // The reply's page count goes to the base class list setup before the rows are
                // added.
                initListView(mPullToRefreshListView, mMyTeamBean.getResult_info().getPages());
                if (currentPage == 1) {
                    mMyShareAdapter.refreshAdapter(mMyTeamBean.getResult_info().getList());
                } else {
                    mMyShareAdapter.appendData(mMyTeamBean.getResult_info().getList());
                }
            } else if (currentPage == 1) {
                mMyShareAdapter.clear();
            }
        }
    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field also clears the stored query, so later pulls search with an empty
        // name.
        if (!TextUtils.isEmpty(s.toString())) {
            image_del.setVisibility(View.VISIBLE);
        } else {
            user_name = "";
            image_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String obj, int position) {
        PostTeamShare(bean);
    }

    @Override
    public void showError(String error) {
        Tt.showShort(this, error);
    }
}
