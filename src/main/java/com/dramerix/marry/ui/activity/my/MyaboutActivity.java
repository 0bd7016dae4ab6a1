/*
 * Shows the about screen, which displays the installed version name and, when the check row is
 * tapped, asks the presenter for the latest release. The presenter answers through getUpdate,
 * which compares the server's version string with the local one and shows either the up-to-date
 * popup or the new-version popup with a download link. Both popups are created on first use and
 * reused, and this activity is registered as their click callback. Update depends on init having
 * created mIMyPresenter first.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.bean.PushBean;
import com.dramerix.marry.bean.UpdateBean;
import com.dramerix.marry.contract.MyContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IMyPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.BitmapUtil;
import com.dramerix.marry.views.popuWindow.HavePopupWindow;
import com.dramerix.marry.views.popuWindow.NoPopupWindow;

import java.util.TreeMap;

/**
 * Acts as the view for MyContract, so most of its callbacks are left empty; only getUpdate reacts
 * to data.
 */
public class MyaboutActivity extends BaseActivity implements MyContract.IMyView, NoPopupWindow.CallBackCouponListener,HavePopupWindow.CallBackCouponListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.getversion)
    TextView getversion;
    @BindView(R.id.bank_sm)
    TextView bank_sm;
    /**
     * Set in init, not onCreate; calling Update before init would dereference null.
     */
    IMyPresenter mIMyPresenter;
    HavePopupWindow mHavePopupWindow;
    NoPopupWindow mNoPopupWindow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about);
        ButterKnife.bind(this);
        initToolBar(toolbar,"关于我们",true,"",null);
    }

    /**
     * The switch only handles the check id, so any other id wired to this method later would do
     * nothing.
     */
    @OnClick({R.id.check})
    void Myabout(View view) {
        switch (view.getId()) {
            case R.id.check://检查升级
                Update();
                break;

        }
    }

    /**
     * Reuses one NoPopupWindow across checks and resets its message each time before centring it
     * on the window's decor view.
     */
    private void  showPopuwindow(){
        if (mNoPopupWindow==null){
            mNoPopupWindow=new NoPopupWindow(this,this);
        }
        mNoPopupWindow.setDate("当前已经是最新版本！");
        mNoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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
        mIMyPresenter=new IMyPresenter(this,this);
        // Both labels read the version name from the installed package, so they always match what
        // getUpdate compares against.
        getversion.setText("版本号：V"+BitmapUtil.getVersionName(this));
        bank_sm.setText("V"+BitmapUtil.getVersionName(this)+"版本说明");
    }

    private void Update() {
        // An empty map is sent, so the request carries no parameters from this screen.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        mIMyPresenter.UpdateDate(treeMap);
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    public void AuthInfo(String success) {

    }

    @Override
    public void PushBean(PushBean pushBean) {

    }

    @Override
    public void MyContact(FollowBean mFollowBean) {

    }

    @Override
    public void getPull(int pos) {

    }

    @Override
    public void getUpdate(UpdateBean mUpdateLoger) {
        // A response without result_info shows nothing, leaving the user with no feedback for that
        // tap.
        if (mUpdateLoger.getResult_info()!=null) {
            String code = mUpdateLoger.getResult_info().getDownversion();
            String downloadurl = mUpdateLoger.getResult_info().getDownurl();
            Log.e("=====", code + "-----------" + downloadurl);
            // Plain string equality decides the branch: local "1.2" against server "1.2" shows the
            // up-to-date popup, but "1.2" against "1.2.0" offers the update.
            if (BitmapUtil.getVersionName(this).equals(code)) {
                showPopuwindow();
            } else {
                if (mHavePopupWindow==null){
                    mHavePopupWindow=new HavePopupWindow(this,this);
                }
                // The popup receives the server version text and URL, refreshed on every check
                // even when the instance is reused.
                mHavePopupWindow.setDate("检测到最近版本:V" + code, downloadurl);
                mHavePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void onItemClick(String obj) {
        // Only mHavePopupWindow is dismissed here, so this callback assumes that popup has already
        // been created by getUpdate.
        mHavePopupWindow.dismiss();
    }

    @Override
    public void onItemClick(String obj, int position) {
    }
}
