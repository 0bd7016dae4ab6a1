/*
 * Shows the schedule center screen. onCreate inflates activity_my_moviecenter, binds the toolbar
 * with ButterKnife and gives it its title. The BaseActivity hooks are left empty or return null,
 * so the screen requests no data.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

public class MyMovieCenterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_moviecenter);
        ButterKnife.bind(this);
        // initToolBar must run after bind, because toolbar is null until then.
        initToolBar(toolbar, "档期中心", true, "", null);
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
