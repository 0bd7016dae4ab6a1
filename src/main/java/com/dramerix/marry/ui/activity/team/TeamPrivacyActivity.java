/*
 * Shows and edits six team privacy flags for one of two roles, chosen by the integer extra
 * manager: 0 selects the admin_* keys, any other value selects the member_* keys. init reads the
 * extra and asks the presenter for the stored settings. The reply is applied in TeamIteamBean,
 * which copies the chosen role's six values into the int flags and paints each button. Each tap in
 * Team flips a flag, repaints it and sends all six flags back in a set_privacy request. The int
 * flags are the state these paths share, and each one is kept in step with its button's image.
 */
package com.dramerix.marry.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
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
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

import java.util.TreeMap;

/**
 * Implements the presenter's view interface; of the callbacks shown here, only TeamIteamBean has a
 * body.
 */
public class TeamPrivacyActivity extends BaseActivity<IteamPresenter>implements TeamContract.IteamView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * image_top is the master switch, drawn with switon or switchoff. image_one to image_five are
     * per-item checks, drawn with round_y when on and round_w when off.
     */
    @BindView(R.id.image_top)
    ImageButton image_top;
    @BindView(R.id.image_one)
    ImageButton image_one;
    @BindView(R.id.image_two)
    ImageButton image_two;
    @BindView(R.id.image_tree)
    ImageButton image_tree;
    @BindView(R.id.image_four)
    ImageButton image_four;
    @BindView(R.id.image_five)
    ImageButton image_five;
    @BindView(R.id.text_manger)
    TextView text_manger;
    /**
     * One flag per button, with 1 meaning on. They start at 0 and are filled from the server
     * reply; any value other than 1 is painted as off and becomes 1 on the next tap.
     */
    int  imagetop,imageone,imagetwo,imagetree,imagefour,imagefive;
    /**
     * Role selector read from the manager extra; 0, which is also the result of a missing extra,
     * means the admin keys are read and written.
     */
    private int mChanges;
    @Override
    public IteamPresenter presenter() {
        // The new presenter gets this activity as both arguments; results reach this class through
        // the TeamContract.IteamView callbacks below.
        return new IteamPresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks up the bound ids in the
        // layout that was just set.
        setContentView(R.layout.activity_team_privacy);
        ButterKnife.bind(this);
        initToolBar(toolbar,"团队隐私",true,"",null);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            mChanges = getIntent().getIntExtra("manager", 0);
        }
        // Loads the current settings; until they are applied, every flag stays 0.
        PostInforMation();
    }
    /**
     * One handler serves all six buttons, and every branch ends in TeamPrivacy, so each tap sends
     * one request carrying the full flag set.
     */
    @OnClick({R.id.image_top,R.id.image_one,R.id.image_two,R.id.image_tree,R.id.image_four,R.id.image_five})
    void Team(View view){
        switch (view.getId()) {
            case R.id.image_top:
                // Master switch: turning it off clears all five item flags through Close, and
                // turning it on sets all five through Open. Example: with imagetop 0 and mChanges
                // 0, a tap sets imagetop and the five item flags to 1, then sends admin_open
                // through admin_remark all as 1.
                if (imagetop==1){
                    imagetop=0;
                    image_top.setBackgroundResource(R.mipmap.switchoff);
                    Close();
                }else {
                    imagetop=1;
                    image_top.setBackgroundResource(R.mipmap.switon);
                    Open();
                }
                TeamPrivacy();
                break;
            // An item tap flips only its own flag and never changes imagetop, so the master switch
            // can show on while every item is off.
            case R.id.image_one:
                if (imageone==1){
                    imageone=0;
                    image_one.setBackgroundResource(R.mipmap.round_w);
                }else {
                    imageone=1;
                    image_one.setBackgroundResource(R.mipmap.round_y);
                }
                TeamPrivacy();
                break;
            case R.id.image_two:
                if (imagetwo==1){
                    imagetwo=0;
                    image_two.setBackgroundResource(R.mipmap.round_w);
                }else {
                    imagetwo=1;
                    image_two.setBackgroundResource(R.mipmap.round_y);
                }
                TeamPrivacy();
                break;
            case R.id.image_tree:
                if (imagetree==1){
                    imagetree=0;
                    image_tree.setBackgroundResource(R.mipmap.round_w);
                }else {
                    imagetree=1;
                    image_tree.setBackgroundResource(R.mipmap.round_y);
                }
                TeamPrivacy();
                break;
            case R.id.image_four:
                if (imagefour==1){
                    imagefour=0;
                    image_four.setBackgroundResource(R.mipmap.round_w);
                }else {
                    imagefour=1;
                    image_four.setBackgroundResource(R.mipmap.round_y);
                }
                TeamPrivacy();
                break;
            case R.id.image_five:
                if (imagefive==1){
                    imagefive=0;
                    image_five.setBackgroundResource(R.mipmap.round_w);
                }else {
                    imagefive=1;
                    image_five.setBackgroundResource(R.mipmap.round_y);
                }
                TeamPrivacy();
                break;
        }
    }

    private void TeamPrivacy(){
        // TreeMap keeps the keys in sorted string order; the values mix Integer flags and empty
        // strings.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "set_privacy");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        // Only the current role's six keys carry flags. The other role's six keys are sent as
        // empty strings, so the request always holds all twelve privacy keys.
        if (mChanges == 0) {
            map.put("admin_open", imagetop);
            map.put("admin_collaborator", imageone);
            map.put("admin_contacts", imagetwo);
            map.put("admin_address", imagetree);
            map.put("admin_price", imagefour);
            map.put("admin_remark", imagefive);
            map.put("member_open", "");
            map.put("member_collaborator", "");
            map.put("member_contacts", "");
            map.put("member_address", "");
            map.put("member_price", "");
            map.put("member_remark", "");
        } else {
            map.put("admin_open", "");
            map.put("admin_collaborator", "");
            map.put("admin_contacts", "");
            map.put("admin_address", "");
            map.put("admin_price", "");
            map.put("admin_remark", "");
            map.put("member_open", imagetop);
            map.put("member_collaborator", imageone);
            map.put("member_contacts", imagetwo);
            map.put("member_address", imagetree);
            map.put("member_price", imagefour);
            map.put("member_remark", imagefive);
        }
        // Goes through the same presenter call as the load in PostInforMation; the two differ only
        // in the map and the second argument.
        getPresenter().team_today_new_list(map,9);
    }
    /**
     * Asks for the stored settings with get_privacy_set; TeamIteamBean is the callback that
     * applies such settings to the flags and buttons.
     */
    private void PostInforMation(){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_privacy_set");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        getPresenter().team_today_new_list(map,8);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String view) {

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

    /**
     * A null reply is ignored, which leaves flags and buttons as they were. Both the label text
     * and the set of keys read follow mChanges, matching the keys TeamPrivacy writes for the same
     * role.
     */
    @Override
    public void TeamIteamBean(IteamBean iteamBean) {
        if (iteamBean!=null){
            if (mChanges == 0) {
                text_manger.setText("允许团队管理员查看档期");
                MangerChanges(iteamBean);
            }else {
                text_manger.setText("允许团队查看档期");
                MangerChangesMember(iteamBean);
            }

        }
    }

    @Override
    public void TeamSingelBean(TeamSingelBean mTeamModelBean) {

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
     * Clears the five item flags and repaints them as off. imagetop is set by the caller, and no
     * request is sent from here.
     */
    private void Close(){
        imageone=0;
        imagetwo=0;
        imagetree=0;
        imagefour=0;
        imagefive=0;
        image_one.setBackgroundResource(R.mipmap.round_w);
        image_two.setBackgroundResource(R.mipmap.round_w);
        image_tree.setBackgroundResource(R.mipmap.round_w);
        image_four.setBackgroundResource(R.mipmap.round_w);
        image_five.setBackgroundResource(R.mipmap.round_w);
    }

    /**
     * Counterpart of Close: sets the five item flags to 1 and repaints them as on.
     */
    private void Open(){
        imageone=1;
        imagetwo=1;
        imagetree=1;
        imagefour=1;
        imagefive=1;
        image_one.setBackgroundResource(R.mipmap.round_y);
        image_two.setBackgroundResource(R.mipmap.round_y);
        image_tree.setBackgroundResource(R.mipmap.round_y);
        image_four.setBackgroundResource(R.mipmap.round_y);
        image_five.setBackgroundResource(R.mipmap.round_y);
    }
//    获取管理员信息
    private void MangerChanges(IteamBean iteamBean){
        // Copies the six admin_* values exactly as received, so a value such as 2 is kept in its
        // flag. The images below light up only for exactly 1, and a later tap on that button sets
        // it to 1.
        imagetop   =iteamBean.getResult_info().getAdmin_open();
        imageone   =iteamBean.getResult_info().getAdmin_collaborator();
        imagetwo   =iteamBean.getResult_info().getAdmin_contacts();
        imagetree  =iteamBean.getResult_info().getAdmin_address();
        imagefour  =iteamBean.getResult_info().getAdmin_price();
        imagefive  =iteamBean.getResult_info().getAdmin_remark();
        // Each image is decided by reading the bean again rather than the flag just set; both give
        // the same result.
        if (iteamBean.getResult_info().getAdmin_open()==1){
            image_top.setBackgroundResource(R.mipmap.switon);
          }else {
            image_top.setBackgroundResource(R.mipmap.switchoff);
        }
        if (iteamBean.getResult_info().getAdmin_collaborator()==1){
            image_one.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_one.setBackgroundResource(R.mipmap.round_w);
           }
        if (iteamBean.getResult_info().getAdmin_contacts()==1){
            image_two.setBackgroundResource(R.mipmap.round_y);
          }else {
            image_two.setBackgroundResource(R.mipmap.round_w);
          }
        if (iteamBean.getResult_info().getAdmin_address()==1){
            image_tree.setBackgroundResource(R.mipmap.round_y);
           }else {
            image_tree.setBackgroundResource(R.mipmap.round_w);
           }
        if (iteamBean.getResult_info().getAdmin_price()==1){
            image_four.setBackgroundResource(R.mipmap.round_y);
          }else {
            image_four.setBackgroundResource(R.mipmap.round_w);
           }

        if (iteamBean.getResult_info().getAdmin_remark()==1){
            image_five.setBackgroundResource(R.mipmap.round_y);
         }else {
            image_five.setBackgroundResource(R.mipmap.round_w);
           }
    }
    //    获取成员信息
    private void MangerChangesMember(IteamBean iteamBean){

        // Same steps as MangerChanges, but using the member_* values; this path runs when mChanges
        // is nonzero.
        imagetop   =iteamBean.getResult_info().getMember_open();
        imageone   =iteamBean.getResult_info().getMember_collaborator();
        imagetwo   =iteamBean.getResult_info().getMember_contacts();
        imagetree  =iteamBean.getResult_info().getMember_address();
        imagefour  =iteamBean.getResult_info().getMember_price();
        imagefive  =iteamBean.getResult_info().getMember_remark();
        if (iteamBean.getResult_info().getMember_open()==1){
            image_top.setBackgroundResource(R.mipmap.switon);
        }else {
            image_top.setBackgroundResource(R.mipmap.switchoff);
        }
        if (iteamBean.getResult_info().getMember_collaborator()==1){
            image_one.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_one.setBackgroundResource(R.mipmap.round_w);
        }
        if (iteamBean.getResult_info().getMember_contacts()==1){
            image_two.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_two.setBackgroundResource(R.mipmap.round_w);
        }
        if (iteamBean.getResult_info().getMember_address()==1){
            image_tree.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_tree.setBackgroundResource(R.mipmap.round_w);
        }
        if (iteamBean.getResult_info().getMember_price()==1){
            image_four.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_four.setBackgroundResource(R.mipmap.round_w);
        }

        if (iteamBean.getResult_info().getMember_remark()==1){
            image_five.setBackgroundResource(R.mipmap.round_y);
        }else {
            image_five.setBackgroundResource(R.mipmap.round_w);
        }
    }

}
