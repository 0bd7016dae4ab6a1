package com.dramerix.marry.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The same fragment pager as MyFragmentPagerAdapter, under the name its callers use.
 */
public class MyFragmentPagerOrderAdapter extends MyFragmentPagerAdapter {

    public MyFragmentPagerOrderAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
