/*
 * Shows a real-name verification screen with a toolbar and a button that opens
 * MyAutenDeailsActivity. ButterKnife binds the toolbar and the click handler in onCreate, and the
 * BaseActivity hooks are left empty or return null, so the screen loads no data itself.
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
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

public class MyAuthenActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen);
        // bind must follow setContentView, because it looks up the toolbar and btn_login in the
        // inflated layout.
        ButterKnife.bind(this);
        initToolBar(toolbar, "实名认证", true, "", null);
    }

    @OnClick(R.id.btn_login)
    void login(View mView) {
        Intent mIntent = null;
        // The switch handles only btn_login, the one id this handler is bound to.
        switch (mView.getId()) {
            case R.id.btn_login:
                mIntent = new Intent(this, MyAutenDeailsActivity.class);
                startActivity(mIntent);
                break;
        }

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

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
