/*
 * Shows the user's account with two tabs, a commission balance and points, each backed by a
 * fragment in a ViewPager. Views are bound in onCreate, initViewsAndEvents creates the
 * UserPresenter, and init sets up the toolbar, pager and tab buttons. Each onResume requests base
 * info when a token and an openId are cached. showUserInfo turns the reply into the cached strings
 * mMoney and integral and the withdrawable amount AbleMoney. Tab taps and page swipes both rewrite
 * the header label, icon, unit and toolbar action, so the header matches whichever page is
 * visible.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UserBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.activity.loginmodular.ProtrolActivity;
import com.dramerix.marry.ui.activity.webbing.PutForwardActivity;
import com.dramerix.marry.ui.adapter.MyFragmentPagerAdapter;
import com.dramerix.marry.ui.fragment.CommissionAccountFragment;
import com.dramerix.marry.ui.fragment.CommissionFragment;
import com.dramerix.marry.utils.Tt;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * description: 个人账户
 */

public class MyAccountActivity extends BaseActivity implements ViewPager.OnPageChangeListener, UserContract.IUserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;
    @BindView(R.id.toolbar_Image)
    ImageView toolbar_Image;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_first)
    Button btn_first;
    /**
     * Indexed by page position, so btnArgs[i] is the button for page i; it is filled in init.
     */
    private Button[] btnArgs;
    @BindView(R.id.btn_second)
    Button btn_second;
    @BindView(R.id.cursor_btn)
    ImageView cursor;
    /**
     * Left offset of the cursor; cursorAnim resets it to zero on each call before summing.
     */
    float cursorX = 0;
    /**
     * Button widths read fresh on each cursorAnim call and indexed like btnArgs.
     */
    private int[] widthArgs;
    @BindView(R.id.text_account_money)
    TextView text_account_money;
    /**
     * getUserInfo calls this without a null check, so it must be created before the first onResume
     * fetch.
     */
    UserPresenter mUserPresenter;
    IAccountPresenter mIAccountPresenter;
    @BindView(R.id.text_account_ye)
    TextView text_account_ye;
    @BindView(R.id.account_ye)
    ImageView account_ye;
    @BindView(R.id.company)
    TextView company;
    /**
     * Balance text shown on page 0. It stays "0.00" until a reply carries a non-empty money value.
     */
    private String mMoney = "0.00";
    /**
     * Points text shown on page 1. It stays "0" until a reply carries a non-empty score.
     */
    private String integral = "0";
    /**
     * Null until the first reply; while it is null, tapping the withdraw action does nothing.
     */
    UserBean mGetUserBean;
    /**
     * Total money minus the disabled amount, divided by 100. It is handed to PutForwardActivity as
     * a string.
     */
    private double AbleMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume re-reads the figures whenever the screen comes back to the
        // foreground, not only when it is first shown.
        getUserInfo();
    }

    private void getUserInfo() {
        // Without both a cached token and an openId no request is sent, and the default figures
        // stay on screen.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheToken()) &&
                !TextUtils.isEmpty(ResultInfoBean.getInstance().getOpenId())) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "merchant_get_base_info");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
            mUserPresenter.getBasInfo(map);
        }
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        mUserPresenter = new UserPresenter(this, this);
    }

    @Override
    public void init() {
        toolbar.setNavigationIcon(R.mipmap.back_white);
        toolbar_subtitle.setText("提现");
        toolbar_title.setText("个人账户");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar_subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGetUserBean == null) {
                    return;
                }
                // A value of 0 blocks the withdrawal with a toast. Any other value opens the
                // withdraw screen with AbleMoney as text, e.g. "100.0".
                if (mGetUserBean.getIs_real_name() == 0) {
                    Tt.showShort(MyAccountActivity.this, "未实名认证");
                } else {
                    Intent i = new Intent(MyAccountActivity.this, PutForwardActivity.class);
                    i.putExtra("money", String.valueOf(AbleMoney));
                    startActivity(i);

                }

            }
        });
        toolbar_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyAccountActivity.this, ProtrolActivity.class);
                i.putExtra("type", "2");
                startActivity(i);
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        CommissionFragment mMovieConfirmFragment = new CommissionFragment();
        CommissionAccountFragment mCommissionAccountFragment = new CommissionAccountFragment();
        fragments.add(mMovieConfirmFragment);
        fragments.add(mCommissionAccountFragment);
        // The order must match the fragments list (0 commission, 1 points), because onPageSelected
        // and cursorAnim index btnArgs by page position.
        btnArgs = new Button[]{btn_first, btn_second};
        cursor.setBackgroundColor(getResources().getColor(R.color.main_bg));
        // Posting defers this until the view has been laid out, when getWidth() returns the
        // measured size. The cursor spans the button minus its left padding twice, e.g. width 300
        // and padding 20 give a 260-px cursor placed at x = 20.
        btn_first.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                lp.width = btn_first.getWidth() - (btn_first.getPaddingLeft() * 2);

                cursor.setLayoutParams(lp);
                cursor.setX(btn_first.getPaddingLeft());

            }
        });

        viewpager.addOnPageChangeListener(this);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        MyFragmentPagerAdapter Adapter = new MyFragmentPagerAdapter(childFragmentManager, fragments);
        viewpager.setAdapter(Adapter);
        // Colours the first tab directly instead of relying on a page-change callback to give it
        // the selected look.
        resetButtonColor();
        btn_first.setTextColor(getResources().getColor(R.color.main_bg));
        viewpager.setCurrentItem(0);

    }

    /**
     * Sets both tabs to the unselected colour; each caller then recolours the active tab.
     */
    public void resetButtonColor() {
        btn_first.setTextColor(getResources().getColor(R.color.base_error_txt_1));
        btn_second.setTextColor(getResources().getColor(R.color.base_error_txt_1));

    }

    /**
     * A tap updates the header at once and then moves the pager. When the page actually changes,
     * onPageSelected repeats the same header work and also updates the tab colour and the cursor.
     */
    @OnClick({R.id.btn_first, R.id.btn_second})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.btn_first:// 佣金账户
                text_account_money.setText(mMoney);
                viewpager.setCurrentItem(0);
                toolbar_subtitle.setText("提现");
                toolbar_subtitle.setVisibility(View.VISIBLE);
                text_account_ye.setText("账户余额");
                account_ye.setBackgroundResource(R.mipmap.currency);
                toolbar_Image.setVisibility(View.GONE);
                company.setText("RMB");
                break;
            case R.id.btn_second: // 积分
                text_account_money.setText(integral);
                viewpager.setCurrentItem(1);
                toolbar_subtitle.setText("");
                toolbar_Image.setVisibility(View.VISIBLE);
                toolbar_subtitle.setVisibility(View.GONE);
                toolbar_Image.setBackgroundResource(R.mipmap.wenh);
                account_ye.setBackgroundResource(R.mipmap.jf);
                text_account_ye.setText("账户积分");
                company.setText("个");
                break;
            default:
                break;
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        resetButtonColor();
        btnArgs[position].setTextColor(getResources().getColor(R.color.main_bg));
        cursorAnim(position);
        // These branches mirror Click: page 0 shows the balance in RMB with the "提现" action, and
        // page 1 shows the points with the help icon in place of that action.
        if (position == 0) {
            text_account_money.setText(mMoney);
            toolbar_subtitle.setText("提现");
            toolbar_subtitle.setVisibility(View.VISIBLE);
            text_account_ye.setText("账户余额");
            account_ye.setBackgroundResource(R.mipmap.currency);
            toolbar_Image.setVisibility(View.GONE);
            company.setText("RMB");

        } else if (position == 1) {
            text_account_money.setText(integral);
            toolbar_subtitle.setText("");
            toolbar_Image.setVisibility(View.VISIBLE);
            toolbar_subtitle.setVisibility(View.GONE);
            toolbar_Image.setBackgroundResource(R.mipmap.wenh);
            account_ye.setBackgroundResource(R.mipmap.jf);
            text_account_ye.setText("账户积分");
            company.setText("个");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Places the cursor under tab curItem. Its width is that tab's width minus twice the first
     * tab's left padding, and its x is the widths of all earlier tabs plus the current tab's left
     * padding. Example: two tabs 300 wide with padding 20 on page 1 give width 260 at x = 300 + 20
     * = 320. It moves at once, with no animation.
     */
    public void cursorAnim(int curItem) {
        widthArgs = new int[]{btn_first.getWidth(), btn_second.getWidth()};
        cursorX = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = widthArgs[curItem] - (btnArgs[0].getPaddingLeft() * 2);
        cursor.setLayoutParams(lp);
        //对应的位置变化
        for (int i = 0; i < curItem; i++) {
            cursorX += btnArgs[i].getWidth();
        }

        cursor.setX(cursorX + btnArgs[curItem].getPaddingLeft());


    }

    @Override
    public void showUserInfo(GetUserBean userBean) {
        if (userBean != null) {
            // The user object is cached first because the withdraw check in init reads it later.
            mGetUserBean = userBean.getResult_info().getUser();

            if (!TextUtils.isEmpty(mGetUserBean.getMoney())) {
                // Money arrives in hundredths and is divided by 100: "12345" gives 123.45, and
                // with a disableMoney of "2345" AbleMoney is 100.0. String.valueOf keeps the
                // shortest form, so "12300" shows "123.0", not "123.00". Double.valueOf throws a
                // NumberFormatException on non-numeric text.
                double money = Double.valueOf(mGetUserBean.getMoney()) / 100;
                AbleMoney = (Double.valueOf(mGetUserBean.getMoney()) - Double.valueOf(userBean.getResult_info().getDisableMoney())) / 100;
                mMoney = String.valueOf(money);
                text_account_money.setText(mMoney);
            } else {

                // With empty money the previous mMoney is shown ("0.00" at first), and AbleMoney
                // keeps its last value.
                text_account_money.setText(mMoney);
            }
            if (!TextUtils.isEmpty(mGetUserBean.getScore())) {
                integral = mGetUserBean.getScore();
            }
            // The final text follows the visible page, so a reply that arrives while the points
            // tab is open shows the points rather than the balance.
            text_account_money.setText(viewpager.getCurrentItem() == 1 ? integral : mMoney);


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

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }
}
