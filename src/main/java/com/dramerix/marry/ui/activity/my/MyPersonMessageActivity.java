/*
 * Shows a ChatFragment and a DynamicQFragment as two pages of a ViewPager, under a two-button
 * header. init sets up the toolbar back arrow, the adapter and the listeners. A button tap moves
 * the pager, and a swipe reaches the same button styling through mOnPagechangeList, so the buttons
 * track the visible page either way. presenter() returns null, so this screen has no presenter.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.MyFragmentPagerDynamicAdapter;
import com.dramerix.marry.ui.fragment.ChatFragment;
import com.dramerix.marry.ui.fragment.DynamicQFragment;

import java.util.ArrayList;

public class MyPersonMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_squre)
    Button btn_squre;
    @BindView(R.id.btn_hotel)
    Button btn_hotel;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personmessage);
        // Only binds views here. The toolbar, pager and listeners are set up in init, which relies
        // on these bound fields being filled first.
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
        // Makes the toolbar the action bar, with the up arrow on and the title off. Its navigation
        // click calls onBackPressed, so the arrow acts like the back key.
        toolbar.setNavigationIcon(R.mipmap.right_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPersonMessageActivity.this.onBackPressed();
            }
        });
        // List order fixes the page index: ChatFragment is at 0 and DynamicQFragment at 1, the
        // positions used by onClick and onPageSelected.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatFragment mDynamicAllFragment = new ChatFragment();
        DynamicQFragment mRemFragment = new DynamicQFragment();
        fragments.add(mDynamicAllFragment);
        fragments.add(mRemFragment);
        // The listener is registered before the adapter is set, so it is in place for every later
        // page change.
        viewpager.addOnPageChangeListener(mOnPagechangeList);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        MyFragmentPagerDynamicAdapter adapter = new MyFragmentPagerDynamicAdapter(childFragmentManager, fragments);
        viewpager.setAdapter(adapter);
        btn_squre.setOnClickListener(this);
        btn_hotel.setOnClickListener(this);
        // Opens on page 0, matching the left button's selected look.
        viewpager.setCurrentItem(0);
    }

    @Override
    public void onDestoryActivity() {

    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_squre:
                viewpager.setCurrentItem(0);
                btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                btn_squre.setTextColor(getResources().getColor(R.color.white));
                btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                break;
            case R.id.btn_hotel:
                viewpager.setCurrentItem(1);
                btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                btn_hotel.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the buttons in step with swipes. As a field initializer it exists once the activity is
     * constructed, so it is ready when init adds it.
     */
    ViewPager.OnPageChangeListener mOnPagechangeList = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 gives the left button the filled image and white text; position 1 gives
            // them to the right button. The setCurrentItem calls name the page that is already
            // selected.
            switch (position) {
                case 0:
                    viewpager.setCurrentItem(0);
                    btn_squre.setBackgroundResource(R.mipmap.confirm_left);
                    btn_hotel.setBackgroundResource(R.mipmap.confirm_right);
                    btn_squre.setTextColor(getResources().getColor(R.color.white));
                    btn_hotel.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                    break;
                case 1:
                    viewpager.setCurrentItem(1);
                    btn_squre.setBackgroundResource(R.mipmap.comfirm_left_emty);
                    btn_hotel.setBackgroundResource(R.mipmap.confirm_right_emty);
                    btn_squre.setTextColor(getResources().getColor(R.color.base_error_txt_1));
                    btn_hotel.setTextColor(getResources().getColor(R.color.white));
                    break;
                // Only two pages exist, so any other position changes nothing.
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
