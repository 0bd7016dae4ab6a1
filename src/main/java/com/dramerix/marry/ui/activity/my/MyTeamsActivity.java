/*
 * Shows a screen whose two rows both open TeamPrivacyActivity, telling it which row was chosen
 * through an integer "manager" extra. The activity keeps no state, and presenter() returns null,
 * so it has no presenter.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IteamPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.team.TeamPrivacyActivity;

public class MyTeamsActivity extends BaseActivity<IteamPresenter> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_teams);
        // Binding must follow setContentView, because ButterKnife looks up the toolbar and the
        // click targets in the inflated layout.
        ButterKnife.bind(this);
        initToolBar(toolbar,"团队隐私",true,"",null);
    }


    @Override
    public IteamPresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.rela_Movieset,R.id.rela_Moviephone})
  void Team(View view){
        // Both rows start the same screen and differ only in the extra: rela_Movieset sends
        // manager 0 and rela_Moviephone sends manager 1.
        switch (view.getId()){
            case R.id.rela_Movieset:
                Intent intent = new Intent(this, TeamPrivacyActivity.class);
                intent.putExtra("manager",0);
                startActivity(intent);
                break;
            case R.id.rela_Moviephone:

                Intent intent1 = new Intent(this, TeamPrivacyActivity.class);
                intent1.putExtra("manager",1);
                startActivity(intent1);
                break;

        }
  }

}
