/*
 * Hosts an OrderFragment in the fragment_container of the activity_mydynamic layout; the activity
 * itself has no views or presenter of its own.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.fragment.OrderFragment;

public class MypersonActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydynamic);
        ButterKnife.bind(this);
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

        // A new fragment is created and committed on each init call, and replace removes whatever
        // fragment the container held before.
        OrderFragment mMyFragment=new OrderFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, mMyFragment);
        transaction.commit();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestoryActivity() {
    }
}
