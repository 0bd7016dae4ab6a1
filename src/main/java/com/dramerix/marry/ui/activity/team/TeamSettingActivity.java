/*
 * Team settings screen that lets the user open their team list or leave the team, with the leave
 * path depending on whether the user created the team. On init it requests the member list, which
 * sets Is_Have when more than one member comes back, and the team details, which set team_id to 1
 * when the team's creator id matches the cached user id. Tapping the exit row shows a confirmation
 * popup; its callback either blocks a creator who still has members or sends the exit request, and
 * a non-empty reply closes the screen.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.dramerix.marry.ui.activity.my.MyTeamsActivity;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;

import java.util.TreeMap;

public class TeamSettingActivity extends BaseActivity<IteamPresenter> implements MovideDelPopupWindow.CallBackCouponListener, TeamContract.IteamView {
    @BindView(R.id.rela_privacy)
    RelativeLayout rela_privacy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Sent as the comfirm parameter of the exit request; it stays "1" within this class.
     */
    private String comfirm = "1";
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * True only after the member list reply reports more than one member; false until that reply
     * arrives.
     */
    private boolean Is_Have = false;
    String mstrSet = "是否确定退出该团队?";
    /**
     * Used as a creator flag: 1 once MyTeam finds the current user is the team's creator,
     * otherwise 0, which is also its value until that reply arrives.
     */
    private int team_id = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_setting);
        ButterKnife.bind(this);
        initToolBar(toolbar, "团队设置", true, "", null);
    }

    /**
     * Bound to both rows; the privacy row opens MyTeamsActivity, and the exit row picks the prompt
     * from team_id before showing the confirmation popup.
     */
    @OnClick({R.id.rela_privacy, R.id.rela_exit})
    void Team(View v) {
        switch (v.getId()) {
            case R.id.rela_privacy:
                Intent intent = new Intent(this, MyTeamsActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_exit:
                if (team_id == 1) {
                    mstrSet = "您是团队创建者是否要解散团队";
                } else {
                    mstrSet = "是否确定退出该团队";
                }
                showGameSelected();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        Tt.showLong(this, errorMsg);
    }

    /**
     * Builds the exit request from the cached token, openId and user id and sends it through
     * team_today_new_list with 7, the same presenter call MyMember uses with 3.
     */
    private void exit() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "exit_team");
        params.put("token", ResultInfoBean.getInstance().getCacheToken());
        params.put("openId", ResultInfoBean.getInstance().getOpenId());
        params.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        params.put("comfirm", TextUtils.isEmpty(comfirm) ? "" : comfirm);
        getPresenter().team_today_new_list(params, 7);
    }

    /**
     * Requests page 1 with pageSize "10"; Is_Have is computed from whatever list this reply
     * carries.
     */
    private void MyMember() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "get_my_team_members");
        params.put("token", ResultInfoBean.getInstance().getCacheToken());
        params.put("openId", ResultInfoBean.getInstance().getOpenId());
        params.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        params.put("with_production", "");
        params.put("pageNo", Integer.valueOf(1));
        params.put("pageSize", "10");
        getPresenter().team_today_new_list(params, 3);
    }

    /**
     * Shows the exit confirmation in mode 2, creating the popup once and reusing it afterwards,
     * including for the mode 3 notice in onItemClick.
     */
    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
        }
        mMovideDelPopupWindow.setDate(mstrSet, 2);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public IteamPresenter presenter() {
        return new IteamPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    /**
     * Both requests start together, so team_id and Is_Have are only reliable after their replies
     * have come back.
     */
    @Override
    public void init() {
        MyMember();
        getTeamMessage();
    }

    @Override
    public void onDestoryActivity() {

    }

    /**
     * Any non-empty reply is treated as a completed exit: the screen finishes with RESULT_CANCELED
     * and an "id" extra of "exit" for the caller.
     */
    @Override
    public void successfulResult(String postRsp) {
        if (!TextUtils.isEmpty(postRsp)) {
            Intent intent = new Intent();
            intent.putExtra("id", "exit");
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    /**
     * Compares the team's user_id, as a string, with the cached uid; a match sets team_id to 1,
     * and a mismatch leaves its current value.
     */
    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        String user_id_team = String.valueOf(mMyTeamBean.getResult_info().getUser_id());
        if (!TextUtils.isEmpty(user_id_team)) {
            // The current user created this team
            if (user_id_team.equals(ResultInfoBean.getInstance().getCacheUid())) {
                team_id = 1;
            }
        }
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

    /**
     * Counts the returned members: a list of 3 sets Is_Have to true, while a list of 1 or an empty
     * list sets it to false; a null bean leaves it unchanged.
     */
    @Override
    public void MyMemberBean(MyMemberBean mTeamModelBean) {
        if (mTeamModelBean!=null){
            if (!CollectionUtil.isEmpty(mTeamModelBean.getResult_info().getList())){
                if (mTeamModelBean.getResult_info().getList().size()>1){
                    Is_Have=true;
                }else {
                    Is_Have=false;
                }
            }else {
                Is_Have=false;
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

    private void getTeamMessage() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "get_my_team");
        params.put("token", ResultInfoBean.getInstance().getCacheToken());
        params.put("openId", ResultInfoBean.getInstance().getOpenId());
        params.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        getPresenter().getTeamMeassage(params);
    }

    @Override
    public void MyTeamMoreBean(TeamMoreBean mTeamMoreBean) {

    }

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }

    /**
     * Popup callback; type and Position are not read. A non-creator, or a creator with no other
     * members, goes straight to exit(); otherwise the popup is shown again in mode 3 with a notice
     * that the team still has members.
     */
    @Override
    public void onItemClick(String type, int Position) {
        // A creator may not leave while the team still has other members
        if (team_id == 1) {
            if (Is_Have) {
                mstrSet="团队还有成员暂不可退出";
                if (mMovideDelPopupWindow == null) {
                    mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
                }
                mMovideDelPopupWindow.setDate(mstrSet, 3);
                mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            } else {
                exit();
            }
        } else {
            exit();
        }
    }
}
