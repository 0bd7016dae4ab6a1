package com.dramerix.marry.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;

/**
 * The screen after login. It hosts the app's tabs: 档期, 圈子, 推荐 and 我的.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_main);
    }

    public static void stopMyReceiver() {
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
