/*
 * Lets the user edit one team text field, chosen by the "title" extra, and returns the edited text
 * to the caller. init reads the title and any value extras that are present. It shows either the
 * top block (liea_top with edit_nickname) or the lower block (liea_below with edit_nickname_below)
 * and pre-fills it. The toolbar's right button puts the trimmed text under "editcontext", echoes
 * the title back, sets result code 6 and finishes, so the caller can tell which field changed from
 * the title alone.
 */
package com.dramerix.marry.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

/**
 * Implements IUserView only to satisfy BaseActivity's presenter type; every view callback below is
 * empty and presenter() returns null, so this screen makes no requests.
 */
public class EditBaseTeamActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * title picks both the block that init shows and the box the confirm click reads, and it must
     * match one of the five labels exactly for any block to be set up.
     */
    String title, editcontext;
    @BindView(R.id.edit_nickname_below)
    EditText edit_nickname_below;
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R.id.liea_below)
    LinearLayout liea_below;
    @BindView(R.id.liea_top)
    LinearLayout liea_top;
    /**
     * Incoming values; only the one that matches title is written into an edit box, and the others
     * stay null.
     */
    private String team_name,team_phone,address,team_introduce,team_price_explain;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_team);
        ButterKnife.bind(this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Each key is read only when present, so a missing extra leaves its field null, and
        // setText with null leaves the box empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title"))
                title = bundle.getString("title");
            if (bundle.containsKey("team_name"))
                team_name = bundle.getString("team_name");
            if (bundle.containsKey("address"))
                address = bundle.getString("address");
            if (bundle.containsKey("team_phone"))
                team_phone = bundle.getString("team_phone");
            if (bundle.containsKey("team_introduce"))
                team_introduce = bundle.getString("team_introduce");
            if (bundle.containsKey("team_price_explain"))
                team_price_explain = bundle.getString("team_price_explain");
        }
        // The confirm click reads edit_nickname for "团队名称" and "联系电话"; every other title, "团队地址"
        // included, falls to edit_nickname_below, which matches the block init shows for those
        // titles.
        initToolBar(toolbar, title, true, "确定", new RightButtonClickListen() {
            @Override
            public void click() {
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (title.equals("团队名称")) {
                        bundle.putString("editcontext", edit_nickname.getText().toString().trim());
                    } else if (title.equals("联系电话")) {
                        bundle.putString("editcontext", edit_nickname.getText().toString().trim());
                    } else if (title.equals("团队简介")) {
                        bundle.putString("editcontext", edit_nickname_below.getText().toString().trim());
                    } else if (title.equals("价格说明")) {
                        bundle.putString("editcontext", edit_nickname_below.getText().toString().trim());
                    } else {
                        bundle.putString("editcontext", edit_nickname_below.getText().toString().trim());
                    }
                    bundle.putString("title", title);
                    intent.putExtras(bundle);
                    // Result code 6 is used instead of RESULT_OK. TeamCenterActivity's handler
                    // keys on request code 6 and a non-null intent, so backing out without
                    // confirming sends no data and changes nothing there.
                    setResult(6, intent);
                    EditBaseTeamActivity.this.finish();
                }
            }
        });
        // A title outside the five labels matches no branch, so both blocks keep their layout
        // visibility and no hint or text is set.
        if (title.equals("团队名称")) {
            liea_top.setVisibility(View.VISIBLE);
            liea_below.setVisibility(View.GONE);
            edit_nickname.setHint("请输入团队名称");
            edit_nickname.setText(team_name);
        } else if (title.equals("联系电话")) {
            liea_top.setVisibility(View.VISIBLE);
            liea_below.setVisibility(View.GONE);
            edit_nickname.setHint("请输入联系电话");
            edit_nickname.setText(team_phone);
        } else if (title.equals("团队地址")) {
            liea_top.setVisibility(View.GONE);
            liea_below.setVisibility(View.VISIBLE);
            edit_nickname_below.setHint("请输入团队地址");
            edit_nickname_below.setText(address);
        } else if (title.equals("团队简介")) {
            liea_top.setVisibility(View.GONE);
            liea_below.setVisibility(View.VISIBLE);
            edit_nickname_below.setHint("请输入团队简介");
            edit_nickname_below.setText(team_introduce);
        } else if (title.equals("价格说明")) {
            liea_top.setVisibility(View.GONE);
            liea_below.setVisibility(View.VISIBLE);
            edit_nickname_below.setHint("请输入价格说明");
            edit_nickname_below.setText(team_price_explain);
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
    public UserPresenter presenter() {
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

    }
}
