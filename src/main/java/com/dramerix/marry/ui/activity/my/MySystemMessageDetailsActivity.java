/*
 * Shows one system message, lets the user delete it, and, for pending team requests, lets them
 * accept or refuse. init reads the message from the "mysystem" extra, fills the text views, and
 * shows the accept/refuse bar only for unhandled team confirms. One MovideDelPopupWindow asks for
 * every confirmation; setDate gets a tag that onItemClick later uses to choose between the join
 * decision and deletion. Both requests go through the UserPresenter built in init. A
 * getMessageBean or showError callback finishes the screen, and the list screen reloads page 1 in
 * its onResume.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;

import java.util.TreeMap;

/**
 * 功能：系统消息详情
 */
public class MySystemMessageDetailsActivity extends BaseActivity implements MovideDelPopupWindow.CallBackCouponListener, UserContract.IUserView, BaseActivity.RightButtonClickListen {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in init, while presenter() returns null; both request methods depend on it.
     */
    UserPresenter IUserPresenter;//用户
    @BindView(R.id.liea_systemMessage)
    LinearLayout liea_systemMessage;
    @BindView(R.id.text_movie_types)
    TextView text_movie_types;
    @BindView(R.id.create_date)
    TextView create_date;
    @BindView(R.id.liane_top)
    LinearLayout liane_top;
    /**
     * Null when the screen was opened without the "mysystem" extra. In that case init fills
     * nothing.
     */
    MessageBean.ResultInfoBean.ListBean bean;
    /**
     * Created lazily by whichever prompt is needed first, then reused for agree, refuse and
     * delete.
     */
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * The "operation" value sent by handle_system_message: 1 after an agree tap, 0 after a refuse
     * tap.
     */
    private int type;
    /**
     * True for a team invitation and false for a team application. It only selects the prompt
     * wording.
     */
    private boolean is_yan = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_messagedetails);
        ButterKnife.bind(this);
        // Passing this as the listener for the right toolbar button routes its taps to click().
        initToolBar(toolbar, "系统消息", true, "刪除", this);

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    private void getSystemMessageDel() {
        TreeMap<String, Object> tm = new TreeMap<String, Object>();
        tm.put("operation_type", "del_system_message");
        tm.put("token", ResultInfoBean.getInstance().getCacheToken());
        tm.put("openId", ResultInfoBean.getInstance().getOpenId());
        // Reads bean without a null check, so it depends on the screen having been opened with a
        // message.
        tm.put("message_id", bean.getId());
        IUserPresenter.del_system_message(tm);
    }

    @OnClick({R.id.text_agree, R.id.text_refuse})
    void MessageClick(View v) {

        switch (v.getId()) {
            case R.id.text_agree:
                //同意
                type = 1;
                String titleed;
                if (!is_yan) {
                    // Sets type before the prompt appears; handle_system_message reads it only
                    // after the user confirms.
                    titleed = "确认同意加入团队?";
                } else {
                    titleed = "确认加入团队?";
                }
                if (mMovideDelPopupWindow == null) {
                    mMovideDelPopupWindow = new MovideDelPopupWindow(MySystemMessageDetailsActivity.this, this);
                }
                // Tag 11 marks this prompt as agree. onItemClick sends the join decision for 11
                // and 8.
                mMovideDelPopupWindow.setDate(titleed, 11);
                mMovideDelPopupWindow.showAtLocation(MySystemMessageDetailsActivity.this.getWindow().getDecorView(),
                        Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);

                break;
            case R.id.text_refuse:
                //拒绝
                type = 0;
                String titled;
                if (!is_yan) {
                    titled = "确认拒绝该用户加入团队?";
                } else {
                    titled = "确认拒绝加入该团队?";
                }
                if (mMovideDelPopupWindow == null) {
                    mMovideDelPopupWindow = new MovideDelPopupWindow(MySystemMessageDetailsActivity.this, this);
                }
                // Tag 8 marks this prompt as refuse. It leads to the same handle_system_message
                // call as agree, with type 0.
                mMovideDelPopupWindow.setDate(titled, 8);
                mMovideDelPopupWindow.showAtLocation(MySystemMessageDetailsActivity.this.getWindow().getDecorView(),
                        Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                break;

            default:
                break;
        }


    }

    /**
     * 同意或拒绝加入团队
     */
    private void handle_system_message() {
        TreeMap<String, Object> tm = new TreeMap<String, Object>();
        tm.put("operation_type", "handle_system_message");
        tm.put("token", ResultInfoBean.getInstance().getCacheToken());
        tm.put("openId", ResultInfoBean.getInstance().getOpenId());
        tm.put("message_id", bean.getId());
        tm.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        // 1 means agree and 0 means refuse, as set by MessageClick.
        tm.put("operation", type);


        IUserPresenter.handle_system_message(tm);
    }

    @Override
    public void showError(String error) {
        // Any error ends the screen after passing the error text to Tt.showLong.
        Tt.showLong(MySystemMessageDetailsActivity.this, error);
        finish();
    }

    @Override
    public void init() {
        IUserPresenter = new UserPresenter(this, this);
        if (getIntent() != null) {
            bean = (MessageBean.ResultInfoBean.ListBean) getIntent().getSerializableExtra("mysystem");
        }
        if (bean != null) {
            text_movie_types.setText(bean.getMessage());
            if (!TextUtils.isEmpty(bean.getCreate_date())) {
                // Drops the last three characters of create_date, so it expects a value at least
                // three characters long.
                create_date.setText(bean.getCreate_date().substring(0, bean.getCreate_date().length() - 3));
            }
        }

        if (bean != null) {
            // The bar shows only when all of these hold: handled is 0, type is "confirm", and
            // confirm_type is "team_apply" or "team_invitation". Any other combination leaves it
            // as the layout sets it.
            if (bean.getHandled() == 0) {
                if (bean.getType().equals("confirm")) {
                    if (!TextUtils.isEmpty(bean.getConfirm_type())) {
                        if (bean.getConfirm_type().equals("team_apply")) {
                            //申请加入团队
                            is_yan = false;
                            liane_top.setVisibility(View.VISIBLE);
                        } else if (bean.getConfirm_type().equals("team_invitation")) {
                            //邀请加入
                            is_yan = true;
                            liane_top.setVisibility(View.VISIBLE);
                        }
                    }
                }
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

    @Override
    public void click() {
        //删除消息
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(MySystemMessageDetailsActivity.this, this);
        }
        // Tag 9 marks the delete prompt, which onItemClick turns into getSystemMessageDel.
        mMovideDelPopupWindow.setDate("确定删除这条消息?", 9);
        mMovideDelPopupWindow.showAtLocation(MySystemMessageDetailsActivity.this.getWindow().getDecorView(),
                Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);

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
        // Every getMessageBean callback closes the screen, whatever the result contains.
        finish();
    }

    @Override
    public void onItemClick(String obj, int position) {

        // Dispatches on the tag given to setDate. Any other value does nothing.
        if (position == 11 || position == 8) {
            //同意或拒绝加入团队
            handle_system_message();
        } else if (position == 9) {
            //删除系统消息
            getSystemMessageDel();

        }


    }

}
