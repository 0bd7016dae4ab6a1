/*
 * Shows the user's bank cards in a swipeable list and lets them delete a card through a
 * confirmation popup, add one through NewlyAddActivity, or pick one to hand back to the calling
 * screen. NewBank asks IAccountPresenter for the list, and the reply arrives in MyBankBean, which
 * refreshes mLists and the adapter. Tapping a row's swipe button stores that row's adapter
 * position in postion and opens the popup. onItemClick(String, int) then sends a delete request
 * for the card at that position, and Delete reloads the list when it gets a code of 1. NewBank
 * relies on mIAccountPresenter, which is created in init, so init has to have run before
 * initViewsAndEvents fetches the list.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.AccountBean;
import com.dramerix.marry.bean.MyBankBean;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.AccountContract;
import com.dramerix.marry.presenter.IAccountPresenter;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.Bankdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Plays three roles: the popup's callback, the account view that receives presenter replies, and
 * the adapter's row-click listener.
 */
public class NewBankActivity extends BaseActivity implements MovideDelPopupWindow.CallBackCouponListener , AccountContract.IAccountView, OnRecyclerViewItemClickListener {

    @BindView(R.id.recyclerview_abve_friend)
    SwipeMenuRecyclerView mrecyclerview_abve_friend;
    @BindView(R.id.real_confirm)
    RelativeLayout real_confirm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Bankdapter mBankdapter;
    IAccountPresenter mIAccountPresenter;
    /**
     * Cards from the last reply; the delete request indexes into it with postion, so it has to
     * line up with the rows the adapter shows.
     */
    List<MyBankBean.ResultInfoBean> mLists = new ArrayList<>();
    /**
     * Adapter position of the row whose delete button was tapped, set in mMenuItemClickListener
     * and read when the delete is confirmed.
     */
    private int postion;
    /**
     * Created on first use in showGameSelected and reused after that.
     */
    MovideDelPopupWindow mMovideDelPopupWindow;

    @OnClick({R.id.real_confirm})
    void RealConfirm(View view) {
        switch (view.getId()) {
            case R.id.real_confirm:
                Intent intent = new Intent(this, NewlyAddActivity.class);
                // Request code 1 is what onActivityResult matches to reload the list when the add
                // screen closes.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and resultCode and data are not checked, so the list is
        // fetched again even when the user backs out of the add screen.
        switch (requestCode) {
            case 1:
                NewBank();
                break;
        }
    }

    /**
     * RecyclerView的Item item创建器
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeMenu, SwipeMenu rightMenu, int position) {
            // The button is as wide as the dp80 dimension and, with MATCH_PARENT, as tall as the
            // row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp80);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 添加右侧的：删除。
            SwipeMenuItem addItem = new SwipeMenuItem(NewBankActivity.this)
                    .setBackground(R.color.sky_color_da4932)// 背景。
                    .setText("删除")// 文字。
                    .setTextColor(Color.WHITE)// 文字颜色。
                    .setWidth(width)// 宽。
                    .setHeight(height);// 高。
            rightMenu.addMenuItem(addItem);// 添加一个按钮到右侧。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first so the row slides back before the popup covers the screen.
            menuBridge.closeMenu();

            menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            // mSwipeMenuCreator adds exactly one right-side item, so position 0 is the delete
            // button.
            if (menuPosition == 0) {
                postion = adapterPosition;
                showGameSelected();
                // 这个position表示Item的Menu，左侧第一个是0，右侧以此是：0、1、2...。
            }
        }
    };

    private void showGameSelected() {
        // The popup is built once with this activity as both its context and its listener.
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(this, this);
        }
        mMovideDelPopupWindow.setDate("是否确认删除银行卡", 1);
        mMovideDelPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        initToolBar(toolbar, "选择银行卡", true, "", null);
    }

    /**
     * Builds a list request from the operation name and three session values from the
     * ResultInfoBean singleton; a TreeMap keeps the keys in name order. The reply comes back
     * through MyBankBean.
     */
    private void NewBank() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_account_bank_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        mIAccountPresenter.getBank(map);


    }

    /**
     * The adapter is created only if missing, then the swipe creator, menu listener, layout
     * manager and animator are set on the list before the adapter is attached.
     */
    private void initRecyclerView() {
        if (mBankdapter == null) {
            mBankdapter = new Bankdapter(this);
        }
        // 设置监听器。
        mrecyclerview_abve_friend.setSwipeMenuCreator(mSwipeMenuCreator);
        mrecyclerview_abve_friend.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mrecyclerview_abve_friend.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mrecyclerview_abve_friend.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        mrecyclerview_abve_friend.setAdapter(mBankdapter);
        // Plain row taps go to onItemClick(View, Object, int), which returns the chosen card.
        mBankdapter.setOnItemClickListener(this);
    }

    @Override
    public IBasePresenter presenter() {
        // Returns null; this screen keeps its presenter in mIAccountPresenter instead.
        return null;
    }


    @Override
    public void initViewsAndEvents() {
        NewBank();
    }

    @Override
    public void init() {
        mIAccountPresenter = new IAccountPresenter(this, this);
        initRecyclerView();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void AccountInfo(AccountBean maccountBean) {

    }

    @Override
    public void PersonAccountBean(PersonAccountBean mPersonAccountBean) {

    }

    /**
     * A null reply changes nothing. A non-empty one replaces mLists with the server's list and
     * hands the same list to the adapter. An empty one leaves mLists cleared and only asks the
     * adapter to redraw.
     */
    @Override
    public void MyBankBean(MyBankBean myBankBean) {
        if (myBankBean != null) {
            mLists.clear();
            if (!CollectionUtil.isEmpty(myBankBean.getResult_info())) {
                mLists = myBankBean.getResult_info();
                mBankdapter.setResouce(myBankBean.getResult_info());
                mBankdapter.notifyDataSetChanged();
            } else {
                mBankdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void Delete(int postion) {
        // Only a code of 1 counts as success: it shows a toast and fetches the list again, so
        // mLists and later positions match the new rows.
        if (postion == 1) {
            Tt.showShort(this, "删除成功");
            NewBank();
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // data is cast to a card bean and returned under "bankMessage" with result code 1, and
        // then the screen closes.
        MyBankBean.ResultInfoBean bean = (MyBankBean.ResultInfoBean) data;
        Intent intent = new Intent();
        intent.putExtra("bankMessage", bean);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onItemClick(String obj, int position) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "merchant_account_bank_delete");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("user_id", ResultInfoBean.getInstance().getCacheUid());
        // Reads the card at the position saved when the delete button was tapped. If the list was
        // reloaded in between, the index points into the new list.
        map.put("bank_id", mLists.get(postion).getBank_id());
        mIAccountPresenter.DeleteBank(map);
    }
}
