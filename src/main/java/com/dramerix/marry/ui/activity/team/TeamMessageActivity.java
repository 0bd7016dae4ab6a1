/*
 * Team center screen: shows the team's name, avatar and today's counts, and opens the related team
 * screens. Each onResume sends the get_my_team and team_statistics requests through
 * iteamPresenter, which init creates. Replies come back through the IteamView callbacks: MyTeam
 * passes the team bean to mHandler, which fills team_id, team_name, user_id_team, the owner flag
 * type and the header views, and MyTeamMessageBean fills the three counters. The click handler
 * forwards those stored values to the screen it starts. A location client is also held here; it
 * starts only after showContacts finds both location permissions granted, and onDestoryActivity
 * stops it.
 */
package com.dramerix.marry.ui.activity.team;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.dramerix.marry.chat.event.LogoutHelper;
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.customview.BaseAppManager;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

import java.util.TreeMap;

public class TeamMessageActivity extends BaseActivity implements TeamContract.IteamView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.today_new)
    TextView today_new;
    @BindView(R.id.today_have_order)
    TextView today_have_order;
    @BindView(R.id.member_schedule)
    TextView member_schedule;
    @BindView(R.id.rela_team_layout)
    LinearLayout mrela_layout;
    @BindView(R.id.text_edit)
    TextView text_edit;
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.user_nick)
    TextView user_nick;
    IteamPresenter iteamPresenter;
    /**
     * Team user id taken from the team reply. When it equals the logged-in uid, the edit controls
     * are shown. It is also forwarded to the share screen.
     */
    String user_id_team;
    /**
     * Stays empty until the first team reply, so a click before then passes "" as team_id.
     */
    private String team_id="";
    private String team_name;
    /**
     * 1 when the team's user id matches the logged-in uid, otherwise 0. It is only read when
     * opening TeamCenterActivity.
     */
    private int type=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null) {
            switch (requestCode) {
                case 0:
                    if(data!=null){
                        finish();
                    }
                    break;
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_main);
        ButterKnife.bind(this);
        initToolBar(toolbar, "团队中心", false, "",null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTeamMessage();
        getInfomation();
    }
    @OnClick({R.id.rela_nickname,R.id.rela_authen,R.id.linea_member_new,R.id.linea_member_today,R.id.linea_member_details,R.id.liea_personmessage,R.id.rela_personpage,R.id.team_share_member,R.id.rela_team_mamager,R.id.image_lookup})
    void TeamMessage(View view){
        switch (view.getId()){
            case R.id.rela_nickname:
                // type reflects the last team reply, so it is 0 until one arrives.
                Intent intent=new Intent(this, TeamCenterActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.rela_authen:
                Intent intentsetting=new Intent(this, TeamSettingActivity.class);
                // Started for a result so that onActivityResult can close this screen when
                // settings returns data.
                startActivityForResult(intentsetting,0);
                break;
            case R.id.linea_member_new:
                Intent intentnew=new Intent(this, TeamTodayAddActivity.class);
                intentnew.putExtra("team_id",team_id);
                startActivity(intentnew);
                break;
            case R.id.linea_member_today:
                Intent intenttody=new Intent(this, TeamTodayOrderActivity.class);
                intenttody.putExtra("team_id",team_id);
                startActivity(intenttody);
                break;
            case R.id.linea_member_details:
                Intent intentdetil=new Intent(this, TeamMemberActivity.class);
                intentdetil.putExtra("team_id",team_id);
                startActivity(intentdetil);
                break;
            case R.id.liea_personmessage:
                Intent intentpersonmage=new Intent(this, TeamInformationActivity.class);
                intentpersonmage.putExtra("changes", "1");
                intentpersonmage.putExtra("team_id", team_id);
                startActivity(intentpersonmage);
                break;
            case R.id.rela_personpage:
                Intent intentteampagesingel=new Intent(this, TeamSingleActivity.class);
                startActivity(intentteampagesingel);
                break;
            case R.id.team_share_member:
                Intent intentshare=new Intent(this, TeamShareActivity.class);
                intentshare.putExtra("team_id",team_id);
                intentshare.putExtra("team_name",team_name);
                intentshare.putExtra("user_id_team",user_id_team);
                startActivity(intentshare);
                break;
            case R.id.rela_team_mamager:
                Intent intentmember_mamager=new Intent(this, TeamMemberMangerActivity.class);
                intentmember_mamager.putExtra("team_id",team_id);
                startActivity(intentmember_mamager);
                break;
            case R.id.image_lookup:
                // Opens the same screen as liea_personmessage with the same extras, plus type 1.
                Intent intentpers=new Intent(this, TeamInformationActivity.class);
                intentpers.putExtra("team_id", team_id);
                intentpers.putExtra("type",1);
                intentpers.putExtra("changes", "1");
                startActivity(intentpers);
                break;
        }
    }
    private void getTeamMessage() {
        TreeMap<String,Object>map= new TreeMap<>();
        map.put("operation_type","get_my_team");
        map.put("token",ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id",ResultInfoBean.getInstance().getCacheUid());
        iteamPresenter.getTeamMeassage(map);
    }
    private void getInfomation() {
        TreeMap<String,Object>map= new TreeMap<>();
        map.put("operation_type","team_statistics");
        map.put("token",ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id",ResultInfoBean.getInstance().getCacheUid());
        iteamPresenter.get_team_list(map);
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
        iteamPresenter=new IteamPresenter(this,this);
    }

    @Override
    public void onDestoryActivity() {
        // The client exists only if initLocation ran, so screens where location never started skip
        // the cleanup.
        if(mLocationClient!=null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {

    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        if(mMyTeamBean!=null){
            // The bean is passed to mHandler so the view updates run on the main thread, whichever
            // thread calls MyTeam.
            Message message=new Message();
            message.what=0;
            message.obj=mMyTeamBean;
            mHandler.sendMessage(message);
        }

    }

    /**
     * Created while the activity is built on the main thread, so it uses the main looper and
     * handleMessage can touch views. Only message 0, the team bean, is handled.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    MyTeamBean mMyTeamBean=(MyTeamBean) msg.obj;
                    // String.valueOf turns the ids into text. team_id then feeds every later click
                    // that opens a team screen.
                    team_id=String.valueOf(mMyTeamBean.getResult_info().getTeam_id());
                    user_id_team=String.valueOf(mMyTeamBean.getResult_info().getUser_id());
                    if(!TextUtils.isEmpty(user_id_team)){
                        // Owner check: matching ids show the management layout and the edit text
                        // and set type to 1. Otherwise both are hidden and type is 0.
                        if(user_id_team.equals(ResultInfoBean.getInstance().getCacheUid())){
                            mrela_layout.setVisibility(View.VISIBLE);
                            text_edit.setVisibility(View.VISIBLE);
                            type=1;
                        }else{
                            type=0;
                            text_edit.setVisibility(View.GONE);
                            mrela_layout.setVisibility(View.GONE);
                        }
                    }
                    MyTeamBean.ResultInfoBean bean=mMyTeamBean.getResult_info();
                    team_name=bean.getTeam_name();
                    ImageHelper.getInstance().displayDefinedImage(bean.getTeam_head(),heade_civ,R.mipmap.head,R.mipmap.head);
                    user_nick.setText(bean.getTeam_name());
                    break;


            }
        }
    };

    @Override
    public void MyTeamMessageBean(MyTeamMessageBean myTeamMessageBean) {
        if(myTeamMessageBean!=null){
            // The counts go through String.valueOf because setText given an int would treat it as
            // a string resource id.
            today_new.setText(String.valueOf(myTeamMessageBean.getResult_info().getToday_new()));
            today_have_order.setText(String.valueOf(myTeamMessageBean.getResult_info().getToday_have_order()));
            member_schedule.setText(String.valueOf(myTeamMessageBean.getResult_info().getMember_schedule()));
        }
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
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    /**
     * Stays null until initLocation runs, which only happens from showContacts with both
     * permissions granted.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    AMapLocationListener mAMapLocationListener= new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String latitude=String.valueOf(amapLocation.getLatitude());
                    String longitude=String.valueOf(amapLocation.getLongitude());
                    Log.e("Amap", "latitude:" + latitude+", longitude:"+longitude);
                } else {
                    ResultInfoBean.getInstance().cleanUserCache();
                    BaseAppManager.getInstance().AppExit(context);
                    Preferences.saveUserToken("");
                    LogoutHelper.logout();
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Options and listener are attached before startLocation. With continuous location on, the
     * listener keeps getting updates until onDestoryActivity stops the client.
     */
    private void initLocation(){
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = getDefaultOption();
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationClient.startLocation();

    }

    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        // 200000 ms is 200 seconds.
        mOption.setHttpTimeOut(200000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);
        // This setter is static, so the protocol applies to every AMapLocationClient in the
        // process, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }
    /**
     * Request code sent with the location permission prompt.
     */
    private static final int BAIDU_READ_PHONE_STATE =100;
    /**
     * Location starts here only when both coarse and fine permissions are already granted.
     * Otherwise it asks for both, and nothing in this class starts location from the permission
     * result, so showContacts must run again after the grant.
     */
    public void showContacts() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED){
            initLocation();
        }else{
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
        }
    }
}
