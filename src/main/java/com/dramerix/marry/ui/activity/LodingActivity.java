/*
 * Shows a full-screen startup screen for one second, then either refreshes a saved login or sends
 * the user to the login screen. The decision runs in a Runnable posted on a Handler. A non-empty
 * cached account triggers a token-refresh request through RegisterPresenter; otherwise
 * LoginActivity starts and this activity finishes. Answers come back through the IRegisterView
 * callbacks. showError falls back to LoginActivity, while showUserInfo and getTokenPull store the
 * new data and open MainActivity. onDestroy clears the Handler's queue so the delayed check cannot
 * run after the screen is gone.
 */
package com.dramerix.marry.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DataBean;
import com.dramerix.marry.bean.ResgisterDataBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.bean.UnkitBean;
import com.dramerix.marry.contract.RegisterContract;
import com.dramerix.marry.presenter.RegisterPresenter;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

public class LodingActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IRegisterView {

    boolean isFirstIn;

    /**
     * Created in onCreate on the main thread's Looper. It is kept as a field so onDestroy can
     * cancel the pending delayed Runnable.
     */
    private Handler mHandler;

    @Override
    public RegisterPresenter presenter() {
        // Builds the presenter with this activity as both the Context and the view, so its results
        // arrive at the callbacks below.
        return new RegisterPresenter(this, this);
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
    protected void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the startup
            // Runnable, so that Runnable cannot start another activity after this one is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);
        // FLAG_FULLSCREEN hides the status bar while the startup layout is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only a null or empty account counts as logged out. Any non-empty value leads to
                // the token refresh, whatever the cached token holds.
                if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getAccount()))
                 getToken();//如果有账号数据则登陆
                   
               else{//如果没有账号数据则的登陆页面
                    Intent intent = new Intent(LodingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        mHandler = new Handler();
        // With a 1000 ms delay, the layout stays on screen for about one second before either
        // branch runs.
        mHandler.postDelayed(runnable, 1000);

    }

    @Override
    public void showError(String msg) {
        // An error reported through this callback sends the user to LoginActivity. finish()
        // removes the startup screen so Back does not return to it.
        Intent intent = new Intent(LodingActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void getToken() {
        TreeMap<String, Object> mapM = new TreeMap<>();
        // The request carries only a fixed operation_type and the token cached in ResultInfoBean.
        mapM.put("operation_type", "merchant_refresh_token");
        mapM.put("token", ResultInfoBean.getInstance().getCacheToken());
        getPresenter().getToken(mapM);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showUserInfo(ResultInfoBean mResultInfoBean) {
        // A null bean skips the cache update but still continues to MainActivity. A non-null bean
        // replaces the cached user data: the cache is cleared first, then filled from the new
        // bean.
        if (mResultInfoBean != null) {
            ResultInfoBean.getInstance().cleanUserCache();
            ResultInfoBean.getInstance().setUserCache(mResultInfoBean);

        }
        Tt.showLong(LodingActivity.this, "登录成功");
        startActivity(new Intent(LodingActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void getReisgerList(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void getResgisterDataBean(ResgisterDataBean mResgisterDataBean) {

    }

    @Override
    public void getVerityCode() {

    }

    @Override
    public void getModifyPwd() {

    }

    @Override
    public void getUitkit(UnkitBean mUnkitBean) {

    }

    @Override
    public void getToken(UnkitBean mUnkitBean) {

    }

    @Override
    public void getTokenPull(String token) {
        // An empty token leaves the stored value as it was. The screen still moves on to
        // MainActivity.
        if (!TextUtils.isEmpty(token)) {//保存token
            ResultInfoBean.getInstance().setUitkitToken(token);
        }
        // The alias is set only when a uid is cached; that uid becomes the JPush alias. The 1 is
        // the sequence number JPush reports back with the alias result.
        if (!TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {//设置别名
            Log.e("alias==", ResultInfoBean.getInstance().getCacheUid());
            JPushInterface.setAlias(this, 1, ResultInfoBean.getInstance().getCacheUid());
        }
        Tt.showLong(LodingActivity.this, "登录成功");
        startActivity(new Intent(LodingActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void getLoginReult(DataBean mDataBean) {

    }


}
