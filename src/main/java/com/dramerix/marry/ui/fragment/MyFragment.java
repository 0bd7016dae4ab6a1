package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.IteamBean;
import com.dramerix.marry.bean.LookupBean;
import com.dramerix.marry.bean.MessageBean;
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
import com.dramerix.marry.bean.UserBean;
import com.dramerix.marry.chat.event.LogoutHelper;
import com.dramerix.marry.chat.helper.Preferences;
import com.dramerix.marry.contract.TeamContract;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.movie.MovieQueryTActivity;
import com.dramerix.marry.ui.activity.my.MyAccountActivity;
import com.dramerix.marry.ui.activity.my.MyAuthenActivity;
import com.dramerix.marry.ui.activity.my.MyFansActivity;
import com.dramerix.marry.ui.activity.my.MyPasswordActivity;
import com.dramerix.marry.ui.activity.my.MyPersonMessageActivity;
import com.dramerix.marry.ui.activity.my.MyQuestionActivity;
import com.dramerix.marry.ui.activity.my.MySystemMessageActivity;
import com.dramerix.marry.ui.activity.my.MyUseNameActivity;
import com.dramerix.marry.ui.activity.my.MyaboutActivity;
import com.dramerix.marry.ui.activity.my.MypersonActivity;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.activity.my.MyprivacyActivity;
import com.dramerix.marry.ui.activity.team.TeamCreateActivity;
import com.dramerix.marry.ui.activity.team.TeamJoinActivity;
import com.dramerix.marry.ui.activity.team.TeamMessageActivity;
import com.dramerix.marry.ui.activity.webbing.MyRecommendActivity;
import com.dramerix.marry.ui.customview.BaseAppManager;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.CircleImageView;
import com.dramerix.marry.views.dialog.ActionSheetDialog;
import com.dramerix.marry.views.dialog.BaseAnimatorSet;
import com.dramerix.marry.views.dialog.BounceTopEnter;
import com.dramerix.marry.views.dialog.NormalDialog;
import com.dramerix.marry.views.dialog.OnBtnClickL;
import com.dramerix.marry.views.dialog.OnOperItemClickL;
import com.dramerix.marry.views.dialog.SlideBottomExit;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * description ：我的
 */

public class MyFragment extends BaseViewFragment<UserPresenter>
        implements TeamContract.IteamView, UserContract.IUserView, MovideDelPopupWindow.CallBackCouponListener {

    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.user_nick)
    TextView user_nick;//昵称
    @BindView(R.id.schedule_count)
    TextView schedule_count;//日程
    @BindView(R.id.recommeng_count)
    TextView recommeng_count;//推荐
    @BindView(R.id.follow_count)
    TextView follow_count;//关注
    @BindView(R.id.fans_count)
    TextView fans_count;//粉丝
    @BindView(R.id.image_number_tip)
    ImageView image_number_tip;//消息提示
    @BindView(R.id.image_m)
    ImageView image_m;
    @BindView(R.id.circle_image_view)
    ImageButton circle_image_view;
    @BindView(R.id.rela_team)
    RelativeLayout rela_team; //团队管理
    @BindView(R.id.text_app_my)
    TextView text_app_my;
    @BindView(R.id.rela_exit)
    RelativeLayout rela_exit;
    @BindView(R.id.liea_moviecenter)
    LinearLayout liea_moviecenter;
    @BindView(R.id.linea_address)
    LinearLayout linea_address;

    private BaseAnimatorSet bas_in;
    private BaseAnimatorSet bas_out;
    /**
     * Set only by showUserInfo. The real-name click reads it, so it depends on a profile reply
     * having arrived.
     */
    private UserBean bean;
    /**
     * is_Team is true when the user has no team. It starts false and is set only by MyTeam and
     * showError, so the team click opens the create-or-join sheet only after a reply marks the
     * user team-less.
     */
    private boolean is_Team = false; //没有团队
    MovideDelPopupWindow mMovideDelPopupWindow;

    @OnClick({R.id.linea_layout, R.id.linea_address, R.id.liea_moviecenter, R.id.rela_nickname,
            R.id.rela_password, R.id.circle_image_view, R.id.rela_account, R.id.rela_authen, R.id.rela_question,
            R.id.liea_personmessage, R.id.rela_aboutset, R.id.rela_about, R.id.rela_personpage, R.id.rela_exit,
            R.id.linea_fans, R.id.liea_follow, R.id.rela_team})
    void ImageView(View view) {
        switch (view.getId()) {
            //修改用户名
            case R.id.rela_nickname:
                startActivity(new Intent(getActivity(), MyUseNameActivity.class));
                break;
            case R.id.rela_password:
                Intent intent0 = new Intent(getActivity(), MyPasswordActivity.class);
                startActivity(intent0);
                break;
            case R.id.linea_layout:
                //我的个人中心
                Intent intent1 = new Intent(getActivity(), MypersonPageNewActivity.class);
                // Passes the cached uid so the page opens on the current user.
                intent1.putExtra("user_id", ResultInfoBean.getInstance().getCacheUid());
                startActivity(intent1);
                break;
            case R.id.linea_address:
                //我的推荐好友
                startActivity(new Intent(getActivity(), MyRecommendActivity.class));
                break;
            case R.id.circle_image_view:
                //系統消息
                startActivity(new Intent(getActivity(), MySystemMessageActivity.class));
                break;
            case R.id.rela_account:
                //我的账户
                Intent intent2 = new Intent(getActivity(), MyAccountActivity.class);
                startActivity(intent2);
                break;
            case R.id.rela_authen:
                //实名认证修改
                if (bean == null) {
                    break;
                }
                if (bean.getIs_real_name() == 1) {
                    Tt.showShort(getActivity(), "已通过实名认证");
                    return;
                } else {
                    Intent intent4 = new Intent(getActivity(), MyAuthenActivity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.rela_question:
                //技术反馈
                Intent intent5 = new Intent(getActivity(), MyQuestionActivity.class);
                startActivity(intent5);
                break;
            case R.id.liea_personmessage:
                //个人信息
                Intent intent6 = new Intent(getActivity(), MyPersonMessageActivity.class);
                startActivity(intent6);
                break;
            case R.id.rela_personpage:
                //个人主页
                Intent intent8 = new Intent(getActivity(), MypersonActivity.class);
                intent8.putExtra("user_id", ResultInfoBean.getInstance().getCacheUid());
                startActivity(intent8);
                break;
            case R.id.rela_exit:
                //退出登录
                showGameSelected();
                break;
            case R.id.liea_moviecenter:
                //我的电像
                Intent intent9 = new Intent(getActivity(), MovieQueryTActivity.class);
                Bundle bundle = new Bundle();
                // type "1" is passed in a Bundle for MovieQueryTActivity.
                bundle.putString("type", "1");
                intent9.putExtras(bundle);
                startActivity(intent9);
                break;
            case R.id.linea_fans:
                //我的粉丝
                Intent intent11 = new Intent(getActivity(), MyFansActivity.class);
                // MyFansActivity serves both lists: type "1" for fans, "2" for follows.
                intent11.putExtra("type", "1");
                startActivity(intent11);
                break;
            case R.id.liea_follow:
                //我的关注
                Intent intent12 = new Intent(getActivity(), MyFansActivity.class);
                intent12.putExtra("type", "2");
                startActivity(intent12);
                break;
            case R.id.rela_team:
                //团队管理
                if (is_Team) {
                    // 创建团队
                    ActionSheetDialog();
                } else {
                    Intent intent13 = new Intent(getActivity(), TeamMessageActivity.class);
                    intent13.putExtra("team_id", String.valueOf(team_id));
                    startActivity(intent13);
                }
                break;
            case R.id.rela_about:
                //关于我们
                Intent intent14 = new Intent(getActivity(), MyaboutActivity.class);
                startActivity(intent14);
                break;
            case R.id.rela_aboutset:
                //隐私设置
                Intent intent15 = new Intent(getActivity(), MyprivacyActivity.class);
                startActivity(intent15);
                break;
        }
    }

    private int team_id;

    public void ActionSheetDialog() {

        final String[] stringItems = {"创建团队", "加入团队"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.title("选择上传图片").titleTextSize_SP(14.5f).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position follows stringItems: 0 creates a team, 1 joins one. The sheet is
                // dismissed after the activity starts.
                switch (position) {
                    case 0:// 創建糰队
                        Intent intent = new Intent(getActivity(), TeamCreateActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                    case 1://加入糰队
                        Intent intent1 = new Intent(getActivity(), TeamJoinActivity.class);
                        startActivity(intent1);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        hideDialog();
        // Only this exact error text switches the screen to the no-team state. Every other error
        // just hides the loading dialog.
        if (error.equals("没有团队")) {
            is_Team = true;
            text_app_my.setText("");
        }

    }

    @Override
    protected void init() {
        // Registration is paired with the unregister in onDestoryFragment. iteamPresenter must
        // exist before onResume calls getTeamMessage.
        EventBus.getDefault().register(this);
        iteamPresenter = new IteamPresenter(getActivity(), this);

    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        // The profile request is sent only when token, openId and uid are all non-empty. Otherwise
        // nothing is requested and the views keep their previous values. The team and
        // message-count requests below have no such check.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
            // TreeMap iterates its keys in sorted order, whatever order they are put in.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_get_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            getPresenter().getBasInfo(map);
        }
    }

    private void getTeamMessage() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_my_team");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        iteamPresenter.getTeamMeassage(map);
    }

    /***
     * 获取消息次数
     */
    private void getnew_count() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_system_message_new_count");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        getPresenter().get_system_message_new_count(map);
    }

    @Override
    protected void initViewsAndEvents() {
        bas_in = new BounceTopEnter();
        bas_out = new SlideBottomExit();
    }

    @Override
    protected void onDestoryFragment() {
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Message_CONENT")
    public void onSendMsg(String number) {
        PullView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_my;
    }

    @Override
    public UserPresenter presenter() {
        return new UserPresenter(getActivity(), this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 个人信息
     */
    @Override
    public void showUserInfo(GetUserBean userBean) {
        if (userBean != null) {
            bean = userBean.getResult_info().getUser();
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), heade_civ, R.mipmap.head, R.mipmap.head);
            user_nick.setText(bean.getNick_name());
            // An empty count from the server is shown as "0".
            schedule_count.setText(TextUtils.isEmpty(userBean.getResult_info().getUser_counts().getSchedule_count())
                    ? "0" : userBean.getResult_info().getUser_counts().getSchedule_count());
            recommeng_count.setText(TextUtils.isEmpty(userBean.getResult_info().getUser_counts().getRecommeng_count())
                    ? "0" : userBean.getResult_info().getUser_counts().getRecommeng_count());
            follow_count.setText(TextUtils.isEmpty(userBean.getResult_info().getUser_counts().getFollow_count())
                    ? "0" : userBean.getResult_info().getUser_counts().getFollow_count());
            fans_count.setText(TextUtils.isEmpty(userBean.getResult_info().getUser_counts().getFans_count())
                    ? "0" : userBean.getResult_info().getUser_counts().getFans_count());
            // Avatar and name are pushed to the IM profile in separate updates, each only when
            // non-empty, so a blank value never overwrites the IM profile.
            if (!TextUtils.isEmpty(bean.getHead_url())) {
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                fields.put(UserInfoFieldEnum.AVATAR, bean.getHead_url());
                NIMClient.getService(UserService.class).updateUserInfo(fields);
            }
            if (!TextUtils.isEmpty(bean.getNick_name())) {
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                fields.put(UserInfoFieldEnum.Name, bean.getNick_name());
                NIMClient.getService(UserService.class).updateUserInfo(fields);
            }
            // The real name is cached only when the user is verified and the name is non-empty.
            // Otherwise any earlier cached value is kept.
            if (userBean.getResult_info().getUser().getIs_real_name() == 1) {
                if (!TextUtils.isEmpty(userBean.getResult_info().getUser().getReal_name())) {
                    ResultInfoBean.getInstance().setRealName(userBean.getResult_info().getUser().getReal_name());
                }
            }

        }

    }

    @Override
    public void UserContractInfo(String user) {

    }

    @Override
    public void getVerityCode() {

    }


    @Override
    public void getReultInfo(String result_info) {
        if (!TextUtils.isEmpty(result_info)) {
            // A non-numeric count throws NumberFormatException. An empty or null result leaves the
            // indicator unchanged.
            int count = Integer.parseInt(result_info);
            //消息获取
            if (count == 0) {
                // INVISIBLE hides the dot but keeps its layout space, unlike the GONE used for the
                // unread badge.
                image_m.setVisibility(View.INVISIBLE);
            } else {
                image_m.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }

    /**
     * Every resume re-requests the profile, message count and team, and rechecks the unread badge,
     * so changes made in other screens show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        PullView();
        getnew_count();
        getTeamMessage();
        // The tag is Message_CONENT_M, not the Message_CONENT tag this fragment subscribes to, so
        // this post does not call back into onSendMsg.
        EventBus.getDefault().post(String.valueOf(0), "Message_CONENT_M");
    }


    /**
     * Logout callback from the confirm popup. obj and position are not checked. Steps: drop the
     * JPush alias, clear the cached user, close the app's activities, blank the saved token, then
     * log out of IM.
     */
    @Override
    public void onItemClick(String obj, int position) {
        JPushInterface.deleteAlias(getActivity(), 1);
        ResultInfoBean.getInstance().cleanUserCache();
        BaseAppManager.getInstance().AppExit(context);
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    /**
     * 是否退出登录
     */
    private void showGameSelected() {
        // The popup is built once and reused. Its text is reset on every show.
        if (mMovideDelPopupWindow == null)
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), MyFragment.this);
        mMovideDelPopupWindow.setDate("是否确定退出登录？", 1);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private void NormalDialogCustomAttr() {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#ffffff"))
                .cornerRadius(5)
                .content("是否确定退出登录?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#D2B397"))
                .dividerColor(Color.parseColor("#222222"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#D2B397"), Color.parseColor("#D2B397"))
                .btnPressColor(Color.parseColor("#CCCCCC"))
                .widthScale(0.85f)
                .showAnim(bas_in)
                .dismissAnim(bas_out)
                .show();

        // Both buttons only dismiss the dialog.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {

                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
    }

    private void PullView() {
        // Total unread IM messages decide the badge: above 0 shows it, 0 hides it with GONE. This
        // is called from both onResume and the event subscriber.
        int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        if (unreadNum > 0) {
            // The null check makes the call do nothing if the view is not bound when an event
            // arrives.
            if (image_number_tip != null)
                image_number_tip.setVisibility(View.VISIBLE);
        } else {
            if (image_number_tip != null)
                image_number_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void TeamList(TeamListBean teamListBean) {

    }

    @Override
    public void successfulResult(String result) {

    }

    @Override
    public void MyTeam(MyTeamBean mMyTeamBean) {
        if (mMyTeamBean != null) {
            // Integer.parseInt throws NumberFormatException on a null or non-numeric code. Only -1
            // (no team) and 0 (has team) change state. Any other code leaves is_Team, team_id and
            // the label as they were.
            int code = Integer.parseInt(mMyTeamBean.getResult_code());
            if (code == -1) {
                is_Team = true;
                text_app_my.setText("");
            }
            if (code == 0) {
                is_Team = false;
                team_id = mMyTeamBean.getResult_info().getTeam_id();
                text_app_my.setText(mMyTeamBean.getResult_info().getTeam_name());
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

    IteamPresenter iteamPresenter;

    @Override
    public void LookupBean(LookupBean mLookupBean) {

    }
}
